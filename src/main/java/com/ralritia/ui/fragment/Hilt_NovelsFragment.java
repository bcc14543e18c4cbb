/*
 * Builds on BaseFragment. On attach, it passes NovelsFragment to the component through
 * NovelsFragment_GeneratedInjector, so its fields are filled before the view is built.
 */
package com.ralritia.ui.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects NovelsFragment's fields through the app's component when it attaches, before its view exists.
 */
public abstract class Hilt_NovelsFragment<B extends ViewBinding> extends BaseFragment<B> {

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast fails with ClassCastException if the component lacks that injector interface.
        super.onAttach(context);
        ((NovelsFragment_GeneratedInjector) AppComponent.of(context)).injectNovelsFragment(UnsafeCasts.<NovelsFragment>unsafeCast(this));
    }
}

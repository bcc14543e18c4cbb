/*
 * Builds on BaseFragment. On attach, it passes HomeFragment to the component through
 * HomeFragment_GeneratedInjector, so its fields are filled before the view is built.
 */
package com.ralritia.ui.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects HomeFragment's fields through the app's component when it attaches, before its view exists.
 */
public abstract class Hilt_HomeFragment<B extends ViewBinding> extends BaseFragment<B> {

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast fails with ClassCastException if the component lacks that injector interface.
        super.onAttach(context);
        ((HomeFragment_GeneratedInjector) AppComponent.of(context)).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
}

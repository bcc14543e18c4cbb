/*
 * Builds on BaseFragment. On attach, it passes FavoritesFragment to the component through
 * FavoritesFragment_GeneratedInjector, so its fields are filled before the view is built.
 */
package com.ralritia.ui.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects FavoritesFragment's fields through the app's component when it attaches, before its view exists.
 */
public abstract class Hilt_FavoritesFragment<B extends ViewBinding> extends BaseFragment<B> {

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast fails with ClassCastException if the component lacks that injector interface.
        super.onAttach(context);
        ((FavoritesFragment_GeneratedInjector) AppComponent.of(context)).injectFavoritesFragment(UnsafeCasts.<FavoritesFragment>unsafeCast(this));
    }
}

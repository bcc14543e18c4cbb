/*
 * Fills DetailsActivity's injected fields by hand from AppComponent, one getter per field, instead
 * of through an inject method as the other activities here do.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DetailsActivity's fields through the app's component before the base activity sets up
 * the UI.
 */
public abstract class Hilt_DetailsActivity<B extends ViewBinding> extends BaseActivity<B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The cast assumes this object is a DetailsActivity; the fields are package-private, so
        // this class in the same package can assign them.
        DetailsActivity instance = UnsafeCasts.unsafeCast(this);
        AppComponent component = AppComponent.of(this);
        instance.novelsViewModel = component.novelsViewModel();
        instance.favoritesViewModel = component.favoritesViewModel();
        instance.seasonsViewModel = component.seasonsViewModel();
        instance.seasonsAdapter = component.seasonsAdapter(this);
        instance.userUtils = component.userUtils();
        super.onCreate(savedInstanceState);
    }
}

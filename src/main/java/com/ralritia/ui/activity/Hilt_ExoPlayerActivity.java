/*
 * Before super.onCreate, casts AppComponent to ExoPlayerActivity_GeneratedInjector and passes this
 * activity to injectExoPlayerActivity; a component without that interface, or an object that is
 * not an ExoPlayerActivity, fails a cast with ClassCastException.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ExoPlayerActivity's fields through the app's component before the base activity sets up the UI.
 */
public abstract class Hilt_ExoPlayerActivity<B extends ViewBinding> extends BaseActivity<B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((ExoPlayerActivity_GeneratedInjector) AppComponent.of(this)).injectExoPlayerActivity(UnsafeCasts.<ExoPlayerActivity>unsafeCast(this));
        super.onCreate(savedInstanceState);
    }
}

/*
 * Before super.onCreate, casts AppComponent to SplashScreenActivity_GeneratedInjector and passes
 * this activity to injectSplashScreenActivity; a component without that interface, or an object
 * that is not a SplashScreenActivity, fails a cast with ClassCastException.
 */
package com.ralritia.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SplashScreenActivity's fields through the app's component before the base activity sets up the UI.
 */
public abstract class Hilt_SplashScreenActivity<B extends ViewBinding> extends BaseActivity<B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((SplashScreenActivity_GeneratedInjector) AppComponent.of(this)).injectSplashScreenActivity(UnsafeCasts.<SplashScreenActivity>unsafeCast(this));
        super.onCreate(savedInstanceState);
    }
}

/*
 * On attach, treats the app's component as an
 * OptionUrlsBottomSheetDialogFragment_GeneratedInjector and hands it the fragment. The fragment's
 * injected fields are then ready before its view is created.
 */
package com.ralritia.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects OptionUrlsBottomSheetDialogFragment's fields through the app's component when it attaches, before its view exists.
 */
public abstract class Hilt_OptionUrlsBottomSheetDialogFragment<B extends ViewBinding> extends BaseBottomSheetDialogFragment<B> {

    @Override
    public void onAttach(@NonNull Context context) {
        // The component from AppComponent.of must implement that injector interface, or the cast
        // throws ClassCastException.
        super.onAttach(context);
        ((OptionUrlsBottomSheetDialogFragment_GeneratedInjector) AppComponent.of(context)).injectOptionUrlsBottomSheetDialogFragment(UnsafeCasts.<OptionUrlsBottomSheetDialogFragment>unsafeCast(this));
    }
}

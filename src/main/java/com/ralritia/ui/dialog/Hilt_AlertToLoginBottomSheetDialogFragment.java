/*
 * Passes the attaching AlertToLoginBottomSheetDialogFragment to AppComponent's inject method. Its
 * UserUtils field is therefore set before the view and its button handlers exist.
 */
package com.ralritia.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralritia.AppComponent;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects AlertToLoginBottomSheetDialogFragment's fields through the app's component when it
 * attaches, before its view exists.
 */
public abstract class Hilt_AlertToLoginBottomSheetDialogFragment<B extends ViewBinding> extends BaseBottomSheetDialogFragment<B> {

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs first, so the fragment is attached before the component is looked up
        // from the context.
        super.onAttach(context);
        AppComponent.of(context).injectAlertToLoginBottomSheetDialogFragment(UnsafeCasts.<AlertToLoginBottomSheetDialogFragment>unsafeCast(this));
    }
}

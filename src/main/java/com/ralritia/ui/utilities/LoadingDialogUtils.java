/*
 * An AlertDialog that shows the progress-bar layout on a transparent window. The show overloads
 * set whether it can be cancelled, and optionally the window gravity, before showing it.
 */
package com.ralritia.ui.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.ralritia.databinding.ViewProgressBarBinding;

public class LoadingDialogUtils extends AlertDialog {

    public LoadingDialogUtils(Context context) {
        // The dialog is not cancellable until a show overload sets it, and the null listener means
        // there is no cancel callback.
        super(context, false, null);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ViewProgressBarBinding binding = ViewProgressBarBinding.inflate(LayoutInflater.from(context));

        setView(binding.getRoot());
    }

    public void show(boolean cancellable) {
        setCancelable(cancellable);
        show();
    }

    public void show(int gravity, boolean cancellable) {
        setCancelable(cancellable);
        getWindow().setGravity(gravity);
        show();
    }
}

/*
 * Centered dialog that offers four playback choices. The constructor inflates and attaches the
 * layout, so the dialog is ready to show once it is built. Play only closes the dialog. The other
 * three buttons each notify the Callback given to the constructor and then dismiss.
 */
package com.ralritia.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.ralritia.R;
import com.ralritia.databinding.AlertDialogPlayerOptionsBinding;

public class PlayerOptionsAlertDialog extends AlertDialog {

    private final Callback callback;
    private AlertDialogPlayerOptionsBinding binding;

    public PlayerOptionsAlertDialog(Context context, Callback callback) {
        super(context, R.style.CenterDialog);
        this.callback = callback;
        init();
    }

    private void init() {
        binding = AlertDialogPlayerOptionsBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());

        initializeAndSetComponents();
    }

    private void initializeAndSetComponents() {
        // Play sends no callback, because closing the dialog is its whole action.
        binding.btnPlay.setOnClickListener(view -> dismiss());

        binding.btnOtherPlayer.setOnClickListener(view -> {
            // The callback runs before dismiss, so it is invoked while the dialog is still
            // showing.
            callback.onPlayerOtherClick();
            dismiss();
        });

        binding.btnCast.setOnClickListener(view -> {
            callback.onCastClick();
            dismiss();
        });

        binding.btnDownload.setOnClickListener(view -> {
            callback.onDownloadClick();
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so it acts on the window as shown. The background becomes
        // transparent, and the flags hide the navigation and status bars.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public interface Callback {
        void onPlayerOtherClick();

        void onCastClick();

        void onDownloadClick();
    }
}

/*
 * Registers a new account from the name, email and password fields, then sends the user onward.
 * register shows a loading dialog and sends the three values through AuthViewModel. On success it
 * stores the returned details and opens a bottom sheet. Closing that sheet shows the saved server
 * message, opens RequestActivity when toRequest is set, and finishes. toRequest comes from the
 * Intent and is also forwarded when switching to LoginActivity.
 */
package com.ralritia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.databinding.ActivityRegisterBinding;
import com.ralritia.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.utilities.LoadingDialogUtils;
import com.ralritia.ui.viewmodel.AuthViewModel;
import com.ralritia.ui.viewmodel.UserViewModel;

import java.util.UUID;

import javax.inject.Inject;

public class RegisterActivity extends Hilt_RegisterActivity<ActivityRegisterBinding> {

    /**
     * Holds the success message from register until the sheet is dismissed, where it is shown only
     * if non-empty.
     */
    private String message;
    /**
     * Decides whether a finished registration continues to RequestActivity.
     */
    private boolean toRequest;

    @Inject AuthViewModel authViewModel;
    @Inject UserViewModel userViewModel;
    @Inject LoadingDialogUtils loadingDialogUtils;
    @Inject UserUtils userUtils;

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    public void initializeUi(Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {

        // Defaults to false when the Intent carries no such extra.
        toRequest = getIntent().getBooleanExtra(Constants.KEY.TO_REQUEST, false);

        binding.btnSkip.setOnClickListener(view -> finish());
        binding.btnRegister.setOnClickListener(view -> register());
        binding.textViewSignRegister.setOnClickListener(view -> {
           // CLEAR_TOP clears activities above any LoginActivity already in the task, and finish()
           // then removes this screen; the flag travels along so login can resume the request
           // flow.
           startActivity(new Intent(RegisterActivity.this, LoginActivity.class)
                   .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                   .putExtra(Constants.KEY.TO_REQUEST, toRequest));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        });
    }

    private void register() {

        // Shown before the request starts, dismissed when the answer arrives.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);

        String name = binding.name.getText().toString();
        String email = binding.email.getText().toString();
        String password = binding.password.getText().toString();

        // Each tap observes the LiveData for its own request, and the loading dialog is dismissed
        // on either outcome.
        authViewModel.register(name, email, password).observe(this, response -> {

            if (response.isSuccess()) {
                // Kept in a field because it is shown later, in the sheet's dismiss listener, not
                // right away.
                message = response.getDetails().getMessage();
                userUtils.setDetails(response.getDetails());
                showDialogAlertToSync();
            } else {
                // An empty failure message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    showMessage(response.getMessage());
                }
            }
            loadingDialogUtils.dismiss();
        });

        // Runs right after the request starts, not after the answer, because observe returns at
        // once.
        AppUtils.hideKeyboard(binding.btnRegister);
    }

    private void showDialogAlertToSync() {
        AlertToDeleteCacheBottomSheetDialogFragment dialogFragment = AlertToDeleteCacheBottomSheetDialogFragment.newInstance();
        dialogFragment.setDialogDismissListener(() -> {

            if (!TextUtils.isEmpty(message)) {
                showMessage(message);
            }

            if (toRequest) {
                startActivity(new Intent(this, RequestActivity.class));
            }

            finish();
        });
        // A random tag gives every shown sheet a distinct fragment tag.
        dialogFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }
}

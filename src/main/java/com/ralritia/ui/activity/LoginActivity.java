/*
 * Signs the user in with email and password, then shows a cache-deletion prompt before closing.
 * toRequest is read from the launching intent. It is passed on to the register screen, or after a
 * successful login it decides whether RequestActivity opens. login shows a loading dialog,
 * observes AuthViewModel, saves the returned details in UserUtils, and holds the success message
 * until the prompt is dismissed.
 */
package com.ralritia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.databinding.ActivityLoginBinding;
import com.ralritia.ui.dialog.AlertToDeleteCacheBottomSheetDialogFragment;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.utilities.LoadingDialogUtils;
import com.ralritia.ui.viewmodel.AuthViewModel;
import com.ralritia.ui.viewmodel.UserViewModel;

import java.util.UUID;

import javax.inject.Inject;

public class LoginActivity extends Hilt_LoginActivity<ActivityLoginBinding> {

    @Inject
    AuthViewModel authViewModel;

    @Inject
    UserViewModel userViewModel;

    @Inject
    LoadingDialogUtils loadingDialogUtils;

    @Inject
    UserUtils userUtils;

    /**
     * Taken from Constants.KEY.TO_REQUEST; false when the extra is absent.
     */
    private boolean toRequest;

    /**
     * Success message held until the prompt closes; null or empty shows nothing.
     */
    private String message;

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {
        toRequest = getIntent().getBooleanExtra(Constants.KEY.TO_REQUEST, false);

        binding.btnSkip.setOnClickListener(view -> finish());

        binding.btnLogin.setOnClickListener(view -> login());

        binding.textViewSignupLogin.setOnClickListener(view -> {
            // The register screen replaces this one, since this activity finishes right after, and
            // toRequest is carried along unchanged.
            startActivity(new Intent(this, RegisterActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(Constants.KEY.TO_REQUEST, toRequest));

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            finish();
        });
    }

    private void login() {
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);

        final String email = binding.email.getText().toString();
        final String password = binding.password.getText().toString();

        authViewModel.login(email, password).observe(this, authResponse -> {
            if (authResponse.isSuccess()) {
                message = authResponse.getDetails().getMessage();
                userUtils.setDetails(authResponse.getDetails());
                showDialogAlertToSync();
            } else {
                // A failure with an empty message shows nothing, but the loading dialog is still
                // dismissed below.
                if (!TextUtils.isEmpty(authResponse.getMessage())) {
                    showMessage(authResponse.getMessage());
                }
            }

            loadingDialogUtils.dismiss();
        });

        AppUtils.hideKeyboard(binding.btnLogin);
    }

    private void showDialogAlertToSync() {
        final AlertToDeleteCacheBottomSheetDialogFragment dialogFragment = AlertToDeleteCacheBottomSheetDialogFragment.newInstance();
        // All follow-up waits for the dismissal: the message first, then RequestActivity if
        // toRequest is set, then finish.
        dialogFragment.setDialogDismissListener(() -> {
            if (!TextUtils.isEmpty(message)) showMessage(message);

            if (toRequest)
                startActivity(new Intent(this, RequestActivity.class));

            finish();
        });
        // A random tag means each call adds a new dialog instead of matching an earlier one by
        // tag.
        dialogFragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

}

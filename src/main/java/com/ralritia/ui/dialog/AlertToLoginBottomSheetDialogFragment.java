/*
 * Shows a bottom sheet with two buttons, and both close it. One opens LoginActivity; the other
 * records through UserUtils that the login prompt is no longer wanted.
 */
package com.ralritia.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralritia.data.utils.UserUtils;
import com.ralritia.databinding.BottomSheetAlertToLoginBinding;
import com.ralritia.ui.activity.LoginActivity;

import javax.inject.Inject;

/**
 * Asks a guest to sign in, or to stop asking.
 */
public class AlertToLoginBottomSheetDialogFragment extends Hilt_AlertToLoginBottomSheetDialogFragment<BottomSheetAlertToLoginBinding> {

    /**
     * Set in onAttach by the Hilt_ superclass, before any button can be tapped.
     */
    @Inject
    UserUtils userUtils;

    public static AlertToLoginBottomSheetDialogFragment newInstance() {
        return new AlertToLoginBottomSheetDialogFragment();
    }

    @Override
    protected BottomSheetAlertToLoginBinding makeViewBinding() {
        return BottomSheetAlertToLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        binding.btnLogin.setOnClickListener(v -> {
            // The activity is started before dismiss, while requireActivity still has a host to
            // return.
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            dismiss();
        });
        binding.btnNotShow.setOnClickListener(v -> {
            // Only the choice is stored here. Acting on it is left to whichever code decides to
            // show this sheet.
            userUtils.setShowDialogLogin(false);
            dismiss();
        });
    }
}

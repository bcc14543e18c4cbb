/*
 * Main menu bottom sheet that shows the app version and a set of action buttons. Each optional
 * button is visible only when Constants.ALLOW_ACCESS is on and its own switch in
 * DataInstanceUtils.SETTINGS is on. The injected UserUtils login state decides whether the login
 * button signs out and whether a request goes through the login screen first. Signing out also
 * clears the three injected view models. Every action except the dark-mode toggle closes the sheet
 * once it has started.
 */
package com.ralritia.ui.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ralritia.R;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.databinding.BottomSheetMainMenuBinding;
import com.ralritia.ui.activity.LoginActivity;
import com.ralritia.ui.activity.RequestActivity;
import com.ralritia.ui.ads.DelayInterstitialClickListener;
import com.ralritia.ui.utilities.AppUtils;
import com.ralritia.ui.utilities.Constants;
import com.ralritia.ui.viewmodel.EpisodesViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.ralritia.ui.viewmodel.SeasonsViewModel;

import javax.inject.Inject;

public class MainMenuBottomSheetDialogFragment extends Hilt_MainMenuBottomSheetDialogFragment<BottomSheetMainMenuBinding> {

    /**
     * The four fields below are assigned by MainMenuBottomSheetDialogFragment_MembersInjector, so
     * they must stay non-private.
     */
    @Inject
    UserUtils userUtils;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    SeasonsViewModel seasonsViewModel;
    @Inject
    EpisodesViewModel episodesViewModel;

    @Override
    protected BottomSheetMainMenuBinding makeViewBinding() {
        return BottomSheetMainMenuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeAndSetComponents();
        setupListeners();
    }

    private void initializeAndSetComponents() {
        // The version from AppUtils is the format argument of the app_version2 string resource.
        binding.textVersion.setText(getString(R.string.app_version2, AppUtils.getAppVersion(getContext())));

        // Only the label changes here. On click, login() reads isLogged() again to choose the
        // action.
        if (userUtils.isLogged()) {
            binding.btnLogin.setText(R.string.signout);
        }

        // Both conditions must hold for the button to show. For example, ALLOW_ACCESS true with
        // isLoginEnable false gives GONE, which also removes the button's space from the layout.
        boolean isLoginVisible = Constants.ALLOW_ACCESS && DataInstanceUtils.SETTINGS.isLoginEnable();
        binding.btnLogin.setVisibility(isLoginVisible ? View.VISIBLE : View.GONE);

        boolean isRequestVisible = Constants.ALLOW_ACCESS && DataInstanceUtils.SETTINGS.isRequestEnable();
        binding.btnRequest.setVisibility(isRequestVisible ? View.VISIBLE : View.GONE);

        boolean isTelegramVisible = Constants.ALLOW_ACCESS && DataInstanceUtils.SETTINGS.isTelegramEnable();
        binding.btnTelegram.setVisibility(isTelegramVisible ? View.VISIBLE : View.GONE);

        // Share depends only on the flag and has no switch in SETTINGS.
        binding.btnShare.setVisibility(Constants.ALLOW_ACCESS ? View.VISIBLE : View.GONE);
    }

    private void setupListeners() {
        // Every button, including dark mode, gives its action to DelayInterstitialClickListener
        // together with the activity, and the listener runs it as the click action.
        binding.btnExit.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), v -> exitAPP()));
        binding.btnLogin.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), v -> login()));
        binding.btnRequest.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), v -> request()));
        binding.btnTelegram.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), v -> openTelegramGroup()));
        binding.btnShare.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), v -> shareAPP()));
        binding.imgDarkMode.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), v -> {
            // Reads the current dark-mode state and writes its negation. The sheet stays open.
            boolean newStateValue = !AppUtils.isDarkModeActive(requireActivity());
            AppUtils.setDarkModeActive(requireActivity(), newStateValue);
        }));
    }

    /**
     * A signed-in user is signed out, the novels, seasons and episodes view models are cleared,
     * and a message is shown. A guest is sent to LoginActivity instead. Both paths then close the
     * sheet.
     */
    private void login() {
        if (userUtils.isLogged()) {
            userUtils.signOut();
            novelsViewModel.cleanAll();
            seasonsViewModel.cleanAll();
            episodesViewModel.cleanAll();
            showMessage(getString(R.string.signout_message));
        } else {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
        }
        dismiss();
    }

    /**
     * A guest gets a message and goes to LoginActivity with TO_REQUEST set to true. A signed-in
     * user goes straight to RequestActivity.
     */
    private void request() {
        if (userUtils.isLogged()==false){
            showMessage(getString(R.string.user_login_to_request));
            startActivity(new Intent(requireActivity(), LoginActivity.class).putExtra(Constants.KEY.TO_REQUEST,true));
        }else {
            startActivity(new Intent(requireActivity(), RequestActivity.class));
        }
        dismiss();
    }


    private void exitAPP() {
        // finishAndRemoveTask is available only from API 21 (Lollipop), so older releases just
        // finish the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().finishAndRemoveTask();
        } else {
            requireActivity().finish();
        }
        // finish() only asks the activity to end, so the fragment is still attached when dismiss
        // runs.
        dismiss();
    }

    private void shareAPP() {
        // The download URL from SETTINGS is the format argument of title_share_application.
        String message = getString(R.string.title_share_application, DataInstanceUtils.SETTINGS.getAppDownloadUrl());
        AppUtils.shareApp(requireActivity(), message);
        dismiss();
    }

    private void openTelegramGroup() {
        String telegramUrl = DataInstanceUtils.SETTINGS.getTelegramUrl();
        AppUtils.startUrl(requireActivity(), telegramUrl);
        dismiss();
    }
}

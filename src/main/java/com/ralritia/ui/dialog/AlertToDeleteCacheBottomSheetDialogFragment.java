/*
 * Shows a bottom sheet that cannot be cancelled, with two buttons. Each button replaces the novel,
 * season and episode lists through their view models and then dismisses the sheet. Keep sends the
 * current lists to UserViewModel.syncDetails; Delete clears them first and then asks
 * UserViewModel.getDetails. Both buttons disable themselves at once, so a second tap cannot start
 * a second request. onDismiss passes the close on to the listener, which only hears it if it was
 * set before the sheet closes.
 */
package com.ralritia.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralritia.data.model.entity.DataSyncModel;
import com.ralritia.databinding.BottomSheetAlertToDeleteCacheBinding;
import com.ralritia.ui.viewmodel.EpisodesViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.ralritia.ui.viewmodel.SeasonsViewModel;
import com.ralritia.ui.viewmodel.UserViewModel;

import javax.inject.Inject;

/**
 * After sign-in, asks whether this device's lists are kept and added to the account, or deleted
 * for the account's. The lists then hold the account's; the listener hears when the sheet closes.
 */
public class AlertToDeleteCacheBottomSheetDialogFragment extends Hilt_AlertToDeleteCacheBottomSheetDialogFragment<BottomSheetAlertToDeleteCacheBinding> {

    /**
     * The four view models are filled in by the Hilt_ superclass during onAttach, so they are set
     * before initializeUi reads them.
     */
    @Inject
    UserViewModel userViewModel;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    SeasonsViewModel seasonsViewModel;
    @Inject
    EpisodesViewModel episodesViewModel;

    /**
     * Optional; while it is null, a close is not reported to anyone.
     */
    private DialogDismissListener dialogDismissListener;

    public interface DialogDismissListener {
        void onDialogDismiss();
    }

    public static AlertToDeleteCacheBottomSheetDialogFragment newInstance() {
        return new AlertToDeleteCacheBottomSheetDialogFragment();
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    protected BottomSheetAlertToDeleteCacheBinding makeViewBinding() {
        return BottomSheetAlertToDeleteCacheBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        // One of the two answers is needed.
        setCancelable(false);

        binding.btnKeep.setOnClickListener(v -> {
            setButtonsEnabled(false);
            // The snapshot is taken before anything is cleared, so the request carries the
            // device's current items.
            DataSyncModel local = new DataSyncModel(novelsViewModel.getAll(), seasonsViewModel.getAll(), episodesViewModel.getAll());
            // observe(this, ...) ties the callback to the sheet's lifecycle, so it is removed once
            // the sheet is destroyed.
            userViewModel.syncDetails(local).observe(this, response -> {
                if (response.isSuccess()) {
                    // The lists are cleared only after success, so a failed sync leaves the
                    // device's lists as they were.
                    cleanLists();
                    storeLists(response.getData());
                } else {
                    showMessage(response.getMessage());
                }
                // This runs on success and on failure. The buttons are never enabled again, so the
                // sheet always closes after one answer.
                dismiss();
            });
        });

        binding.btnDelete.setOnClickListener(v -> {
            setButtonsEnabled(false);
            // The lists are cleared before the request, so if getDetails fails they stay empty and
            // only the message is shown.
            cleanLists();
            userViewModel.getDetails().observe(this, response -> {
                if (response.isSuccess()) {
                    storeLists(response.getData());
                } else {
                    showMessage(response.getMessage());
                }
                dismiss();
            });
        });
    }

    private void setButtonsEnabled(boolean enabled) {
        binding.btnKeep.setEnabled(enabled);
        binding.btnDelete.setEnabled(enabled);
    }

    private void cleanLists() {
        novelsViewModel.cleanAll();
        seasonsViewModel.cleanAll();
        episodesViewModel.cleanAll();
    }

    /**
     * Each list of the response goes to its own view model. Nothing is cleared here, so callers
     * clean the lists beforehand.
     */
    private void storeLists(DataSyncModel data) {
        novelsViewModel.updateRoomNovels(data.getNovels());
        seasonsViewModel.updateRoomSeasons(data.getSeasons());
        episodesViewModel.updateRoomEpisodes(data.getEpisodes());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first so the dialog's own teardown finishes before the listener acts.
        super.onDismiss(dialog);
        if (dialogDismissListener != null) {
            dialogDismissListener.onDialogDismiss();
        }
    }
}

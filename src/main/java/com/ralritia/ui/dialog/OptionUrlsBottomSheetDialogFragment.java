/*
 * Lists the playback options of the episode held in DataInstanceUtils.CURRENT_EPISODE_MODEL.
 * Picking one stores it in CURRENT_URL_OPTION_MODEL and opens WebPlayerActivity with an Intent
 * that has no extras, so that static field is the only thing that passes the choice along. The
 * episode must be set before the sheet is shown.
 */
package com.ralritia.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralritia.data.model.entity.OptionUrlModel;
import com.ralritia.data.utils.DataInstanceUtils;
import com.ralritia.databinding.BottomSheetOptionUrlsBinding;
import com.ralritia.ui.activity.WebPlayerActivity;
import com.ralritia.ui.adapter.OptionUrlsAdapter;

public class OptionUrlsBottomSheetDialogFragment extends Hilt_OptionUrlsBottomSheetDialogFragment<BottomSheetOptionUrlsBinding> {

    public static OptionUrlsBottomSheetDialogFragment newInstance() {
        return new OptionUrlsBottomSheetDialogFragment();
    }

    @Override
    protected BottomSheetOptionUrlsBinding makeViewBinding() {
        return BottomSheetOptionUrlsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        // A sheet restored after the process was killed finds no episode there, and closes.
        if (DataInstanceUtils.CURRENT_EPISODE_MODEL == null) {
            dismiss();
            return;
        }
        setupRecyclerView();
    }

    /**
     * Runs only after initializeUi has checked that the episode is non-null, so getOptions is
     * never called on a null episode.
     */
    private void setupRecyclerView() {
        OptionUrlsAdapter adapter = new OptionUrlsAdapter(requireActivity());
        adapter.setItemClickListener(this::startWebPlayerActivity);

        adapter.updateList(DataInstanceUtils.CURRENT_EPISODE_MODEL.getOptions());
        binding.rvPlayers.setAdapter(adapter);
    }

    protected void startWebPlayerActivity(OptionUrlModel optionUrlModel) {
        // The static field is written before startActivity, so it is already set when the new
        // activity starts.
        DataInstanceUtils.CURRENT_URL_OPTION_MODEL=optionUrlModel;
        startActivity(new Intent(requireContext(), WebPlayerActivity.class));
        dismiss();
    }
}

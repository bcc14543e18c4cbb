/*
 * Binds SeasonModel rows with an HTML-decoded name and a check image. A row tap reports
 * onItemClick, and a tap on the image reports onToggleChecked with the row position. Both go
 * through the inherited clickListener behind a DelayInterstitialClickListener.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralritia.data.model.entity.SeasonModel;
import com.ralritia.databinding.RowSeasonsItemBinding;
import com.ralritia.ui.ads.DelayInterstitialClickListener;

import javax.inject.Inject;

public class SeasonsAdapter extends BaseAdapter<RowSeasonsItemBinding, SeasonModel> {
    private final Activity activity;
    @Inject
    public SeasonsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowSeasonsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowSeasonsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowSeasonsItemBinding binding, SeasonModel seasonModel, int position) {
        binding.textName.setText(Html.fromHtml(seasonModel.getName()));
        changeCheckedImageResource(binding.imgChecked, seasonModel.isChecked());

        binding.getRoot().setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(seasonModel);
            }
        }));

        binding.imgChecked.setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                // The position is the bind-time index captured by the lambda, and it is passed
                // back unchanged.
                clickListener.onToggleChecked(seasonModel, position);
            }
        }));
    }

    /**
     * Flips the model's flag in place and then redraws that position, so bindView runs again and
     * draws the image for the new state.
     */
    public void onToggleChecked(SeasonModel seasonModel, int position) {
        seasonModel.setChecked(!seasonModel.isChecked());
        notifyItemChanged(position);
    }
}

/*
 * Lists the URL options for a source by HTML-formatted name; a row tap goes through a
 * delayed-interstitial wrapper to the item listener with that option.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralritia.data.model.entity.OptionUrlModel;
import com.ralritia.databinding.RowOptionUrlsItemBinding;
import com.ralritia.ui.ads.DelayInterstitialClickListener;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class OptionUrlsAdapter extends BaseAdapter<RowOptionUrlsItemBinding, OptionUrlModel> {

    private final Activity activity;

    @Inject
    public OptionUrlsAdapter(@ActivityContext Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowOptionUrlsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowOptionUrlsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowOptionUrlsItemBinding binding, OptionUrlModel optionModel, int position) {
        // Option names are parsed as HTML before display.
        binding.textName.setText(Html.fromHtml(optionModel.getName()));
        // The whole row is the tap target, and the listener is checked because it may not be set
        // yet.
        binding.getRoot().setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(optionModel);
            }
        }));
    }
}

/*
 * Shows genre names as tappable text rows; a tap on the title goes through a delayed-interstitial
 * wrapper to the item listener with that genre.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralritia.data.model.entity.GenreModel;
import com.ralritia.databinding.RowFiltersItemBinding;
import com.ralritia.ui.ads.DelayInterstitialClickListener;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class GenresAdapter extends BaseAdapter<RowFiltersItemBinding, GenreModel> {

    private final Activity activity;

    @Inject
    public GenresAdapter(@ActivityContext Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowFiltersItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowFiltersItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowFiltersItemBinding binding, GenreModel genre, int position) {
        // Genre names are parsed as HTML before display.
        binding.textTitle.setText(Html.fromHtml(genre.getName()));
        // Only the title view takes clicks, not the whole row.
        binding.textTitle.setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(genre);
            }
        }));
    }
}

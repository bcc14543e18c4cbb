/*
 * Shows banners as rows with a backdrop image and an optional poster image, and forwards row taps
 * to the item listener from BaseAdapter through a delayed-interstitial click wrapper. Hilt builds
 * it with the current activity, which the click wrapper needs.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralritia.data.model.entity.BannerModel;
import com.ralritia.databinding.RowBannersItemBinding;
import com.ralritia.ui.ads.DelayInterstitialClickListener;
import com.ralritia.ui.utilities.AppUtils;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class BannersAdapter extends BaseAdapter<RowBannersItemBinding, BannerModel> {

    /**
     * Activity handed to each click wrapper; injected with the activity context qualifier.
     */
    private final Activity activity;

    @Inject
    public BannersAdapter(@ActivityContext Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowBannersItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowBannersItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowBannersItemBinding binding, BannerModel banner, int position) {
        // Banners without a poster hide the poster view, so only the backdrop shows.
        binding.imgPoster.setVisibility(TextUtils.isEmpty(banner.getPoster()) ? View.GONE : View.VISIBLE);
        AppUtils.loadImageUrl(binding.imgBackdrop, banner.getBackdrop());
        AppUtils.loadImageUrl(binding.imgPoster, banner.getPoster());
        // The whole row is clickable; the wrapper receives the activity and runs the lambda, and
        // the lambda checks the listener because none may have been set yet.
        binding.getRoot().setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(banner);
            }
        }));
    }
}

/*
 * Binds plain year strings into rows by setting the title text. A tap on the title passes through
 * a DelayInterstitialClickListener and then reports the same string to the inherited
 * clickListener, if one is set.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralritia.databinding.RowYearItemBinding;
import com.ralritia.ui.ads.DelayInterstitialClickListener;

import javax.inject.Inject;

public class YearsAdapter extends BaseAdapter<RowYearItemBinding, String> {
    private final Activity activity;

    @Inject
    public YearsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected RowYearItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowYearItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowYearItemBinding binding, String year, int position) {
        binding.textTitle.setText(year);
        // The listener is attached to textTitle, not the root view, so only taps on the text
        // count.
        binding.textTitle.setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(year);
            }
        }));
    }
}

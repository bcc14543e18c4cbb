/*
 * Lists episodes with their HTML-formatted names and a checked icon. A row tap goes through an
 * interstitial click wrapper to the listener's onItemClick; a tap on the icon goes through a
 * delayed wrapper to onToggleChecked with the row position. The list can be reversed in place, and
 * onToggleChecked flips an episode's flag and refreshes its row.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.data.model.entity.EpisodeModel;
import com.ralritia.databinding.RowEpisodesItemBinding;
import com.ralritia.ui.ads.DelayInterstitialClickListener;
import com.ralritia.ui.ads.InterstitialClickListener;

import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class EpisodesAdapter extends BaseListAdapter<RowEpisodesItemBinding, EpisodeModel> {

    private final Activity activity;

    @Inject
    public EpisodesAdapter(@NonNull DiffUtil.ItemCallback<EpisodeModel> diffCallback, @ActivityContext Activity activity) {
        super(diffCallback);
        this.activity = activity;
    }

    @Override
    protected RowEpisodesItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowEpisodesItemBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void bindView(RowEpisodesItemBinding binding, EpisodeModel episode, int position) {
        // Names are parsed as HTML, so markup and entities in them render as formatted text.
        binding.textTitle.setText(Html.fromHtml(episode.getName()));
        changeCheckedImageResource(binding.imgChecked, episode.isChecked());
        // The row uses the InterstitialClickListener wrapper, while the checked icon uses the
        // delayed variant.
        binding.getRoot().setOnClickListener(new InterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(episode);
            }
        }));
        binding.imgChecked.setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                // Passes the position captured when this row was bound, for use with
                // onToggleChecked.
                clickListener.onToggleChecked(episode, position);
            }
        }));
    }

    /**
     * Reverses the backing list in place and redraws every row.
     */
    public void reverse() {
        Collections.reverse(this.list);
        notifyDataSetChanged();
    }

    /**
     * Example: a checked episode at position 3 becomes unchecked, and only row 3 rebinds, now
     * showing the visibility-off icon.
     */
    public void onToggleChecked(EpisodeModel item, int position) {
        item.setChecked(!item.isChecked());
        notifyItemChanged(position);
    }
}

/*
 * Binds novels to rows with name, year, rating and poster. The layout and the delete button depend
 * on two settings, the grid or list mode and the NONE, VISITED or FAVORITED toggle, which the
 * screen sets before rows bind. Taps on the item and on delete go through delayed-interstitial
 * wrappers to onItemClick and onDeleteClick.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.R;
import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.databinding.RowNovelsItemBinding;
import com.ralritia.ui.ads.DelayInterstitialClickListener;
import com.ralritia.ui.utilities.AppUtils;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class NovelsAdapter extends BaseListAdapter<RowNovelsItemBinding, ListNovelModel> {

    private final Activity activity;
    /**
     * Grid layout is the default until setRecyclerViewMode changes it.
     */
    private RecyclerViewMode mode = RecyclerViewMode.GRID;
    /**
     * NONE by default, which keeps the delete button hidden.
     */
    private RecyclerToggle toggle = RecyclerToggle.NONE;

    @Inject
    public NovelsAdapter(@ActivityContext Activity activity, @NonNull DiffUtil.ItemCallback<ListNovelModel> diffCallback) {
        super(diffCallback);
        this.activity = activity;
    }

    @Override
    protected RowNovelsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowNovelsItemBinding.inflate(inflater, parent, false);
    }

    /**
     * No notify follows, so rows that are already bound keep the old mode until they bind again.
     */
    public void setRecyclerViewMode(RecyclerViewMode mode) {
        this.mode = mode;
    }

    /**
     * Like the mode setter, this affects only rows bound after the call.
     */
    public void setRecyclerViewToggle(RecyclerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    protected void bindView(RowNovelsItemBinding binding, ListNovelModel novel, int position) {
        // An empty year or rating hides its view, while the text is still set on the lines below.
        binding.textYear.setVisibility(TextUtils.isEmpty(novel.getYear()) ? View.GONE : View.VISIBLE);
        binding.textRating.setVisibility(TextUtils.isEmpty(novel.getRating()) ? View.GONE : View.VISIBLE);
        binding.textName.setText(Html.fromHtml(novel.getName()));
        binding.textYear.setText(novel.getYear());
        // Rating is inserted into the imdb_text string resource.
        binding.textRating.setText(binding.textRating.getContext().getString(R.string.imdb_text, novel.getRating()));
        AppUtils.loadImageUrl(binding.imgPoster, novel.getPoster());
        // In GRID mode the root fills the parent's width and the adaptive layout is set to match
        // its parent; in LIST mode only the adaptive layout flag is turned off.
        if (mode.equals(RecyclerViewMode.GRID)) {
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }
        // Called after setMatchParent, so it runs with the flag chosen for this mode.
        binding.adaptiveLayout.start();
        binding.adaptiveLayout.setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onItemClick(novel);
            }
        }));
        // The delete button shows for VISITED and FAVORITED and is hidden for NONE.
        binding.btnDelete.setVisibility(toggle.equals(RecyclerToggle.NONE) ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(new DelayInterstitialClickListener(activity, view -> {
            if (clickListener != null) {
                clickListener.onDeleteClick(novel);
            }
        }));
        // Runs last, after the rating and year texts and visibility are set.
        AppUtils.hideElementsByValidation(binding.textRating, binding.textYear);
    }
}

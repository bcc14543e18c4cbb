/*
 * Binds each ListRequestModel to a request row: year and rating are hidden when empty, the name is
 * decoded from HTML, the rating is formatted through a string resource, and the poster is loaded.
 * Row sizing follows the mode given to setRecyclerViewMode. Taps on the row and on the add button
 * both pass through an InterstitialClickListener before reaching the inherited clickListener.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.R;
import com.ralritia.data.model.entity.ListRequestModel;
import com.ralritia.databinding.RowRequestsItemBinding;
import com.ralritia.ui.ads.InterstitialClickListener;
import com.ralritia.ui.utilities.AppUtils;

import javax.inject.Inject;

public class RequestAdapter extends BaseListAdapter<RowRequestsItemBinding, ListRequestModel> {
    /**
     * GRID is the default, so rows bind in grid sizing until setRecyclerViewMode is called.
     */
    private RecyclerViewMode mode = RecyclerViewMode.GRID;
    private RecyclerToggle toggle = RecyclerToggle.NONE;
    private final Activity activity;

    @Inject
    public RequestAdapter(Activity activity, DiffUtil.ItemCallback<ListRequestModel> callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    protected RowRequestsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowRequestsItemBinding.inflate(inflater, parent, false);
    }

    /**
     * No notify call is made here, so a new mode only affects rows bound after this call.
     */
    public void setRecyclerViewMode(RecyclerViewMode mode) {
        this.mode = mode;
    }

    public void setRecyclerViewToggle(RecyclerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    protected void bindView(RowRequestsItemBinding binding, ListRequestModel novel, int position) {
        // Visibility is decided before the text is set, and an empty year or rating collapses its
        // view with GONE rather than leaving a blank gap.
        binding.textYear.setVisibility(TextUtils.isEmpty(novel.getYear()) ? View.GONE : View.VISIBLE);
        binding.textRating.setVisibility(TextUtils.isEmpty(novel.getRating()) ? View.GONE : View.VISIBLE);
        binding.textName.setText(Html.fromHtml(novel.getName()));
        binding.textYear.setText(novel.getYear());
        // The rating is formatted even when it is empty, but in that case the view is already
        // GONE.
        binding.textRating.setText(binding.textRating.getContext().getString(R.string.imdb_text, novel.getRating()));
        AppUtils.loadImageUrl(binding.imgPoster, novel.getPoster());
        if (mode.equals(RecyclerViewMode.GRID)) {
            // Only GRID replaces the root's layout params, giving it full width and wrap-content
            // height. LIST leaves whatever params the root already holds.
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.adaptiveLayout.setMatchParent(true);
        } else {
            binding.adaptiveLayout.setMatchParent(false);
        }
        binding.adaptiveLayout.start();
        binding.adaptiveLayout.setOnClickListener(new InterstitialClickListener(activity, view -> {
            // The listener is read at tap time, so a listener set after binding still receives the
            // click.
            if (clickListener != null) {
                clickListener.onItemClick(novel);
            }
        }));
        // The add button replays the tap as a click on adaptiveLayout, so it reaches the same
        // item-click path as tapping the row.
        binding.btnAdd.setOnClickListener(new InterstitialClickListener(activity, view -> binding.adaptiveLayout.performClick()));
        AppUtils.hideElementsByValidation(binding.textRating, binding.textYear);
    }

}

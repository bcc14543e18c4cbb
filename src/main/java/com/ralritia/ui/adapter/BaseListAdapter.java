/*
 * Same design as BaseAdapter, but built on ListAdapter with a DiffUtil item callback. It keeps its
 * own list and overrides getItemCount, onBindViewHolder and submitList to use it. Rows come from
 * the subclasses' makeViewBinding and bindView, forwarded through each view holder.
 */
package com.ralritia.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralritia.R;
import com.ralritia.ui.ads.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<B extends ViewBinding, M> extends ListAdapter<M, BaseListAdapter<B, M>.BaseViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder in place of ListAdapter's current
     * list.
     */
    protected List<M> list;
    protected LayoutInflater layoutInflater;
    protected ItemClickListener<M> clickListener;

    public BaseListAdapter(@NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference as the backing list.
     */
    public BaseListAdapter(List<M> list, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.list = list;
    }

    @Override
    public BaseListAdapter<B, M>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflater is created lazily from the first parent's context and cached.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        return new BaseViewHolder(makeViewBinding(layoutInflater, parent));
    }

    @Override
    public void onBindViewHolder(BaseListAdapter<B, M>.BaseViewHolder holder, int position) {
        holder.bindView(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Overrides ListAdapter's submitList. It appends to this class's list and notifies the
     * inserted range, so no diff runs with the callback given to super. Example: 10 items plus 4
     * submitted calls notifyItemRangeInserted(10, 4).
     */
    @Override
    public void submitList(List<M> list) {
        int positionStart = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    /**
     * Swaps the list reference and redraws all rows.
     */
    public void updateList(List<M> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<M> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Checked items get the visibility-on icon, unchecked ones the visibility-off icon.
     */
    protected void changeCheckedImageResource(ImageView imgChecked, boolean isChecked) {
        if (isChecked) {
            imgChecked.setImageResource(R.drawable.ic_visibility_on);
        } else {
            imgChecked.setImageResource(R.drawable.ic_visibility_off);
        }
    }

    protected abstract void bindView(B binding, M model, int position);

    protected abstract B makeViewBinding(LayoutInflater inflater, ViewGroup parent);

    protected class BaseViewHolder extends RecyclerView.ViewHolder {

        private final B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs the outer adapter's bindView with this holder's binding.
         */
        private void bindView(M model, int position) {
            BaseListAdapter.this.bindView(binding, model, position);
        }
    }

    public enum RecyclerViewMode {
        GRID,
        LIST;
    }

    public enum RecyclerToggle {
        NONE,
        VISITED,
        FAVORITED;
    }
}

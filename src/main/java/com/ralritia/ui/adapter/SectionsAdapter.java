/*
 * Binds each home-page section as a titled row that holds its own novel list. Every bind creates a
 * fresh NovelsAdapter in LIST mode that shares the injected DiffUtil callback. Novel taps are
 * forwarded to novelsItemClickListener, which can be set before or after binding because it is
 * read only when a tap happens.
 */
package com.ralritia.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.data.model.entity.ListNovelModel;
import com.ralritia.data.response.HomePageResponse;
import com.ralritia.databinding.RowSectionsItemBinding;
import com.ralritia.ui.ads.ItemClickListener;

import javax.inject.Inject;

public class SectionsAdapter extends BaseAdapter<RowSectionsItemBinding, HomePageResponse.Section> {
    private final Activity activity;
    private final DiffUtil.ItemCallback<ListNovelModel> callback;
    private ItemClickListener<ListNovelModel> novelsItemClickListener;

    @Inject
    public SectionsAdapter(Activity activity, DiffUtil.ItemCallback<ListNovelModel> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected RowSectionsItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowSectionsItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(RowSectionsItemBinding binding, HomePageResponse.Section section, int position) {
        binding.tvTitle.setText(Html.fromHtml(section.getTitle()));
        // A new adapter is made on every bind, so a recycled row keeps no novel state from the
        // section it showed before.
        NovelsAdapter adapter = new NovelsAdapter(activity, callback);
        adapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.LIST);
        adapter.setItemClickListener(model -> {
            // A missing section listener makes novel taps do nothing rather than fail.
            if (novelsItemClickListener != null) {
                novelsItemClickListener.onItemClick(model);
            }
        });
        // The novels are submitted before the adapter is attached to rvNovels.
        adapter.submitList(section.getNovels());
        binding.rvNovels.setAdapter(adapter);
    }

    public void setNovelsItemClickListener(ItemClickListener<ListNovelModel> novelsItemClickListener) {
        this.novelsItemClickListener = novelsItemClickListener;
    }
}

/*
 * Keeps paging state for one list across scroll events. currentPage is the last page requested,
 * and previousTotal is the item count at that request. loading blocks further requests until the
 * count rises above previousTotal. The list must use a LinearLayoutManager; any other layout
 * manager fails the cast.
 */
package com.ralritia.ui.utilities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list scrolls near its end. The page given is taken as loaded;
 * a further page is asked for only after the last one grew the list. A list that shrank was
 * replaced, and pages again follow the given one.
 */
public class EndlessRecyclerViewListener extends RecyclerView.OnScrollListener {
    /**
     * How many rows before the end the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final OnLoadMoreListener listener;
    private final int startPage;
    private int currentPage;
    private int previousTotal;
    private boolean loading;

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    public EndlessRecyclerViewListener(OnLoadMoreListener listener, int startPage) {
        this.listener = listener;
        this.startPage = startPage;
        this.currentPage = startPage;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Counts all items in the adapter, not just the visible rows.
        int total = layoutManager.getItemCount();
        if (total < previousTotal) {
            // The list was replaced (a new search): its pages count from the start again.
            currentPage = startPage;
            previousTotal = 0;
            loading = false;
        }
        // A count above the one at the last request means that page has arrived.
        if (loading && total > previousTotal) {
            loading = false;
        }
        // Example: with 20 rows and row 15 the last visible, 15 + 5 >= 20, so startPage + 1 is
        // requested. No further page is asked for until the count passes 20. An empty list never
        // asks.
        if (!loading && total > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            previousTotal = total;
            loading = true;
            currentPage++;
            listener.onLoadMore(currentPage);
        }
    }
}

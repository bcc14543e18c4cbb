/*
 * Wires a menu item's SearchView to a Callback. attach sets the hint, forwards submitted and
 * changed query text to the callback, and sets the Montserrat font on the query text field. Both
 * callback methods have empty defaults, so a caller overrides only the events it needs.
 */
package com.ralritia.ui.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;

import com.ralritia.R;

public class ListenerSearchView {
    private final Callback callback;

    public ListenerSearchView(Callback callback) {
        this.callback = callback;
    }

    @SuppressLint("RestrictedApi")
    public void attach(@Nullable Context context, MenuItem item) {
        // A null context or item makes attach a no-op.
        if (context == null || item == null) return;
        try {
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setQueryHint(context.getResources().getString(R.string.search));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    callback.onQueryTextSubmit(query);
                    // Focus is cleared after the query is forwarded; returning true tells
                    // SearchView the event is handled.
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    callback.onQueryTextChange(newText);
                    return true;
                }
            });

            Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat);

            TextView textView = searchView.findViewById(br.kleberf65.R.id.search_src_text);
            textView.setTypeface(typeface);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Callback {
        default void onQueryTextSubmit(String query) {

        }

        default void onQueryTextChange(String newText) {

        }
    }
}

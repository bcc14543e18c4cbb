/*
 * Gives direct access to the single RecyclerView of the play options sheet. inflate builds the
 * layout detached, adds it to the parent when asked, and passes the root to bind, which checks for
 * the list and either returns the binding or throws.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

/**
 * Binding for bottom_sheet_option_urls: the sheet listing an episode's play options.
 */
public final class BottomSheetOptionUrlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayers;

  private BottomSheetOptionUrlsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayers) {
    this.rootView = rootView;
    this.rvPlayers = rvPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means inflate returns the layout's root, not the parent; a null parent
    // with attachToParent true fails on the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_option_urls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionUrlsBinding bind(@NonNull View rootView) {
    int id;
    // The block exists so a missing list leads to the throw below; with only one lookup, the
    // message always names rv_players.
    missingId: {
      id = R.id.rv_players;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BottomSheetOptionUrlsBinding((LinearLayout) rootView, rvPlayers);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

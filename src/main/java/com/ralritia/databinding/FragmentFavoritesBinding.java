/*
 * Gives direct references to the favourites tab's novel list and its two included layouts, the
 * not-found view and the loading view. inflate builds the layout detached and passes the root to
 * bind. bind finds each child in a fixed order, wraps each include in its own binding, and either
 * returns the whole set or throws naming the first missing id.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

/**
 * Binding for fragment_favorites: the favourites tab: novel grid, not-found and loading views.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeRequestContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvNovels;

  @NonNull
  public final ViewProgressBarBinding viewLoading;

  private FragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeRequestContentBinding notFoundView, @NonNull RecyclerView rvNovels,
      @NonNull ViewProgressBarBinding viewLoading) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.rvNovels = rvNovels;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout's root; it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the throw, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.not_found_view;
      // An included layout is looked up as a plain View, then wrapped in its own binding.
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw before the lookups
      // below run.
      IncludeRequestContentBinding binding_notFoundView = IncludeRequestContentBinding.bind(notFoundView);

      id = R.id.rv_novels;
      RecyclerView rvNovels = ViewBindings.findChildViewById(rootView, id);
      if (rvNovels == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // ViewProgressBarBinding.bind casts this view to FrameLayout, so the included layout's root
      // must be one.
      ViewProgressBarBinding binding_viewLoading = ViewProgressBarBinding.bind(viewLoading);

      // The cast requires a FrameLayout root, so the loading and not-found views can lie over the
      // list.
      return new FragmentFavoritesBinding((FrameLayout) rootView, binding_notFoundView, rvNovels,
          binding_viewLoading);
    }
    // Only the outer ids reach this message; a missing view inside an include is reported by that
    // include's own binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

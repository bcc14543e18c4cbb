/*
 * Holds typed references to the episodes layout's views so callers need no repeated lookups.
 * Instances come only from inflate, which builds the view tree and passes its root to bind, or
 * from bind on an existing tree. bind finds each required child, wraps the two included
 * sub-layouts in their own bindings, and only then constructs the object, so every field is
 * non-null once it exists.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

/**
 * Binding for activity_episodes: the episodes screen: toolbar, episode list, not-found and loading
 * views.
 */
public final class ActivityEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The include under not_found_view, already wrapped by IncludeRequestContentBinding.bind rather
   * than held as a raw view.
   */
  @NonNull
  public final IncludeRequestContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewProgressBarBinding viewLoading;

  private ActivityEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRequestContentBinding notFoundView, @NonNull RecyclerView rvEpisodes,
      @NonNull Toolbar toolbar, @NonNull ViewProgressBarBinding viewLoading) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.rvEpisodes = rvEpisodes;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching happens below only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpisodesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // with toolbar and view_loading both absent, the error names toolbar.
    missingId: {
      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      IncludeRequestContentBinding binding_notFoundView = IncludeRequestContentBinding.bind(notFoundView);

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_viewLoading = ViewProgressBarBinding.bind(viewLoading);

      return new ActivityEpisodesBinding((LinearLayout) rootView, binding_notFoundView, rvEpisodes,
          toolbar, binding_viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

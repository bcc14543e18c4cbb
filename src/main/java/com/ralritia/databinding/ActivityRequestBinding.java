/*
 * Binds the request layout's toolbar, its RecyclerView under rv_novels, and the included not-found
 * and loading sub-layouts. bind finds each below the root, turns the two includes into their own
 * bindings, and constructs this object only once all four are present. inflate simply builds the
 * tree and passes its root to bind.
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
 * Binding for activity_request: the request screen: toolbar, novel grid, not-found and loading
 * views.
 */
public final class ActivityRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the include under not_found_view, already bound through IncludeRequestContentBinding.
   */
  @NonNull
  public final IncludeRequestContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvNovels;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewProgressBarBinding viewLoading;

  private ActivityRequestBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRequestContentBinding notFoundView, @NonNull RecyclerView rvNovels,
      @NonNull Toolbar toolbar, @NonNull ViewProgressBarBinding viewLoading) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.rvNovels = rvNovels;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes only layout parameters; addView
    // attaches afterwards when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so breaking out of this block at any check leaves id pointing
    // at the view that was not found; for instance, if only view_loading is absent, the three
    // earlier lookups succeed and the error names view_loading.
    missingId: {
      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      IncludeRequestContentBinding binding_notFoundView = IncludeRequestContentBinding.bind(notFoundView);

      id = R.id.rv_novels;
      RecyclerView rvNovels = ViewBindings.findChildViewById(rootView, id);
      if (rvNovels == null) {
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
      // The loading include is bound last, just before construction, so any failure inside it
      // comes after all other lookups have passed.
      ViewProgressBarBinding binding_viewLoading = ViewProgressBarBinding.bind(viewLoading);

      return new ActivityRequestBinding((LinearLayout) rootView, binding_notFoundView, rvNovels,
          toolbar, binding_viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

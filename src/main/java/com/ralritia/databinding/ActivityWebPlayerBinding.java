/*
 * Binds the web player layout: a CustomWebView and a loading overlay, both under a FrameLayout
 * root. bind finds them below the root, view_loading first, and builds the binding only if both
 * are found, so callers can use both fields without null checks.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;
import com.ralritia.ui.utilities.CustomWebView;

/**
 * Binding for activity_web_player: the web player screen; view_loading is a plain FrameLayout here,
 * not an include.
 */
public final class ActivityWebPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final CustomWebView webView;

  private ActivityWebPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewLoading,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; addView attaches when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching getRoot; any other root type throws
      // ClassCastException.
      return new ActivityWebPlayerBinding((FrameLayout) rootView, viewLoading, webView);
    }
    // id names whichever of view_loading and web_view was found missing first, resolved to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

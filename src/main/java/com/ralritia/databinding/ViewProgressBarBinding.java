/*
 * Wraps the loading view's layout, whose root is a FrameLayout and which has no children with ids
 * to look up. The other screens reach it through bind, on the root of an included layout. inflate
 * builds it detached and passes the root to bind.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralritia.R;

/**
 * Binding for view_progress_bar: the loading view (a centred ProgressBar); it has no views with
 * ids.
 */
public final class ViewProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.view_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBarBinding bind(@NonNull View rootView) {
    // With no children to look up, bind can only check that it was given a root at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewProgressBarBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the row_filters_item layout, whose root is itself a TextView. No child lookup happens: the
 * same view object fills both the root and textTitle, so changes made through either field affect
 * one view.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralritia.R;

public final class RowFiltersItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTitle;

  private RowFiltersItemBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFiltersItemBinding bind(@NonNull View rootView) {
    // This is the only path to the NullPointerException here, since there are no child ids that
    // could be absent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView; any other view type throws ClassCastException.
    TextView textTitle = (TextView) rootView;

    // rootView and textTitle end up as the same reference.
    return new RowFiltersItemBinding((TextView) rootView, textTitle);
  }
}

/*
 * Binds the row_year_item layout, whose root is a TextView, so no children are searched. The
 * single view fills both rootView and textTitle. As a result, setting text through either field
 * changes the same widget.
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

public final class RowYearItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTitle;

  private RowYearItemBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the TextView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the TextView root as the returned view. The attach step needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_year_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowYearItemBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, a null root is the only case that raises NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView; any other type throws ClassCastException.
    TextView textTitle = (TextView) rootView;

    return new RowYearItemBinding((TextView) rootView, textTitle);
  }
}

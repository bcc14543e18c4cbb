/*
 * Inflates or wraps the row_seasons_item layout and exposes its LinearLayout root, an ImageView
 * and a TextView. Both inflate overloads pass the root through bind, which checks both ids in
 * order. bind returns a binding only when both are found and otherwise throws an exception naming
 * the first absent one.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

public final class RowSeasonsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView textName;

  private RowSeasonsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecked,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeasonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeasonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. The attach step below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_seasons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeasonsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.img_checked;
      // Checked first, so if both children are absent the exception names img_checked.
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RowSeasonsItemBinding((LinearLayout) rootView, imgChecked, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the row_banners_item layout and holds its RelativeLayout root and four child
 * views as final fields. Both inflate overloads feed the new root into bind. bind finds the
 * children one by one in declaration order and stops at the first one that is absent. The object
 * is built only after all four lookups succeed, so every public field is non-null.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralritia.R;

public final class RowBannersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout adaptiveLayout;

  @NonNull
  public final ImageView imgBackdrop;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final View viewFading;

  private RowBannersItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AdaptiveFrameLayout adaptiveLayout, @NonNull ImageView imgBackdrop,
      @NonNull RoundedImageView imgPoster, @NonNull View viewFading) {
    this.rootView = rootView;
    this.adaptiveLayout = adaptiveLayout;
    this.imgBackdrop = imgBackdrop;
    this.imgPoster = imgPoster;
    this.viewFading = viewFading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The layout root, not the
    // parent, goes on to bind.
    View root = inflater.inflate(R.layout.row_banners_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannersItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.adaptive_layout;
      // If several ids are absent, the exception reports this one first, because the lookups run
      // in this order.
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveLayout == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      ImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      id = R.id.img_poster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.view_fading;
      // The field is typed as plain View, so any view class carrying this id passes the lookup.
      View viewFading = ViewBindings.findChildViewById(rootView, id);
      if (viewFading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A mismatch ends in
      // ClassCastException, not in the missing-view NullPointerException.
      return new RowBannersItemBinding((RelativeLayout) rootView, adaptiveLayout, imgBackdrop,
          imgPoster, viewFading);
    }
    // Turns the numeric id into its resource name, which has the form package:type/entry, so the
    // message reads as an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

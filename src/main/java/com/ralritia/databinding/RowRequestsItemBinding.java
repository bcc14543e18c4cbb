/*
 * Inflates or wraps the row_requests_item layout and holds its LinearLayout root with six
 * children. These are a frame container, an add ImageView, a rounded poster image and three
 * TextViews. Both inflate overloads end in bind. bind finds each id in declaration order and exits
 * to the error path at the first null result. The constructor is private, so a binding comes only
 * from a fully successful lookup and every field is non-null.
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

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralritia.R;

public final class RowRequestsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout adaptiveLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textYear;

  private RowRequestsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveFrameLayout adaptiveLayout, @NonNull ImageView btnAdd,
      @NonNull RoundedImageView imgPoster, @NonNull TextView textName, @NonNull TextView textRating,
      @NonNull TextView textYear) {
    this.rootView = rootView;
    this.adaptiveLayout = adaptiveLayout;
    this.btnAdd = btnAdd;
    this.imgPoster = imgPoster;
    this.textName = textName;
    this.textRating = textRating;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater hands back the layout root. Any attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_requests_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The first absent id in this order is the one reported. For example, if img_poster and
      // text_rating are both missing, adaptive_layout and btn_add are found, img_poster fails, and
      // text_rating is never reached.
      id = R.id.adaptive_layout;
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_poster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the arguments follow the field order.
      return new RowRequestsItemBinding((LinearLayout) rootView, adaptiveLayout, btnAdd, imgPoster,
          textName, textRating, textYear);
    }
    // The message carries the resource name of the failed id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

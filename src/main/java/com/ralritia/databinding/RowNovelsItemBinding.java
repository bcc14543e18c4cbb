/*
 * Inflates or wraps the row_novels_item layout and holds its LinearLayout root plus six child
 * views. These are a frame container, a delete ImageView, a rounded poster image and three
 * TextViews. Both inflate overloads hand the new root to bind. bind finds the six ids in a fixed
 * order and breaks out at the first absent one. Only a fully populated binding is returned, so no
 * caller sees a null field.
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

public final class RowNovelsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout adaptiveLayout;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textYear;

  private RowNovelsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveFrameLayout adaptiveLayout, @NonNull ImageView btnDelete,
      @NonNull RoundedImageView imgPoster, @NonNull TextView textName, @NonNull TextView textRating,
      @NonNull TextView textYear) {
    this.rootView = rootView;
    this.adaptiveLayout = adaptiveLayout;
    this.btnDelete = btnDelete;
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
  public static RowNovelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNovelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose, so the returned view is the layout root that bind expects.
    // Attaching is done separately, and it requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_novels_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNovelsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.adaptive_layout;
      // The check order matters for diagnosis. If btn_delete and text_year are both absent, the
      // exception names btn_delete, because the block exits before text_year is checked.
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // The cast requires a LinearLayout root, and the six references are passed in field order.
      return new RowNovelsItemBinding((LinearLayout) rootView, adaptiveLayout, btnDelete, imgPoster,
          textName, textRating, textYear);
    }
    // id still holds the failed lookup. getResourceName turns it into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the row_episodes_item layout and exposes its LinearLayout root along with five
 * child views. These are a frame container, an ImageView, a rounded poster image, a ProgressBar
 * and a TextView. Both inflate overloads end in bind, which finds each child in order and throws
 * at the first one that is absent. A binding object exists only when all five were found.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralritia.R;

public final class RowEpisodesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout frameLayout;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textTitle;

  private RowEpisodesItemBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveFrameLayout frameLayout, @NonNull ImageView imgChecked,
      @NonNull RoundedImageView imgPoster, @NonNull ProgressBar progress,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgChecked = imgChecked;
    this.imgPoster = imgPoster;
    this.progress = progress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpisodesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so no parent-based layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpisodesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root is returned; addView below attaches it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_episodes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpisodesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The lookups run in declaration order, so the first gap decides the message. For example,
      // if both img_checked and text_title are absent, frame_layout is found, img_checked fails,
      // and the exception names img_checked without ever checking text_title.
      id = R.id.frame_layout;
      AdaptiveFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.img_poster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RowEpisodesItemBinding((LinearLayout) rootView, frameLayout, imgChecked, imgPoster,
          progress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

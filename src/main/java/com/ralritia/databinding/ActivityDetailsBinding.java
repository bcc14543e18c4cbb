/*
 * Binds the details layout to typed fields. inflate builds the view tree from
 * R.layout.activity_details and passes it to bind, which looks up each required child by id and
 * wraps the two included layouts in their own binding classes. Every field is final and non-null
 * once construction succeeds, so screen code can reach the views without casts or null checks. If
 * the layout lacks any of these ids, bind fails with a NullPointerException naming that id instead
 * of returning a partial binding.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

/**
 * Binding for activity_details: the details screen: toolbar, the novel, favourite button, synopsis and seasons.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The outermost view. bind casts the given root to LinearLayout, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFavorite;

  @NonNull
  public final ImageView imgPoster;

  /**
   * An included layout, exposed as its own binding rather than as a plain View.
   */
  @NonNull
  public final IncludeRequestContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvSeasons;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textReadMore;

  @NonNull
  public final TextView textSynopsis;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewProgressBarBinding viewLoading;

  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFavorite, @NonNull ImageView imgPoster, @NonNull IncludeRequestContentBinding notFoundView, @NonNull RecyclerView rvSeasons, @NonNull TextView textName, @NonNull TextView textRating, @NonNull TextView textReadMore, @NonNull TextView textSynopsis, @NonNull TextView textYear, @NonNull Toolbar toolbar, @NonNull ViewProgressBarBinding viewLoading) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.imgPoster = imgPoster;
    this.notFoundView = notFoundView;
    this.rvSeasons = rvSeasons;
    this.textName = textName;
    this.textRating = textRating;
    this.textReadMore = textReadMore;
    this.textSynopsis = textSynopsis;
    this.textYear = textYear;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and the
    // returned root is always the layout's own root view. The view is then added to the parent by
    // hand when asked.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // A labelled block: any failed lookup breaks out to the error code below and skips the
    // constructor.
    missingId: {
      id = R.id.btn_favorite;
      Button btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // The include's root is found like any other child, then bound, so its inner views become
      // fields of that binding.
      IncludeRequestContentBinding binding_notFoundView = IncludeRequestContentBinding.bind(notFoundView);

      id = R.id.rv_seasons;
      RecyclerView rvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasons == null) {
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

      id = R.id.text_read_more;
      TextView textReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textReadMore == null) {
        break missingId;
      }

      id = R.id.text_synopsis;
      TextView textSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (textSynopsis == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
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
      ViewProgressBarBinding binding_viewLoading = ViewProgressBarBinding.bind(viewLoading);

      // Reached only when all eleven lookups succeeded. The cast throws a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityDetailsBinding((LinearLayout) rootView, btnFavorite, imgPoster, binding_notFoundView, rvSeasons, textName, textRating, textReadMore, textSynopsis, textYear, toolbar, binding_viewLoading);
    }
    // Example: if text_year is absent, id still holds R.id.text_year, so the message gives that
    // id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

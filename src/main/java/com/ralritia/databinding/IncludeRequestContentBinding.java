/*
 * Inflates or wraps the include_request_content layout and exposes its LinearLayout root, an
 * ImageView and a TextView as final fields. Both inflate overloads end in bind, which looks up the
 * two child ids in a fixed order. Callers get either a binding with every field set or an
 * exception that names the first id it could not find.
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

public final class IncludeRequestContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final TextView textWhops;

  private IncludeRequestContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotFound, @NonNull TextView textWhops) {
    this.rootView = rootView;
    this.imgNotFound = imgNotFound;
    this.textWhops = textWhops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRequestContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRequestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root and not
    // the parent, which is what bind needs. The next step does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_request_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRequestContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.img_not_found;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      id = R.id.text_whops;
      TextView textWhops = ViewBindings.findChildViewById(rootView, id);
      if (textWhops == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new IncludeRequestContentBinding((LinearLayout) rootView, imgNotFound, textWhops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

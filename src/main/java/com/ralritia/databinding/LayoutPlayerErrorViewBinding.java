/*
 * Inflates or wraps the layout_player_error_view layout and gives typed access to its
 * RelativeLayout root and its single TextView. Both inflate paths pass through bind, which either
 * returns a complete binding or throws NullPointerException naming the missing id.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

public final class LayoutPlayerErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textErrorMessage;

  private LayoutPlayerErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textErrorMessage) {
    this.rootView = rootView;
    this.textErrorMessage = textErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a container, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value. Attachment
    // happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_player_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerErrorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutPlayerErrorViewBinding((RelativeLayout) rootView, textErrorMessage);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

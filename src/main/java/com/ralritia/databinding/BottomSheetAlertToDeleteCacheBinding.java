/*
 * Binds the bottom sheet holding a delete button and a keep button under a LinearLayout root. Both
 * inflate overloads end in bind, which finds btn_delete then btn_keep below the root and builds
 * the binding only if both exist, otherwise throwing with the missing view's resource name.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

/**
 * Binding for bottom_sheet_alert_to_delete_cache: the sheet that asks what becomes of this device's lists after sign-in.
 */
public final class BottomSheetAlertToDeleteCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnKeep;

  private BottomSheetAlertToDeleteCacheBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete, @NonNull Button btnKeep) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnKeep = btnKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertToDeleteCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertToDeleteCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent affects only layout parameters; addView attaches when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_alert_to_delete_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertToDeleteCacheBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup skip construction and fall through to the
    // error, with id still set to btn_delete or btn_keep.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new BottomSheetAlertToDeleteCacheBinding((LinearLayout) rootView, btnDelete, btnKeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom sheet with a login button and a not-show button under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which looks up btn_login then btn_not_show
 * below the root and constructs the binding only when both are present.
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
 * Binding for bottom_sheet_alert_to_login: the sheet that asks a guest to sign in.
 */
public final class BottomSheetAlertToLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNotShow;

  private BottomSheetAlertToLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin, @NonNull Button btnNotShow) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNotShow = btnNotShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies layout parameters; addView
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_alert_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertToLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so if btn_not_show alone is absent the break leaves id at
    // btn_not_show and the error names it.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_not_show;
      Button btnNotShow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotShow == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast, matching getRoot's return type.
      return new BottomSheetAlertToLoginBinding((LinearLayout) rootView, btnLogin, btnNotShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

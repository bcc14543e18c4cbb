/*
 * Gives direct references to the seven TextViews of the main menu sheet, so callers never search
 * the view tree themselves. A caller inflates through one of the inflate overloads, which build
 * the layout and pass its root to bind, or calls bind on a root it already has. bind looks up
 * every child by id in a fixed order and either returns a complete binding or throws. The root
 * must be a LinearLayout because bind casts it.
 */
package com.ralritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralritia.R;

/**
 * Binding for bottom_sheet_main_menu: the main menu sheet; its items are TextViews.
 */
public final class BottomSheetMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnTelegram;

  @NonNull
  public final TextView imgDarkMode;

  @NonNull
  public final TextView textVersion;

  private BottomSheetMainMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView btnLogin, @NonNull TextView btnRequest, @NonNull TextView btnShare,
      @NonNull TextView btnTelegram, @NonNull TextView imgDarkMode, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnLogin = btnLogin;
    this.btnRequest = btnRequest;
    this.btnShare = btnShare;
    this.btnTelegram = btnTelegram;
    this.imgDarkMode = imgDarkMode;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes inflate return the
    // layout's own root rather than the parent, which is the view bind must receive; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_main_menu, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainMenuBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names the view that was
    // missing.
    int id;
    // Any missing child breaks out of this labeled block to the throw below; the return inside
    // runs only when all seven views were found.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_request;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_telegram;
      TextView btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.img_dark_mode;
      TextView imgDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (imgDarkMode == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSheetMainMenuBinding((LinearLayout) rootView, btnExit, btnLogin, btnRequest,
          btnShare, btnTelegram, imgDarkMode, textVersion);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows something
    // like package:id/btn_exit instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the player options dialog typed access to its cast, download, other-player and play
 * buttons. inflate builds the dialog's view tree and passes the root to bind, which finds the four
 * buttons below it in a fixed order. It constructs the binding only when all are present, so the
 * resulting fields are final and non-null, tied to that one tree.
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
 * Binding for alert_dialog_player_options: the player options dialog and its four buttons.
 */
public final class AlertDialogPlayerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCast;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnOtherPlayer;

  @NonNull
  public final Button btnPlay;

  /**
   * Private, so instances come only from bind after every button has been found.
   */
  private AlertDialogPlayerOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCast,
      @NonNull Button btnDownload, @NonNull Button btnOtherPlayer, @NonNull Button btnPlay) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnDownload = btnDownload;
    this.btnOtherPlayer = btnOtherPlayer;
    this.btnPlay = btnPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, inflation does not attach; the parent only shapes layout parameters, and
    // addView attaches on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_player_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPlayerOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cast, btn_download, btn_other_player, btn_play; id is set before each, so if
    // btn_download and btn_play are both missing the break leaves id at btn_download and only that
    // view is named.
    missingId: {
      id = R.id.btn_cast;
      Button btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_other_player;
      Button btnOtherPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPlayer == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      return new AlertDialogPlayerOptionsBinding((LinearLayout) rootView, btnCast, btnDownload,
          btnOtherPlayer, btnPlay);
    }
    // getResourceName gives a package:type/entry name, so the thrown message identifies the
    // missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vpn_live_disconnect_dialog_layout views: a dialog ConstraintLayout, a background View,
 * title and text views, a cancel text view and a PillButton for continuing. inflate builds the
 * view tree and hands it to bind, which checks each required child in a fixed order. bind builds
 * the binding only when all six lookups succeed; otherwise it throws, naming the missing id. The
 * root appears twice: as the private rootView behind getRoot and as the public
 * vpnLiveDisconnectContainer.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.gworld.R;

public final class VpnLiveDisconnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its own name so callers can reach the root through the
   * public fields.
   */
  @NonNull
  public final ConstraintLayout vpnLiveDisconnectContainer;

  @NonNull
  public final ConstraintLayout vpnLiveDisconnectDialog;

  @NonNull
  public final View vpnLiveDisconnectDialogBackground;

  @NonNull
  public final AppCompatTextView vpnLiveDisconnectDialogCancel;

  @NonNull
  public final PillButton vpnLiveDisconnectDialogContinue;

  @NonNull
  public final AppCompatTextView vpnLiveDisconnectDialogText;

  @NonNull
  public final AppCompatTextView vpnLiveDisconnectDialogTitle;

  private VpnLiveDisconnectDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vpnLiveDisconnectContainer,
      @NonNull ConstraintLayout vpnLiveDisconnectDialog,
      @NonNull View vpnLiveDisconnectDialogBackground,
      @NonNull AppCompatTextView vpnLiveDisconnectDialogCancel,
      @NonNull PillButton vpnLiveDisconnectDialogContinue,
      @NonNull AppCompatTextView vpnLiveDisconnectDialogText,
      @NonNull AppCompatTextView vpnLiveDisconnectDialogTitle) {
    this.rootView = rootView;
    this.vpnLiveDisconnectContainer = vpnLiveDisconnectContainer;
    this.vpnLiveDisconnectDialog = vpnLiveDisconnectDialog;
    this.vpnLiveDisconnectDialogBackground = vpnLiveDisconnectDialogBackground;
    this.vpnLiveDisconnectDialogCancel = vpnLiveDisconnectDialogCancel;
    this.vpnLiveDisconnectDialogContinue = vpnLiveDisconnectDialogContinue;
    this.vpnLiveDisconnectDialogText = vpnLiveDisconnectDialogText;
    this.vpnLiveDisconnectDialogTitle = vpnLiveDisconnectDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnLiveDisconnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnLiveDisconnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_live_disconnect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnLiveDisconnectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id left at the lookup that failed. With the
    // dialog present but the cancel view missing, the message names
    // vpn_live_disconnect_dialog_cancel.
    missingId: {
      // The root is taken by cast rather than looked up, since findChildViewById searches below
      // rootView and would not return the root itself. A root of another class throws
      // ClassCastException here.
      ConstraintLayout vpnLiveDisconnectContainer = (ConstraintLayout) rootView;

      id = R.id.vpn_live_disconnect_dialog;
      ConstraintLayout vpnLiveDisconnectDialog = ViewBindings.findChildViewById(rootView, id);
      if (vpnLiveDisconnectDialog == null) {
        break missingId;
      }

      id = R.id.vpn_live_disconnect_dialog_background;
      View vpnLiveDisconnectDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vpnLiveDisconnectDialogBackground == null) {
        break missingId;
      }

      id = R.id.vpn_live_disconnect_dialog_cancel;
      AppCompatTextView vpnLiveDisconnectDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (vpnLiveDisconnectDialogCancel == null) {
        break missingId;
      }

      id = R.id.vpn_live_disconnect_dialog_continue;
      // findChildViewById returns its generic type unchecked. A view with this id that is not a
      // PillButton therefore fails at this assignment with ClassCastException, not with the
      // missing-view error.
      PillButton vpnLiveDisconnectDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vpnLiveDisconnectDialogContinue == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_live_disconnect_dialog_text;
      AppCompatTextView vpnLiveDisconnectDialogText = ViewBindings.findChildViewById(rootView, id);
      if (vpnLiveDisconnectDialogText == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_live_disconnect_dialog_title;
      AppCompatTextView vpnLiveDisconnectDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnLiveDisconnectDialogTitle == null) {
        break missingId;
      }

      // rootView is passed for both the root and the container, so getRoot and
      // vpnLiveDisconnectContainer return the same view.
      return new VpnLiveDisconnectDialogLayoutBinding((ConstraintLayout) rootView,
          vpnLiveDisconnectContainer, vpnLiveDisconnectDialog,
          vpnLiveDisconnectDialogBackground, vpnLiveDisconnectDialogCancel,
          vpnLiveDisconnectDialogContinue, vpnLiveDisconnectDialogText,
          vpnLiveDisconnectDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

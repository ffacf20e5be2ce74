/*
 * Holds typed references to the views of the vpn_disconnect_dialog_layout layout: a background
 * view, the inner dialog container, title and body text, a cancel text view and a continue
 * PillButton. The two inflate overloads build the tree and pass the root to bind. bind looks up
 * each required child and either returns a fully populated holder or throws. Resource ids are
 * drawn from two R classes, the imported gworld one and the speedtest one named in full.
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

public final class VpnDisconnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final ConstraintLayout vpnDisableDialog;

  @NonNull
  public final AppCompatTextView vpnDisableDialogBodyText;

  @NonNull
  public final AppCompatTextView vpnDisableDialogCancel;

  @NonNull
  public final PillButton vpnDisableDialogContinue;

  @NonNull
  public final AppCompatTextView vpnDisableDialogTitleText;

  /**
   * Same object as rootView: bind fills it with the cast root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout vpnDisconnectDialogContainer;

  /**
   * Private, so the only way to get an instance is through bind after all six child lookups
   * succeeded.
   */
  private VpnDisconnectDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogBackground, @NonNull ConstraintLayout vpnDisableDialog,
      @NonNull AppCompatTextView vpnDisableDialogBodyText,
      @NonNull AppCompatTextView vpnDisableDialogCancel,
      @NonNull PillButton vpnDisableDialogContinue,
      @NonNull AppCompatTextView vpnDisableDialogTitleText,
      @NonNull ConstraintLayout vpnDisconnectDialogContainer) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.vpnDisableDialog = vpnDisableDialog;
    this.vpnDisableDialogBodyText = vpnDisableDialogBodyText;
    this.vpnDisableDialogCancel = vpnDisableDialogCancel;
    this.vpnDisableDialogContinue = vpnDisableDialogContinue;
    this.vpnDisableDialogTitleText = vpnDisableDialogTitleText;
    this.vpnDisconnectDialogContainer = vpnDisconnectDialogContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnDisconnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnDisconnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the speedtest R class. The parent is passed only so the inflater
    // can build fitting layout params, and attachment is left to the check below.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_disconnect_dialog_layout,
        parent, false);
    // With true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException if any required child is missing, and with ClassCastException
   * if the root is not a ConstraintLayout.
   */
  @NonNull
  public static VpnDisconnectDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dialog_background;
      View dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.vpn_disable_dialog;
      ConstraintLayout vpnDisableDialog = ViewBindings.findChildViewById(rootView, id);
      if (vpnDisableDialog == null) {
        break missingId;
      }

      // Body and title ids are taken from the speedtest R class; the other child ids come from the
      // imported gworld R.
      id = org.syrario.android.speedtest.R.id.vpn_disable_dialog_body_text;
      AppCompatTextView vpnDisableDialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (vpnDisableDialogBodyText == null) {
        break missingId;
      }

      id = R.id.vpn_disable_dialog_cancel;
      AppCompatTextView vpnDisableDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (vpnDisableDialogCancel == null) {
        break missingId;
      }

      id = R.id.vpn_disable_dialog_continue;
      PillButton vpnDisableDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vpnDisableDialogContinue == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_disable_dialog_title_text;
      AppCompatTextView vpnDisableDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vpnDisableDialogTitleText == null) {
        break missingId;
      }

      // The container needs no lookup: it is the root itself, cast to ConstraintLayout.
      ConstraintLayout vpnDisconnectDialogContainer = (ConstraintLayout) rootView;

      return new VpnDisconnectDialogLayoutBinding((ConstraintLayout) rootView, dialogBackground,
          vpnDisableDialog, vpnDisableDialogBodyText, vpnDisableDialogCancel,
          vpnDisableDialogContinue, vpnDisableDialogTitleText, vpnDisconnectDialogContainer);
    }
    // Reached only via a break. id then holds the first failing id in lookup order, so if both
    // cancel and continue are absent the message names cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

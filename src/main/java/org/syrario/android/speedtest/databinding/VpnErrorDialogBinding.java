/*
 * Binds a VPN error dialog layout: a dialog container, a background view, a continue button and a
 * message text, all under a ConstraintLayout root. inflate inflates the layout against an optional
 * parent, attaches it only on request, and binds the inflated view. bind performs four ordered
 * lookups and returns a binding only when all of them succeed. Otherwise it throws a
 * NullPointerException giving the resource name of the first missing view.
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

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class VpnErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vpnErrorDialog;

  /**
   * This field is typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vpnErrorDialogBackground;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PillButtonV2 vpnErrorDialogContinue;

  @NonNull
  public final AppCompatTextView vpnErrorDialogText;

  private VpnErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vpnErrorDialog, @NonNull View vpnErrorDialogBackground,
      @NonNull ConstraintLayout root, @NonNull PillButtonV2 vpnErrorDialogContinue,
      @NonNull AppCompatTextView vpnErrorDialogText) {
    this.rootView = rootView;
    this.vpnErrorDialog = vpnErrorDialog;
    this.vpnErrorDialogBackground = vpnErrorDialogBackground;
    this.root = root;
    this.vpnErrorDialogContinue = vpnErrorDialogContinue;
    this.vpnErrorDialogText = vpnErrorDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpn_error_dialog;
      ConstraintLayout vpnErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (vpnErrorDialog == null) {
        break missingId;
      }

      id = R.id.vpn_error_dialog_background;
      View vpnErrorDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vpnErrorDialogBackground == null) {
        break missingId;
      }

      // The cast follows the first two lookups, so a missing dialog or background is reported by
      // ID before a wrong root type can raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.vpn_error_dialog_continue;
      PillButtonV2 vpnErrorDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vpnErrorDialogContinue == null) {
        break missingId;
      }

      id = R.id.vpn_error_dialog_text;
      AppCompatTextView vpnErrorDialogText = ViewBindings.findChildViewById(rootView, id);
      if (vpnErrorDialogText == null) {
        break missingId;
      }

      // The cast rootView and root are the same object.
      return new VpnErrorDialogBinding((ConstraintLayout) rootView, vpnErrorDialog,
          vpnErrorDialogBackground, root, vpnErrorDialogContinue, vpnErrorDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VpnErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the dialog root,
    // which is what bind needs. The parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.vpn_error_dialog, parent, false);
    // When attachToParent is true, the view is added with addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

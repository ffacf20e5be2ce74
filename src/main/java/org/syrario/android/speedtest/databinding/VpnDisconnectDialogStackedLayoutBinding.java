/*
 * Holds typed references to the views of the vpn_disconnect_dialog_stacked_layout layout. Its
 * fields, their types and the child ids it looks up are the same as those of
 * VpnDisconnectDialogLayoutBinding; the two differ only in the layout resource inflated. inflate
 * builds the tree and hands the root to bind. bind checks every required child and then creates
 * the holder, whose fields are fixed from then on.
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

public final class VpnDisconnectDialogStackedLayoutBinding implements ViewBinding {
  /**
   * The inflated root; bind also stores it as vpnDisconnectDialogContainer, so both fields refer
   * to one view.
   */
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

  /**
   * Typed as PillButton, so the layout must declare that view class under this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PillButton vpnDisableDialogContinue;

  @NonNull
  public final AppCompatTextView vpnDisableDialogTitleText;

  @NonNull
  public final ConstraintLayout vpnDisconnectDialogContainer;

  private VpnDisconnectDialogStackedLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static VpnDisconnectDialogStackedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnDisconnectDialogStackedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The parent only informs the layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(
        org.syrario.android.speedtest.R.layout.vpn_disconnect_dialog_stacked_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and stops at the first missing one; a root that is not a
   * ConstraintLayout makes the casts throw.
   */
  @NonNull
  public static VpnDisconnectDialogStackedLayoutBinding bind(@NonNull View rootView) {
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

      // This id and the title id use the speedtest R class; the remaining ones use the imported
      // gworld R.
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

      ConstraintLayout vpnDisconnectDialogContainer = (ConstraintLayout) rootView;

      return new VpnDisconnectDialogStackedLayoutBinding((ConstraintLayout) rootView,
          dialogBackground, vpnDisableDialog, vpnDisableDialogBodyText, vpnDisableDialogCancel,
          vpnDisableDialogContinue, vpnDisableDialogTitleText, vpnDisconnectDialogContainer);
    }
    // id is the value set just before the failed lookup, so the message names exactly that missing
    // resource, for example the title id if every earlier child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

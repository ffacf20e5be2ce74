/*
 * Binds the stacked-buttons privacy dialog layout. Under a FrameLayout root sit a dialog
 * ConstraintLayout, a background View, a ScrollView, a title, an O2TextView for the middle text, a
 * cancel text view and a PillButton to continue. inflate produces the tree and bind resolves every
 * view by id in a fixed order. bind returns a binding only if all seven lookups succeed, and
 * otherwise throws, naming the first missing id. The root is reachable both through getRoot and
 * through the public vpnPrivacyDialogRoot field, which hold the same view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class VpnPrivacyDialogStackedButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout vpnPrivacyDialog;

  @NonNull
  public final View vpnPrivacyDialogBackground;

  @NonNull
  public final AppCompatTextView vpnPrivacyDialogCancel;

  @NonNull
  public final PillButton vpnPrivacyDialogContinue;

  @NonNull
  public final O2TextView vpnPrivacyDialogMiddleText;

  /**
   * Refers to the same FrameLayout as rootView; it is assigned by cast in bind, not found by id.
   */
  @NonNull
  public final FrameLayout vpnPrivacyDialogRoot;

  @NonNull
  public final ScrollView vpnPrivacyDialogScrollview;

  @NonNull
  public final AppCompatTextView vpnPrivacyDialogTitle;

  private VpnPrivacyDialogStackedButtonsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout vpnPrivacyDialog, @NonNull View vpnPrivacyDialogBackground,
      @NonNull AppCompatTextView vpnPrivacyDialogCancel,
      @NonNull PillButton vpnPrivacyDialogContinue,
      @NonNull O2TextView vpnPrivacyDialogMiddleText, @NonNull FrameLayout vpnPrivacyDialogRoot,
      @NonNull ScrollView vpnPrivacyDialogScrollview,
      @NonNull AppCompatTextView vpnPrivacyDialogTitle) {
    this.rootView = rootView;
    this.vpnPrivacyDialog = vpnPrivacyDialog;
    this.vpnPrivacyDialogBackground = vpnPrivacyDialogBackground;
    this.vpnPrivacyDialogCancel = vpnPrivacyDialogCancel;
    this.vpnPrivacyDialogContinue = vpnPrivacyDialogContinue;
    this.vpnPrivacyDialogMiddleText = vpnPrivacyDialogMiddleText;
    this.vpnPrivacyDialogRoot = vpnPrivacyDialogRoot;
    this.vpnPrivacyDialogScrollview = vpnPrivacyDialogScrollview;
    this.vpnPrivacyDialogTitle = vpnPrivacyDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnPrivacyDialogStackedButtonsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params until the view is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnPrivacyDialogStackedButtonsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params; the view is added afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_privacy_dialog_stacked_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnPrivacyDialogStackedButtonsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in this order: dialog, background, cancel, continue, middle text, scroll
    // view, title. The first miss breaks out with id still set. If both cancel and title are
    // missing, the message names vpn_privacy_dialog_cancel, because cancel is checked first.
    missingId: {
      id = R.id.vpn_privacy_dialog;
      ConstraintLayout vpnPrivacyDialog = ViewBindings.findChildViewById(rootView, id);
      if (vpnPrivacyDialog == null) {
        break missingId;
      }

      id = R.id.vpn_privacy_dialog_background;
      View vpnPrivacyDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vpnPrivacyDialogBackground == null) {
        break missingId;
      }

      id = R.id.vpn_privacy_dialog_cancel;
      AppCompatTextView vpnPrivacyDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (vpnPrivacyDialogCancel == null) {
        break missingId;
      }

      id = R.id.vpn_privacy_dialog_continue;
      PillButton vpnPrivacyDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vpnPrivacyDialogContinue == null) {
        break missingId;
      }

      id = R.id.vpn_privacy_dialog_middle_text;
      // The generic lookup casts unchecked, so a view with this id that is not an O2TextView fails
      // here with ClassCastException rather than being reported as missing.
      O2TextView vpnPrivacyDialogMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (vpnPrivacyDialogMiddleText == null) {
        break missingId;
      }

      // This cast leaves id untouched, because the root needs no lookup. A root that is not a
      // FrameLayout throws ClassCastException before the scroll view is checked.
      FrameLayout vpnPrivacyDialogRoot = (FrameLayout) rootView;

      id = org.syrario.android.speedtest.R.id.vpn_privacy_dialog_scrollview;
      // The search covers the whole subtree under the root; bind does not check how the scroll
      // view, title and other views are nested.
      ScrollView vpnPrivacyDialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (vpnPrivacyDialogScrollview == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_privacy_dialog_title;
      AppCompatTextView vpnPrivacyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnPrivacyDialogTitle == null) {
        break missingId;
      }

      // rootView is passed for both the root and vpnPrivacyDialogRoot, so the two fields always
      // hold one object.
      return new VpnPrivacyDialogStackedButtonsLayoutBinding((FrameLayout) rootView,
          vpnPrivacyDialog, vpnPrivacyDialogBackground, vpnPrivacyDialogCancel,
          vpnPrivacyDialogContinue, vpnPrivacyDialogMiddleText, vpnPrivacyDialogRoot,
          vpnPrivacyDialogScrollview, vpnPrivacyDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated install-dialog layout whose root is a ConstraintLayout and exposes its views
 * as public final fields. The inflate overloads inflate the layout and pass it to bind, which can
 * also take a view inflated elsewhere. bind searches six children by id in a fixed order and
 * throws, naming the first one that is absent. The container field is not searched but taken from
 * the root view itself, so rootView and vpnInstallDialogContainer refer to the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.gworld.R;

public final class VpnInstallDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vpnInstallDialog;

  @NonNull
  public final View vpnInstallDialogBackground;

  /**
   * Set from the root by a cast in bind, never by an id lookup.
   */
  @NonNull
  public final ConstraintLayout vpnInstallDialogContainer;

  @NonNull
  public final PillButton vpnInstallDialogContinue;

  @NonNull
  public final LottieAnimationView vpnInstallDialogImage;

  @NonNull
  public final AppCompatTextView vpnInstallDialogText;

  @NonNull
  public final AppCompatTextView vpnInstallDialogTitle;

  /**
   * Private; bind passes the root view twice, once as rootView and once as the container.
   */
  private VpnInstallDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vpnInstallDialog, @NonNull View vpnInstallDialogBackground,
      @NonNull ConstraintLayout vpnInstallDialogContainer,
      @NonNull PillButton vpnInstallDialogContinue,
      @NonNull LottieAnimationView vpnInstallDialogImage,
      @NonNull AppCompatTextView vpnInstallDialogText,
      @NonNull AppCompatTextView vpnInstallDialogTitle) {
    this.rootView = rootView;
    this.vpnInstallDialog = vpnInstallDialog;
    this.vpnInstallDialogBackground = vpnInstallDialogBackground;
    this.vpnInstallDialogContainer = vpnInstallDialogContainer;
    this.vpnInstallDialogContinue = vpnInstallDialogContinue;
    this.vpnInstallDialogImage = vpnInstallDialogImage;
    this.vpnInstallDialogText = vpnInstallDialogText;
    this.vpnInstallDialogTitle = vpnInstallDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnInstallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnInstallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_install_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnInstallDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every search, so after a break it identifies the first view not found.
    missingId: {
      id = R.id.vpn_install_dialog;
      ConstraintLayout vpnInstallDialog = ViewBindings.findChildViewById(rootView, id);
      if (vpnInstallDialog == null) {
        break missingId;
      }

      id = R.id.vpn_install_dialog_background;
      View vpnInstallDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vpnInstallDialogBackground == null) {
        break missingId;
      }

      // The container is the root view itself, taken by cast rather than searched, since
      // findChildViewById looks only below rootView; if rootView is not a ConstraintLayout this
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout vpnInstallDialogContainer = (ConstraintLayout) rootView;

      id = R.id.vpn_install_dialog_continue;
      PillButton vpnInstallDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vpnInstallDialogContinue == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_install_dialog_image;
      LottieAnimationView vpnInstallDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (vpnInstallDialogImage == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_install_dialog_text;
      AppCompatTextView vpnInstallDialogText = ViewBindings.findChildViewById(rootView, id);
      if (vpnInstallDialogText == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_install_dialog_title;
      // Example: with the title missing, the first five lookups and the cast succeed, this returns
      // null, and the message names the title resource.
      AppCompatTextView vpnInstallDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnInstallDialogTitle == null) {
        break missingId;
      }

      return new VpnInstallDialogLayoutBinding((ConstraintLayout) rootView, vpnInstallDialog,
          vpnInstallDialogBackground, vpnInstallDialogContainer, vpnInstallDialogContinue,
          vpnInstallDialogImage, vpnInstallDialogText, vpnInstallDialogTitle);
    }
    // Converts the saved numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

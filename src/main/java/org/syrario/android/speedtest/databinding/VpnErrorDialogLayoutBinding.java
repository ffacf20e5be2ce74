/*
 * Holds typed references to the views of the vpn_error_dialog_layout layout: the inner dialog
 * container, a background view, the message text and a continue PillButton. inflate builds the
 * tree and passes its root to bind. bind finds each required child or throws, and the resulting
 * holder keeps those references unchanged.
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

public final class VpnErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vpnErrorDialog;

  @NonNull
  public final View vpnErrorDialogBackground;

  /**
   * Same view as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout vpnErrorDialogContainer;

  @NonNull
  public final PillButton vpnErrorDialogContinue;

  @NonNull
  public final AppCompatTextView vpnErrorDialogText;

  private VpnErrorDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vpnErrorDialog, @NonNull View vpnErrorDialogBackground,
      @NonNull ConstraintLayout vpnErrorDialogContainer,
      @NonNull PillButton vpnErrorDialogContinue, @NonNull AppCompatTextView vpnErrorDialogText) {
    this.rootView = rootView;
    this.vpnErrorDialog = vpnErrorDialog;
    this.vpnErrorDialogBackground = vpnErrorDialogBackground;
    this.vpnErrorDialogContainer = vpnErrorDialogContainer;
    this.vpnErrorDialogContinue = vpnErrorDialogContinue;
    this.vpnErrorDialogText = vpnErrorDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static VpnErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The view is attached below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_error_dialog_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the dialog, background, continue and text ids in that order. The root itself must be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static VpnErrorDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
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

      // The container is the root itself, so no id is checked for it.
      ConstraintLayout vpnErrorDialogContainer = (ConstraintLayout) rootView;

      id = R.id.vpn_error_dialog_continue;
      PillButton vpnErrorDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (vpnErrorDialogContinue == null) {
        break missingId;
      }

      id = R.id.vpn_error_dialog_text;
      AppCompatTextView vpnErrorDialogText = ViewBindings.findChildViewById(rootView, id);
      if (vpnErrorDialogText == null) {
        break missingId;
      }

      return new VpnErrorDialogLayoutBinding((ConstraintLayout) rootView, vpnErrorDialog,
          vpnErrorDialogBackground, vpnErrorDialogContainer, vpnErrorDialogContinue,
          vpnErrorDialogText);
    }
    // Only reached after a break. The resource name of the failed id goes into the message, so a
    // missing text view, with all others present, reports the vpn_error_dialog_text resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

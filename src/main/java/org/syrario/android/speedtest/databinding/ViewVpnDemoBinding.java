/*
 * Binds a demo VPN layout with a ConstraintLayout root, four buttons, a status label, a toggle
 * button and a VPN switch. inflate builds the tree, and bind resolves each child by id in a fixed
 * order, throwing for the first one that is missing. The root itself is also exposed as
 * vpnFragmentLayout. The switch id comes from org.syrario.android.speedtest.gworld.R, while the
 * other ids and the layout come from the imported R class.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.vpn.VpnSwitch;

import org.syrario.android.speedtest.R;

public final class ViewVpnDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button connectingButton;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final Button disconnectingButton;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ToggleButton toggleButton;

  /**
   * Holds the root view, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vpnFragmentLayout;

  @NonNull
  public final VpnSwitch vpnSwitch;

  private ViewVpnDemoBinding(@NonNull ConstraintLayout rootView, @NonNull Button connectButton,
      @NonNull Button connectingButton, @NonNull Button disconnectButton,
      @NonNull Button disconnectingButton, @NonNull TextView statusLabel,
      @NonNull ToggleButton toggleButton, @NonNull ConstraintLayout vpnFragmentLayout,
      @NonNull VpnSwitch vpnSwitch) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.connectingButton = connectingButton;
    this.disconnectButton = disconnectButton;
    this.disconnectingButton = disconnectingButton;
    this.statusLabel = statusLabel;
    this.toggleButton = toggleButton;
    this.vpnFragmentLayout = vpnFragmentLayout;
    this.vpnSwitch = vpnSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVpnDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVpnDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created without attaching so that a given parent only supplies layout params. addView then
    // attaches it if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_vpn_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVpnDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to that lookup's id, so the error message names the
    // first missing view. For example, if only the toggle is absent, the message names
    // toggle_button.
    missingId: {
      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connecting_button;
      Button connectingButton = ViewBindings.findChildViewById(rootView, id);
      if (connectingButton == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.disconnecting_button;
      Button disconnectingButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectingButton == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id keeps the toggle button's value. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vpnFragmentLayout = (ConstraintLayout) rootView;

      // This id must come from the gworld resource class; the imported R class is not the one used
      // for the switch.
      id = org.syrario.android.speedtest.gworld.R.id.vpn_switch;
      VpnSwitch vpnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vpnSwitch == null) {
        break missingId;
      }

      // Both the first argument and vpnFragmentLayout are the same root object.
      return new ViewVpnDemoBinding((ConstraintLayout) rootView, connectButton, connectingButton,
          disconnectButton, disconnectingButton, statusLabel, toggleButton, vpnFragmentLayout,
          vpnSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

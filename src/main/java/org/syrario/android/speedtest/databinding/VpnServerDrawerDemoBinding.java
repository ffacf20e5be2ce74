/*
 * Binds the vpn_server_drawer_demo layout: four buttons, a status TextView, a ToggleButton and a
 * VpnServerDrawerView are found by id and kept in public final fields next to the root. inflate
 * creates the tree and hands its root to bind, and bind also accepts a root inflated elsewhere.
 * The root ConstraintLayout is stored twice, as rootView for getRoot and as vpnFragmentLayout, so
 * both fields refer to one object. A missing child makes bind throw instead of returning a partly
 * filled binding.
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

import com.dranenor.mobile4.views.vpn.VpnServerDrawerView;

import org.syrario.android.speedtest.R;

public final class VpnServerDrawerDemoBinding implements ViewBinding {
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

  @NonNull
  public final VpnServerDrawerView vpnDrawerServerDemo;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout vpnFragmentLayout;

  private VpnServerDrawerDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button connectButton, @NonNull Button connectingButton,
      @NonNull Button disconnectButton, @NonNull Button disconnectingButton,
      @NonNull TextView statusLabel, @NonNull ToggleButton toggleButton,
      @NonNull VpnServerDrawerView vpnDrawerServerDemo,
      @NonNull ConstraintLayout vpnFragmentLayout) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.connectingButton = connectingButton;
    this.disconnectButton = disconnectButton;
    this.disconnectingButton = disconnectingButton;
    this.statusLabel = statusLabel;
    this.toggleButton = toggleButton;
    this.vpnDrawerServerDemo = vpnDrawerServerDemo;
    this.vpnFragmentLayout = vpnFragmentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnServerDrawerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnServerDrawerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root and not the
    // parent. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.vpn_server_drawer_demo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnServerDrawerDemoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the first view not found.
    // With the order below, a missing connect_button is reported even if later views are also
    // absent.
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

      id = R.id.vpn_drawer_server_demo;
      VpnServerDrawerView vpnDrawerServerDemo = ViewBindings.findChildViewById(rootView, id);
      if (vpnDrawerServerDemo == null) {
        break missingId;
      }

      // This view is not looked up by id because findChildViewById searches only the root's
      // descendants. The layout's root itself therefore serves as vpnFragmentLayout.
      ConstraintLayout vpnFragmentLayout = (ConstraintLayout) rootView;

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is of another
      // type. This cast runs only after all seven lookups succeed.
      return new VpnServerDrawerDemoBinding((ConstraintLayout) rootView, connectButton,
          connectingButton, disconnectButton, disconnectingButton, statusLabel, toggleButton,
          vpnDrawerServerDemo, vpnFragmentLayout);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

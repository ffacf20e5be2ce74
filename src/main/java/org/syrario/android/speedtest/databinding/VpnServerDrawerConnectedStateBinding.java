/*
 * Binds the vpn_server_drawer_connected_state layout: a Guideline, a FlagImageView and two
 * AppCompatTextViews for city and server name, all under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind, which requires all four views and otherwise throws, naming the
 * first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.vpn.FlagImageView;

import org.syrario.android.speedtest.R;

public final class VpnServerDrawerConnectedStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the visible views: a layout without guideline4 makes bind throw before any of
   * the other views is checked.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final FlagImageView imgServerLocation;

  @NonNull
  public final AppCompatTextView txtCityName;

  @NonNull
  public final AppCompatTextView txtServerName;

  private VpnServerDrawerConnectedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull FlagImageView imgServerLocation,
      @NonNull AppCompatTextView txtCityName, @NonNull AppCompatTextView txtServerName) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.imgServerLocation = imgServerLocation;
    this.txtCityName = txtCityName;
    this.txtServerName = txtServerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnServerDrawerConnectedStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnServerDrawerConnectedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout params; it is added
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vpn_server_drawer_connected_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnServerDrawerConnectedStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run guideline, flag, city name, server name. The first miss breaks out to the throw
    // with id still naming it; for example, a missing city text reports txtCityName even if
    // txtServerName is also absent.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.imgServerLocation;
      FlagImageView imgServerLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgServerLocation == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.txtCityName;
      AppCompatTextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.txtServerName;
      AppCompatTextView txtServerName = ViewBindings.findChildViewById(rootView, id);
      if (txtServerName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new VpnServerDrawerConnectedStateBinding((ConstraintLayout) rootView, guideline4,
          imgServerLocation, txtCityName, txtServerName);
    }
    // getResourceName renders the numeric id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

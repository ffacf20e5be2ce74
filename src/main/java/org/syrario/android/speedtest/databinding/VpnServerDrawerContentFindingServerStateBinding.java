/*
 * Binds the vpn_server_drawer_content_finding_server_state layout, which holds a FlagImageView and
 * an AppCompatTextView under a ConstraintLayout root. inflate builds the tree and bind resolves
 * both views by id. bind returns a binding only when both exist and otherwise throws, naming the
 * missing one.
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

import com.dranenor.mobile4.views.vpn.FlagImageView;

import org.syrario.android.speedtest.gworld.R;

public final class VpnServerDrawerContentFindingServerStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagImageView imgServerLocationFindingState;

  @NonNull
  public final AppCompatTextView txtFindingState;

  private VpnServerDrawerContentFindingServerStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagImageView imgServerLocationFindingState,
      @NonNull AppCompatTextView txtFindingState) {
    this.rootView = rootView;
    this.imgServerLocationFindingState = imgServerLocationFindingState;
    this.txtFindingState = txtFindingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnServerDrawerContentFindingServerStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnServerDrawerContentFindingServerStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout params; it is added by hand when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_server_drawer_content_finding_server_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnServerDrawerContentFindingServerStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The flag is checked before the text. If both are missing, the message names
    // imgServerLocationFindingState, since the break happens at the first failed lookup.
    missingId: {
      id = R.id.imgServerLocationFindingState;
      // The lookup's generic result is cast unchecked, so a view with this id of another class
      // fails here with ClassCastException.
      FlagImageView imgServerLocationFindingState = ViewBindings.findChildViewById(rootView, id);
      if (imgServerLocationFindingState == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.txtFindingState;
      AppCompatTextView txtFindingState = ViewBindings.findChildViewById(rootView, id);
      if (txtFindingState == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout throws ClassCastException at this cast.
      return new VpnServerDrawerContentFindingServerStateBinding((ConstraintLayout) rootView,
          imgServerLocationFindingState, txtFindingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

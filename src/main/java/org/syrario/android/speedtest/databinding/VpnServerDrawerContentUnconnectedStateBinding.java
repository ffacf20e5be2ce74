/*
 * Binds the views of the vpn_server_drawer_content_unconnected_state layout to typed fields: a
 * guideline, a FlagImageView and two AppCompatTextViews. inflate builds the view tree and always
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * each child up by id and constructs the binding only once all of them are found, so every field
 * of an existing instance is non-null. The ids come from two resource classes, the app's R and the
 * gworld R.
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

public final class VpnServerDrawerContentUnconnectedStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FlagImageView imgServerLocationUnConnectedState;

  @NonNull
  public final AppCompatTextView txtAutoSelect;

  @NonNull
  public final AppCompatTextView txtFindBestServer;

  private VpnServerDrawerContentUnconnectedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull FlagImageView imgServerLocationUnConnectedState,
      @NonNull AppCompatTextView txtAutoSelect, @NonNull AppCompatTextView txtFindBestServer) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imgServerLocationUnConnectedState = imgServerLocationUnConnectedState;
    this.txtAutoSelect = txtAutoSelect;
    this.txtFindBestServer = txtFindBestServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnServerDrawerContentUnconnectedStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnServerDrawerContentUnconnectedStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked, so the inflater only borrows the parent's
    // layout params and returns the layout's own root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.vpn_server_drawer_content_unconnected_state, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnServerDrawerContentUnconnectedStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the first id not found. The
    // lookup order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.imgServerLocationUnConnectedState;
      FlagImageView imgServerLocationUnConnectedState = ViewBindings.findChildViewById(rootView, id);
      if (imgServerLocationUnConnectedState == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.txtAutoSelect;
      AppCompatTextView txtAutoSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSelect == null) {
        break missingId;
      }

      id = R.id.txtFindBestServer;
      AppCompatTextView txtFindBestServer = ViewBindings.findChildViewById(rootView, id);
      if (txtFindBestServer == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new VpnServerDrawerContentUnconnectedStateBinding((ConstraintLayout) rootView,
          guideline2, imgServerLocationUnConnectedState, txtAutoSelect, txtFindBestServer);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

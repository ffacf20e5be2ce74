/*
 * Holds typed references to the views of the vpn_connect_enticement layout so callers reach them
 * without id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child, throws if one is absent, and creates the holder. All fields are set
 * once and never change.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

/**
 * Small enticement banner to connect to the VPN
 */
public final class VpnConnectEnticementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView arrow;
  /**
   * Not a child lookup: bind stores the cast root here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout enticementView;
  @NonNull
  public final AppCompatTextView txtFollow;
  @NonNull
  public final AppCompatTextView txtHeader;
  /**
   * Bound from the txtLearnMore id; the field, the constructor parameter and the id each use a
   * different name.
   */
  @NonNull
  public final AppCompatTextView learnMoreButton;

  private VpnConnectEnticementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView txtFollow, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtLearnMore) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.enticementView = constraintLayout;
    this.txtFollow = txtFollow;
    this.txtHeader = txtHeader;
    this.learnMoreButton = txtLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnConnectEnticementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnConnectEnticementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params for the root from the
    // parent without adding the view; adding happens below.
    View root = inflater.inflate(R.layout.vpn_connect_enticement, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static VpnConnectEnticementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.txtFollow;
      AppCompatTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // This id comes from the gworld package's R class, unlike the other ids here, which use the
      // imported R.
      id = org.syrario.android.speedtest.gworld.R.id.txtLearnMore;
      AppCompatTextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      return new VpnConnectEnticementBinding((ConstraintLayout) rootView, arrow, constraintLayout,
          txtFollow, txtHeader, txtLearnMore);
    }
    // id still holds the first id whose lookup returned null, checked in the order arrow,
    // txtFollow, txtHeader, txtLearnMore, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

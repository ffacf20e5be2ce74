/*
 * Binds the vpn_usage_layout to its root ConstraintLayout and three AppCompatTextViews showing
 * usage data, an end date and that date's label. inflate produces the tree and passes its root to
 * bind. bind casts the root before any lookup, then finds each text view by id and throws on the
 * first one absent. Most ids come from the gworld R imported here, while the layout and one id
 * come from the app's R.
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

import org.syrario.android.speedtest.gworld.R;

public final class VpnUsageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView dataUsageText;

  @NonNull
  public final AppCompatTextView expireDateText;

  @NonNull
  public final AppCompatTextView vpnUsageUntilLabel;

  private VpnUsageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView vpnUsageData,
      @NonNull AppCompatTextView vpnUsageUntil, @NonNull AppCompatTextView vpnUsageUntilLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    // The parameters keep the layout id names while the fields do not: vpnUsageData is stored as
    // dataUsageText and vpnUsageUntil as expireDateText.
    this.dataUsageText = vpnUsageData;
    this.expireDateText = vpnUsageUntil;
    this.vpnUsageUntilLabel = vpnUsageUntilLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnUsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_usage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnUsageLayoutBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root of another type fails with ClassCastException
    // before missing views are checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // id holds the current lookup's id, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.vpn_usage_data;
      AppCompatTextView vpnUsageData = ViewBindings.findChildViewById(rootView, id);
      if (vpnUsageData == null) {
        break missingId;
      }

      id = R.id.vpn_usage_until;
      AppCompatTextView vpnUsageUntil = ViewBindings.findChildViewById(rootView, id);
      if (vpnUsageUntil == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_usage_until_label;
      AppCompatTextView vpnUsageUntilLabel = ViewBindings.findChildViewById(rootView, id);
      if (vpnUsageUntilLabel == null) {
        break missingId;
      }

      return new VpnUsageLayoutBinding((ConstraintLayout) rootView, constraintLayout, vpnUsageData,
          vpnUsageUntil, vpnUsageUntilLabel);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

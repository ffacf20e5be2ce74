/*
 * Binds the VPN data usage disclaimer card, whose root is a CardView holding a close button and a
 * text view. The layout can be inflated on its own, or bound from inside the video test screen,
 * whose bind passes the included view here. bind requires both children and throws, naming the
 * first one missing.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.ExtendedTouchableAreaImageButton;

import org.syrario.android.speedtest.R;

public final class FragmentVideoVpnDataUsageDisclaimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final CardView fragmentVideoVpnDataUsageDisclaimer;

  /**
   * Filled from the constructor argument fragmentVideoVpnDataUsageDisclaimerCloseButton under this
   * shorter name.
   */
  @NonNull
  public final ExtendedTouchableAreaImageButton closeButton;

  @NonNull
  public final AppCompatTextView fragmentVideoVpnDataUsageDisclaimerText;

  private FragmentVideoVpnDataUsageDisclaimerBinding(@NonNull CardView rootView,
      @NonNull CardView fragmentVideoVpnDataUsageDisclaimer,
      @NonNull ExtendedTouchableAreaImageButton fragmentVideoVpnDataUsageDisclaimerCloseButton,
      @NonNull AppCompatTextView fragmentVideoVpnDataUsageDisclaimerText) {
    this.rootView = rootView;
    this.fragmentVideoVpnDataUsageDisclaimer = fragmentVideoVpnDataUsageDisclaimer;
    this.closeButton = fragmentVideoVpnDataUsageDisclaimerCloseButton;
    this.fragmentVideoVpnDataUsageDisclaimerText = fragmentVideoVpnDataUsageDisclaimerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoVpnDataUsageDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoVpnDataUsageDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached and added only if requested, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_vpn_data_usage_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoVpnDataUsageDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card itself is the root, so no lookup is needed; the cast throws ClassCastException
      // for a root of another type.
      CardView fragmentVideoVpnDataUsageDisclaimer = (CardView) rootView;

      // The close button is checked before the text, so if both are missing the close button's ID
      // is the one reported.
      id = R.id.fragment_video_vpn_data_usage_disclaimer_close_button;
      ExtendedTouchableAreaImageButton fragmentVideoVpnDataUsageDisclaimerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoVpnDataUsageDisclaimerCloseButton == null) {
        break missingId;
      }

      id = R.id.fragment_video_vpn_data_usage_disclaimer_text;
      AppCompatTextView fragmentVideoVpnDataUsageDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoVpnDataUsageDisclaimerText == null) {
        break missingId;
      }

      return new FragmentVideoVpnDataUsageDisclaimerBinding((CardView) rootView,
          fragmentVideoVpnDataUsageDisclaimer, fragmentVideoVpnDataUsageDisclaimerCloseButton,
          fragmentVideoVpnDataUsageDisclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

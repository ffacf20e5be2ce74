/*
 * Binds the VPN data usage disclaimer card layout to fields for the card, its close button and its
 * text. inflate creates the view tree and passes the root to bind. bind takes the card from the
 * root by cast, finds the two children by id, and throws NullPointerException naming the first one
 * missing.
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

/**
 * rootView and fragmentInternetVpnDataUsageDisclaimer are the same CardView, both taken from the
 * root in bind.
 */
public final class FragmentInternetVpnDataUsageDisclaimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView fragmentInternetVpnDataUsageDisclaimer;

  @NonNull
  public final ExtendedTouchableAreaImageButton fragmentInternetVpnDataUsageDisclaimerCloseButton;

  @NonNull
  public final AppCompatTextView fragmentInternetVpnDataUsageDisclaimerText;

  private FragmentInternetVpnDataUsageDisclaimerBinding(@NonNull CardView rootView,
      @NonNull CardView fragmentInternetVpnDataUsageDisclaimer,
      @NonNull ExtendedTouchableAreaImageButton fragmentInternetVpnDataUsageDisclaimerCloseButton,
      @NonNull AppCompatTextView fragmentInternetVpnDataUsageDisclaimerText) {
    this.rootView = rootView;
    this.fragmentInternetVpnDataUsageDisclaimer = fragmentInternetVpnDataUsageDisclaimer;
    this.fragmentInternetVpnDataUsageDisclaimerCloseButton = fragmentInternetVpnDataUsageDisclaimerCloseButton;
    this.fragmentInternetVpnDataUsageDisclaimerText = fragmentInternetVpnDataUsageDisclaimerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternetVpnDataUsageDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetVpnDataUsageDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself; when attachToParent is true the
    // card is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_internet_vpn_data_usage_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternetVpnDataUsageDisclaimerBinding bind(@NonNull View rootView) {
    // Done before the labelled block because the card is the root, so it needs no id lookup and
    // cannot be missing; a root that is not a CardView throws ClassCastException here, before any
    // child is checked.
    CardView fragmentInternetVpnDataUsageDisclaimer = (CardView) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just missed.
      id = R.id.fragment_internet_vpn_data_usage_disclaimer_close_button;
      ExtendedTouchableAreaImageButton fragmentInternetVpnDataUsageDisclaimerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInternetVpnDataUsageDisclaimerCloseButton == null) {
        break missingId;
      }

      id = R.id.fragment_internet_vpn_data_usage_disclaimer_text;
      AppCompatTextView fragmentInternetVpnDataUsageDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInternetVpnDataUsageDisclaimerText == null) {
        break missingId;
      }

      return new FragmentInternetVpnDataUsageDisclaimerBinding((CardView) rootView,
          fragmentInternetVpnDataUsageDisclaimer, fragmentInternetVpnDataUsageDisclaimerCloseButton,
          fragmentInternetVpnDataUsageDisclaimerText);
    }
    // For example, with the close button present but the text view absent, id is
    // R.id.fragment_internet_vpn_data_usage_disclaimer_text when the block is left, and that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

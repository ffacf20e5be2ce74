/*
 * Binds a premium prompt made of a button and a description text under a ConstraintLayout root.
 * bind looks up the button and then the description, and builds the binding only if both are
 * found. Otherwise it throws a NullPointerException naming the missing ID; when both are absent,
 * the button is the one reported.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class VpnGoPremiumPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillButtonV2 vpnGoPremiumButton;

  @NonNull
  public final AppCompatTextView vpnGoPremiumPromptDescription;

  private VpnGoPremiumPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull PillButtonV2 vpnGoPremiumButton,
      @NonNull AppCompatTextView vpnGoPremiumPromptDescription) {
    this.rootView = rootView;
    this.vpnGoPremiumButton = vpnGoPremiumButton;
    this.vpnGoPremiumPromptDescription = vpnGoPremiumPromptDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnGoPremiumPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpn_go_premium_button;
      PillButtonV2 vpnGoPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumButton == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_prompt_description;
      AppCompatTextView vpnGoPremiumPromptDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumPromptDescription == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new VpnGoPremiumPromptBinding((ConstraintLayout) rootView, vpnGoPremiumButton,
          vpnGoPremiumPromptDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

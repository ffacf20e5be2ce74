/*
 * Holds typed references to the two views of the vpn_go_premium_container layout, a PillButton and
 * a description text view. inflate builds the tree and passes its root to bind, which finds both
 * children or throws, then wraps them with the root.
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

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

/**
 * Enticement to go Premium
 */
public final class VpnGoPremiumContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillButton vpnGoPremiumButton;

  @NonNull
  public final AppCompatTextView vpnGoPremiumPromptDescription;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private VpnGoPremiumContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PillButton vpnGoPremiumButton,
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
  public static VpnGoPremiumContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnGoPremiumContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root parent-based layout params without attaching
    // it. Attaching, which needs a non-null parent, is done below.
    View root = inflater.inflate(R.layout.vpn_go_premium_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static VpnGoPremiumContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The button is checked first, so if both children are absent the message names the button
      // id.
      id = R.id.vpn_go_premium_button;
      PillButton vpnGoPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumButton == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_prompt_description;
      AppCompatTextView vpnGoPremiumPromptDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumPromptDescription == null) {
        break missingId;
      }

      return new VpnGoPremiumContainerBinding((ConstraintLayout) rootView, vpnGoPremiumButton,
          vpnGoPremiumPromptDescription);
    }
    // id holds the failed lookup's id; getResourceName turns it into a readable resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

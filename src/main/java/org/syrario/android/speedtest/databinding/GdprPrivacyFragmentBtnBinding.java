/*
 * Binds the layout that holds the GDPR privacy next button and exposes that button as a typed
 * field. inflate adds the layout's views directly into a caller-supplied parent and then binds
 * against that parent, so the parent becomes the binding's root. bind either returns a binding
 * with the button set or throws, naming the missing view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class GdprPrivacyFragmentBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PillButton gdprPrivacyNextButton;

  private GdprPrivacyFragmentBtnBinding(@NonNull View rootView,
      @NonNull PillButton gdprPrivacyNextButton) {
    this.rootView = rootView;
    this.gdprPrivacyNextButton = gdprPrivacyNextButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprPrivacyFragmentBtnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its ID and jump to the shared throw below,
    // while a successful lookup returns from inside the block.
    missingId: {
      PillButton gdprPrivacyNextButton = ViewBindings.findChildViewById(rootView, R.id.gdpr_privacy_next_button);
      if (gdprPrivacyNextButton == null) {
        id = R.id.gdpr_privacy_next_button;
        break missingId;
      }
      return new GdprPrivacyFragmentBtnBinding(rootView, gdprPrivacyNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GdprPrivacyFragmentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as the root attaches the inflated views to it, which is why bind receives
    // parent and not a separate inflated view.
    inflater.inflate(R.layout.gdpr_privacy_fragment_btn, parent);
    return bind(parent);
  }
}

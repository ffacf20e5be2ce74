/*
 * Binds the restore-purchase section of settings: its title, the restore button, and the layout
 * around that button. inflate places the layout's views into a caller-given parent and binds
 * against that same parent, which becomes the root. bind checks the three ids in order and either
 * returns a binding with every field set or throws, naming the first missing one.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class SettingsRestorePurchaseSectionLayoutBinding implements ViewBinding {
  /**
   * The container that was searched: the parent for inflate, or the argument of bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final O2TextView restorePurchaseTitle;

  @NonNull
  public final PillButton settingsRestorePurchasesButton;

  @NonNull
  public final ConstraintLayout settingsRestorePurchasesButtonLayout;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private SettingsRestorePurchaseSectionLayoutBinding(@NonNull View rootView,
      @NonNull O2TextView restorePurchaseTitle, @NonNull PillButton settingsRestorePurchasesButton,
      @NonNull ConstraintLayout settingsRestorePurchasesButtonLayout) {
    this.rootView = rootView;
    this.restorePurchaseTitle = restorePurchaseTitle;
    this.settingsRestorePurchasesButton = settingsRestorePurchasesButton;
    this.settingsRestorePurchasesButtonLayout = settingsRestorePurchasesButtonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRestorePurchaseSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to this parent and the parent is then searched, so a null parent is
    // refused up front with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // Passing a root makes LayoutInflater attach the views to parent immediately; calling this
    // twice on one parent adds the section's views a second time.
    inflater.inflate(R.layout.settings_restore_purchase_section_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsRestorePurchaseSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order sets which id is reported. If the title is present but the button is absent, id
    // is R.id.settings_restore_purchases_button when the break happens.
    missingId: {
      id = R.id.restore_purchase_title;
      O2TextView restorePurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseTitle == null) {
        break missingId;
      }

      id = R.id.settings_restore_purchases_button;
      PillButton settingsRestorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsRestorePurchasesButton == null) {
        break missingId;
      }

      // The button and the layout around it have separate ids, and both must exist even though
      // they sit close together in this section.
      id = R.id.settings_restore_purchases_button_layout;
      ConstraintLayout settingsRestorePurchasesButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsRestorePurchasesButtonLayout == null) {
        break missingId;
      }

      return new SettingsRestorePurchaseSectionLayoutBinding((View) rootView, restorePurchaseTitle,
          settingsRestorePurchasesButton, settingsRestorePurchasesButtonLayout);
    }
    // getResourceName converts the integer id to its resource name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

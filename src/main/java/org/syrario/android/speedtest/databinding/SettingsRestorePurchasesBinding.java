/*
 * Gives typed access to the restore purchases settings row: its title, its pill button and the
 * layout around the button. bind takes a view inflated elsewhere, finds the three children by id
 * and builds the binding. If any child is missing, it throws NullPointerException with the
 * resource name of the first id not found. The root is stored as a plain View, so any root type is
 * accepted.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class SettingsRestorePurchasesBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final O2TextView restorePurchaseTitle;

    @NonNull
    public final PillButtonV2 settingsRestorePurchasesButton;

    /**
     * A child looked up by id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout settingsRestorePurchasesButtonLayout;

    private SettingsRestorePurchasesBinding(@NonNull View rootView,
                                            @NonNull O2TextView restorePurchaseTitle,
                                            @NonNull PillButtonV2 settingsRestorePurchasesButton,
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
    public static SettingsRestorePurchasesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching and breaks out on null, so the code after the
        // block knows which view was absent. For example, a missing button stops the chain before
        // the button layout is checked.
        missingId: {
            id = R.id.restore_purchase_title;
            O2TextView restorePurchaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (restorePurchaseTitle == null) {
                break missingId;
            }

            id = R.id.settings_restore_purchases_button;
            PillButtonV2 settingsRestorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsRestorePurchasesButton == null) {
                break missingId;
            }

            id = R.id.settings_restore_purchases_button_layout;
            ConstraintLayout settingsRestorePurchasesButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsRestorePurchasesButtonLayout == null) {
                break missingId;
            }

            return new SettingsRestorePurchasesBinding(rootView, restorePurchaseTitle,
                    settingsRestorePurchasesButton, settingsRestorePurchasesButtonLayout);
        }
        // getResourceName maps the numeric id back to its resource name so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the views of the privacy center settings row: an arrow icon, an ad choices image, a
 * label and the layout that contains them. Unlike the bindings that cast their root to
 * ConstraintLayout, this one keeps it as a plain View, so bind accepts any root type and getRoot
 * returns it unchanged. bind must be given a view that contains all four children. It checks them
 * in order and throws, naming the first one missing, so a returned binding never holds a null
 * field.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class SettingsPrivacyCenterBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept as View because the root is never cast; it need not be a ConstraintLayout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView privacyCenterArrowIcon;

    @NonNull
    public final ImageView settingsAdChoicesImage;

    @NonNull
    public final O2TextView settingsPrivacyCenterSpeedtestLabel;

    /**
     * This ConstraintLayout is a child found by id, not the root.
     */
    @NonNull
    public final ConstraintLayout settingsPrivacyCenterSpeedtestLayout;

    private SettingsPrivacyCenterBinding(@NonNull View rootView,
                                         @NonNull ImageView privacyCenterArrowIcon, @NonNull ImageView settingsAdChoicesImage,
                                         @NonNull O2TextView settingsPrivacyCenterSpeedtestLabel,
                                         @NonNull ConstraintLayout settingsPrivacyCenterSpeedtestLayout) {
        this.rootView = rootView;
        this.privacyCenterArrowIcon = privacyCenterArrowIcon;
        this.settingsAdChoicesImage = settingsAdChoicesImage;
        this.settingsPrivacyCenterSpeedtestLabel = settingsPrivacyCenterSpeedtestLabel;
        this.settingsPrivacyCenterSpeedtestLayout = settingsPrivacyCenterSpeedtestLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsPrivacyCenterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the block and jumps to the exception after it. The order
        // of lookups fixes which id is reported when several are missing; for example, a missing
        // arrow icon is reported ahead of everything else.
        missingId: {
            id = R.id.privacy_center_arrow_icon;
            ImageView privacyCenterArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (privacyCenterArrowIcon == null) {
                break missingId;
            }

            id = R.id.settings_ad_choices_image;
            ImageView settingsAdChoicesImage = ViewBindings.findChildViewById(rootView, id);
            if (settingsAdChoicesImage == null) {
                break missingId;
            }

            id = R.id.settings_privacy_center_speedtest_label;
            O2TextView settingsPrivacyCenterSpeedtestLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsPrivacyCenterSpeedtestLabel == null) {
                break missingId;
            }

            id = R.id.settings_privacy_center_speedtest_layout;
            ConstraintLayout settingsPrivacyCenterSpeedtestLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsPrivacyCenterSpeedtestLayout == null) {
                break missingId;
            }

            return new SettingsPrivacyCenterBinding(rootView, privacyCenterArrowIcon,
                    settingsAdChoicesImage, settingsPrivacyCenterSpeedtestLabel,
                    settingsPrivacyCenterSpeedtestLayout);
        }
        // Only reached after a failed lookup; id still holds the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

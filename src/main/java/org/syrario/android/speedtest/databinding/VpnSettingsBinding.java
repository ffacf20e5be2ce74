/*
 * Binds a VPN settings section: a go-premium button and its layout, a learn-more label and icon, a
 * manage-subscription text and a section title, all required. bind searches for them in a fixed
 * order and returns the holder only when all six exist; otherwise it throws NullPointerException
 * naming the first ID not found. The root is kept as a plain View with no cast, so a view of any
 * type can serve as root, and getRoot returns View.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class VpnSettingsBinding implements ViewBinding {
    public final ConstraintLayout goPremiumButtonLayout;
    public final PillButtonV2 vpnGoPremiumButton;
    public final O2TextView vpnLearnMoreLabel;
    public final O2TextView vpnManageSubscription;
    public final ImageView vpnLearnMoreIcon;
    public final O2TextView vpnSectionTitle;
    private final View rootView;

    private VpnSettingsBinding(
            View rootView,
            ConstraintLayout goPremiumButtonLayout,
            PillButtonV2 vpnGoPremiumButton,
            O2TextView vpnLearnMoreLabel,
            O2TextView vpnManageSubscription,
            ImageView vpnLearnMoreIcon,
            O2TextView vpnSectionTitle) {
        this.rootView = rootView;
        this.goPremiumButtonLayout = goPremiumButtonLayout;
        this.vpnGoPremiumButton = vpnGoPremiumButton;
        this.vpnLearnMoreLabel = vpnLearnMoreLabel;
        this.vpnManageSubscription = vpnManageSubscription;
        this.vpnLearnMoreIcon = vpnLearnMoreIcon;
        this.vpnSectionTitle = vpnSectionTitle;
    }

    public static VpnSettingsBinding bind(View rootView) {
        // Resource IDs differ from field names; for example settings_go_premium_button_layout
        // fills goPremiumButtonLayout, so error messages name the resource, not the field.
        int id = R.id.settings_go_premium_button_layout;
        ConstraintLayout goPremiumButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // id is set to settings_vpn_go_premium_button inside the condition, only once the layout
        // is found; resource IDs are nonzero, so the comparison does not change the outcome.
        if (goPremiumButtonLayout != null && (id = R.id.settings_vpn_go_premium_button) != 0) {
            PillButtonV2 vpnGoPremiumButton = (PillButtonV2) ViewBindings.findChildViewById(rootView, id);
            if (vpnGoPremiumButton != null) {
                id = R.id.settings_vpn_learn_more_label;
                O2TextView vpnLearnMoreLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                if (vpnLearnMoreLabel != null) {
                    id = R.id.settings_vpn_manage_subscription;
                    O2TextView vpnManageSubscription = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                    if (vpnManageSubscription != null) {
                        id = R.id.vpn_learn_more_icon;
                        ImageView vpnLearnMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (vpnLearnMoreIcon != null) {
                            id = R.id.vpn_section_title;
                            O2TextView vpnSectionTitle = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                            if (vpnSectionTitle != null) {
                                // rootView is passed through as given with no cast, so this path
                                // cannot raise ClassCastException.
                                return new VpnSettingsBinding(
                                        rootView,
                                        goPremiumButtonLayout,
                                        vpnGoPremiumButton,
                                        vpnLearnMoreLabel,
                                        vpnManageSubscription,
                                        vpnLearnMoreIcon,
                                        vpnSectionTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: if settings_vpn_learn_more_label is absent, id holds that ID, the
        // manage-subscription, icon and title lookups never run, and the message names only the
        // label.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same View that was passed to bind.
     */
    public View getRoot() {
        return rootView;
    }
}

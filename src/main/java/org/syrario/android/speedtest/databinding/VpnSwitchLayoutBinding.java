/*
 * Binds a layout holding a status TextSwitcher and an animated toggle view, both required. bind
 * looks them up in that order, throws naming the first missing ID, and on success casts the root
 * to LinearLayoutCompat. inflate creates the layout detached, adds it to parent when asked, and
 * binds the new root.
 */
package org.syrario.android.speedtest.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.syrario.android.speedtest.gworld.R;

public final class VpnSwitchLayoutBinding implements androidx.viewbinding.ViewBinding {

    private final LinearLayoutCompat rootView;

    public final TextSwitcher vpnSwitchStatus;

    public final LottieAnimationView vpnSwitchToggle;

    private VpnSwitchLayoutBinding(
        LinearLayoutCompat rootView,
        TextSwitcher vpnSwitchStatus,
        LottieAnimationView vpnSwitchToggle
    ) {
        this.rootView = rootView;
        this.vpnSwitchStatus = vpnSwitchStatus;
        this.vpnSwitchToggle = vpnSwitchToggle;
    }

    /**
     * Returns the narrower LinearLayoutCompat type, which the interface's View return type
     * permits.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static VpnSwitchLayoutBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so the exception names the view that failed.
        id = R.id.vpn_switch_layout_status;
        TextSwitcher vpnSwitchStatus = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
        if (vpnSwitchStatus != null) {
            id = R.id.vpn_switch_layout_toggle;
            LottieAnimationView vpnSwitchToggle = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (vpnSwitchToggle != null) {
                // A root of another type fails here with ClassCastException, and only after both
                // lookups succeed.
                return new VpnSwitchLayoutBinding((LinearLayoutCompat) rootView, vpnSwitchStatus, vpnSwitchToggle);
            }
        }
        // Example: if the status is found and the toggle is missing, id is left at
        // R.id.vpn_switch_layout_toggle, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VpnSwitchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.vpn_switch_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Binds a usage panel with three required text views: the data value, the until value and the
 * until label. Only bind is provided, so the caller inflates the layout and passes its root. The
 * root is cast to ConstraintLayout before any lookup and serves both as the binding's root and as
 * container.
 */
package org.syrario.android.speedtest.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class VpnUsageBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final AppCompatTextView usageData;

    public final AppCompatTextView usageUntil;

    public final AppCompatTextView usageUntilLabel;

    private VpnUsageBinding(
        ConstraintLayout rootView,
        ConstraintLayout container,
        AppCompatTextView usageData,
        AppCompatTextView usageUntil,
        AppCompatTextView usageUntilLabel
    ) {
        this.rootView = rootView;
        this.container = container;
        this.usageData = usageData;
        this.usageUntil = usageUntil;
        this.usageUntilLabel = usageUntilLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VpnUsageBinding bind(View rootView) {
        // Casting first means a root of another type fails with ClassCastException before any
        // lookup, not with the missing-view error.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id;
        // Lookups run data, until, label, and each is entered only if the previous one succeeded.
        id = R.id.vpn_usage_data;
        AppCompatTextView usageData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (usageData != null) {
            id = R.id.vpn_usage_until;
            AppCompatTextView usageUntil = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (usageUntil != null) {
                id = R.id.vpn_usage_until_label;
                AppCompatTextView usageUntilLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (usageUntilLabel != null) {
                    // container is passed twice, so getRoot and the container field return one
                    // instance.
                    return new VpnUsageBinding(container, container, usageData, usageUntil, usageUntilLabel);
                }
            }
        }
        // Example: if data and until are found but the label is missing, id is left at
        // R.id.vpn_usage_until_label, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Binds a legend layout made of two guidelines and three icon-label pairs under a ConstraintLayout
 * root. bind resolves each child by ID and builds the binding only when all are present; otherwise
 * it throws NullPointerException naming the first missing ID. The class offers only bind, so
 * callers must already hold the view tree and pass its root.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class DeviceTypeLegendBinding implements ViewBinding {
    public final AppCompatImageView browserIcon;
    public final AppCompatTextView browserLabel;
    public final Guideline endGuide;
    public final AppCompatImageView phoneIcon;
    public final AppCompatTextView phoneLabel;
    /**
     * This is the same object passed to bind as rootView, cast to ConstraintLayout; getRoot
     * returns it unchanged.
     */
    private final ConstraintLayout root;
    public final Guideline startGuide;
    public final AppCompatImageView tabletIcon;
    public final AppCompatTextView tabletLabel;

    /**
     * endGuide comes before startGuide here, and both are Guideline. A call that passes them in
     * field-declaration order would swap them without a compile error.
     */
    private DeviceTypeLegendBinding(ConstraintLayout rootView, Guideline endGuide, Guideline startGuide, AppCompatImageView browserIcon, AppCompatTextView browserLabel, AppCompatImageView phoneIcon, AppCompatTextView phoneLabel, AppCompatImageView tabletIcon, AppCompatTextView tabletLabel) {
        this.root = rootView;
        this.endGuide = endGuide;
        this.startGuide = startGuide;
        this.browserIcon = browserIcon;
        this.browserLabel = browserLabel;
        this.phoneIcon = phoneIcon;
        this.phoneLabel = phoneLabel;
        this.tabletIcon = tabletIcon;
        this.tabletLabel = tabletLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Lookups follow the constructor order: end guide, then start guide, then icon before label
     * for browser, phone and tablet. Icons and labels repeat the same types, so a reordered lookup
     * would bind the wrong view without failing. The exception names whichever ID id holds when a
     * lookup returns null.
     */
    public static DeviceTypeLegendBinding bind(View rootView) {
        // Seeding id with the first ID keeps the failure message correct even when the end guide
        // lookup is the one that fails.
        int id = R.id.guideline_end_guide;
        Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end_guide);
        if (endGuide != null) {
            id = R.id.guideline_start_guide;
            Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_start_guide);
            if (startGuide != null) {
                id = R.id.legend_device_type_browser_icon;
                AppCompatImageView browserIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.legend_device_type_browser_icon);
                if (browserIcon != null) {
                    id = R.id.legend_device_type_browser_label;
                    AppCompatTextView browserLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.legend_device_type_browser_label);
                    if (browserLabel != null) {
                        id = R.id.legend_device_type_phone_icon;
                        AppCompatImageView phoneIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.legend_device_type_phone_icon);
                        if (phoneIcon != null) {
                            id = R.id.legend_device_type_phone_label;
                            AppCompatTextView phoneLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.legend_device_type_phone_label);
                            if (phoneLabel != null) {
                                id = R.id.legend_device_type_tablet_icon;
                                AppCompatImageView tabletIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.legend_device_type_tablet_icon);
                                if (tabletIcon != null) {
                                    id = R.id.legend_device_type_tablet_label;
                                    AppCompatTextView tabletLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.legend_device_type_tablet_label);
                                    if (tabletLabel != null) {
                                        // The root is cast only after all children are found. A
                                        // rootView that is not a ConstraintLayout therefore passes
                                        // every lookup and then throws ClassCastException instead
                                        // of the missing-view error.
                                        return new DeviceTypeLegendBinding((ConstraintLayout) rootView, endGuide, startGuide, browserIcon, browserLabel, phoneIcon, phoneLabel, tabletIcon, tabletLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here with id still set to the ID tried last.
        // Example: if the phone label is absent, id was set to legend_device_type_phone_label just
        // before its lookup returned null, and getResourceName expands it to the full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

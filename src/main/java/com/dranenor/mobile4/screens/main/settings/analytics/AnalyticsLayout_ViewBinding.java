/*
 * Wires the analytics layout's switch and back icon into its fields by id and clears them again on
 * unbind. A missing id or a view of the wrong type fails at bind time rather than on first use.
 */
package com.dranenor.mobile4.screens.main.settings.analytics;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class AnalyticsLayout_ViewBinding implements Unbinder {
    private AnalyticsLayout target;

    public AnalyticsLayout_ViewBinding(AnalyticsLayout target) {
        // The view is its own root, so it serves as both the target and the search source.
        this(target, target);
    }

    public AnalyticsLayout_ViewBinding(AnalyticsLayout target, View source) {
        this.target = target;

        target.mAnalyticsSwitch = Utils.findRequiredViewAsType(source, R.id.analytics_switch, "field 'mAnalyticsSwitch'", Switch.class);
        target.mBackIcon = Utils.findRequiredView(source, R.id.backIcon, "field 'mBackIcon'");
    }

    @Override
    public void unbind() {
        AnalyticsLayout target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnalyticsSwitch = null;
        target.mBackIcon = null;
    }
}

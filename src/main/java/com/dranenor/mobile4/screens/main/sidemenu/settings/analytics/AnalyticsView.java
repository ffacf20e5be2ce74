/*
 * View side of the analytics screen: it shows the advanced-tracking state and reports checked
 * changes to an optional listener; passing null stops the reports.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import androidx.annotation.Nullable;

public interface AnalyticsView {

    interface AnalyticsInteractionListener {
        void onCheckedStateChanged(boolean checked);
    }

    void showAdvancedAnalyticsSelection(boolean isEnabled);

    void setAnalyticsInteractionListener(@Nullable AnalyticsInteractionListener analyticsInteractionListener);
}

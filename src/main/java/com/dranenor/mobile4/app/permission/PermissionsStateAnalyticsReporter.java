/*
 * Refreshes permission-related analytics attributes whenever the app becomes visible. initialize
 * registers this object with the AppVisibilityMonitor, and each visible transition then passes the
 * PermissionsChecker to PermissionAnalyticsKtx.setSystemPermissionAttributes.
 */
package com.dranenor.mobile4.app.permission;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.mobile4.app.analytics.PermissionAnalyticsKtx;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

public class PermissionsStateAnalyticsReporter implements AppVisibilityMonitor.AppVisibilityListener {

    private final PermissionsChecker mPermissionsChecker;

    public PermissionsStateAnalyticsReporter(PermissionsChecker permissionsChecker) {
        mPermissionsChecker = permissionsChecker;
    }

    public void initialize(AppVisibilityMonitor appVisibilityMonitor) {
        appVisibilityMonitor.addListener(this);
    }

    @Override
    public void onAppVisibleStateChange(boolean isVisible) {
        // Going to the background triggers nothing.
        if (isVisible) {
            PermissionAnalyticsKtx.setSystemPermissionAttributes(mPermissionsChecker);
        }
    }
}

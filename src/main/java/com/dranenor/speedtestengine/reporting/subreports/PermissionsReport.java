/*
 * Collects which of the app's own requested permissions are currently granted. It reads the
 * requested names for this package through the package manager helper, checks each one with the
 * permissions checker, and builds a Permissions model from the granted names in the order they
 * were requested.
 */
package com.dranenor.speedtestengine.reporting.subreports;

import android.content.Context;

import com.dranenor.android.PackageManagerUtils;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.models.Permissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionsReport {
    private final Context mContext;
    private final PermissionsChecker mPermissionsChecker;

    public PermissionsReport(PermissionsChecker permissionsChecker, Context context) {
        mPermissionsChecker = permissionsChecker;
        mContext = context;
    }

    public Permissions create() {
        final String[] perms = PackageManagerUtils.getApplicationRequestedPermissions(mContext, mContext.getPackageName());
        final List<String> permsGranted = new ArrayList<>();

        // An empty requested list skips the loop and yields a model with no granted permissions.
        if (perms.length > 0) {
            for (String perm : perms) {
                if (mPermissionsChecker.isPermissionGranted(perm)) {
                    permsGranted.add(perm);
                }
            }
        }
        return Permissions.createWithGranted(permsGranted);
    }
}

/*
 * Static helpers that wrap PackageManager lookups for a given Context and turn a failed lookup
 * into a fallback value instead of an exception. The fallbacks are a default icon, the package
 * name as label, an empty permission array, -1 for install time, false for "installed", or a
 * failure result for the version code. Feature checks ask the system about telephony features. The
 * IMS check is gated on the SDK level stored in AndroidVersion rather than the build constant, so
 * a value set there changes its answer.
 */
package com.dranenor.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.pm.PackageInfoCompat;

import com.dranenor.framework.ValueOrFailure;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.List;

public class PackageManagerUtils {

    public static Drawable getApplicationIconFromPackage(Context context, String packageName, @DrawableRes int defaultIconId) {
        PackageManager pm = context.getPackageManager();
        Drawable ret = null;
        try {
            // The icon is looked up by package name; only a missing package triggers the fallback
            // below.
            ret = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // defaultIconId is resolved through AppCompatResources, so callers always get a
            // drawable for an unknown package.
            ret = AppCompatResources.getDrawable(context, defaultIconId);
        }
        return ret;
    }

    public static String getApplicationNameFromPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        String ret;
        try {
            // The label only needs ApplicationInfo; getApplicationLabel falls back through the
            // app's label resources.
            ApplicationInfo info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            ret = pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is shown by its package name, so the result is never the label of
            // another app.
            ret = packageName;
        }
        return ret;
    }

    // Retrieve permissions that have been requested by an application
    public static String[] getApplicationRequestedPermissions(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        String[] ret;
        try {
            // GET_PERMISSIONS is the flag that makes requestedPermissions populated on the
            // returned PackageInfo.
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            ret = packageInfo.requestedPermissions;
        } catch (Exception e) {
            O2DevMetrics.alarm(e);
            ret = new String[0];
        }
        return ret;
    }

    // Get the time stamp that an application is installed.  Time uses the system clock as a time
    // measurement
    public static long getPackageInstallTimeMillis(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // -1 stays as the result whenever the package lookup fails, so callers must treat negative
        // values as "not installed".
        long ret = -1;
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            ret = pi.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // package not installed, -1 is returned
        }
        return ret;
    }

    /**
     * Reads the calling app's own version code via context.getPackageName(); PackageInfoCompat
     * returns the long version code, using the int versionCode on older platforms.
     */
    public static ValueOrFailure<Long> getVersionCode(Context context) {
        try {
            final PackageManager manager = context.getPackageManager();
            final PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            final long code = PackageInfoCompat.getLongVersionCode(info);
            return ValueOrFailure.createOk(code);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup of the app's own package failing is wrapped as a failure value rather than
            // rethrown.
            return ValueOrFailure.createFail(e);
        }
    }

    public static Boolean hasFeatureSubscription(Context context) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION);
    }

    public static Boolean hasFeatureTelephonyCDMA(Context context) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA);
    }

    public static Boolean hasFeatureTelephonyCalling(Context context) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CALLING);
    }

    public static Boolean hasFeatureTelephonyData(Context context) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_DATA);
    }

    public static Boolean hasFeatureTelephonyEUICC(Context context) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC);
    }

    public static Boolean hasFeatureTelephonyGSM(Context context) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM);
    }

    public static Boolean hasFeatureTelephonyIms(Context context) {
        final PackageManager pm = context.getPackageManager();
        Boolean ret = Boolean.FALSE;
        // FEATURE_TELEPHONY_IMS exists from Q, so below that the method answers FALSE without
        // querying PackageManager.
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q) {
            ret = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_IMS);
        }
        return ret;
    }

    public static boolean hasTargetActivity(Context context, Intent target) {
        final PackageManager pm = context.getPackageManager();
        // True when at least one activity resolves the intent with no extra flags.
        final List<ResolveInfo> results = pm.queryIntentActivities(target, 0);
        return !results.isEmpty();
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        final PackageManager pm = context.getPackageManager();
        try {
            // Only whether the lookup succeeds matters; the returned PackageInfo is discarded.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

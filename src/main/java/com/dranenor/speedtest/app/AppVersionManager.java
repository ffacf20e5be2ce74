/*
 * Reads this app's versionName and versionCode from the PackageManager and builds AppVersion
 * objects from them. The short form uses the name alone; the extended form appends the code as one
 * more dotted segment.
 */
package com.dranenor.speedtest.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Pair;

import java.util.Locale;

public class AppVersionManager
{
    private static final String TAG = AppVersionManager.class.getSimpleName();

    private final Context mContext;

    public AppVersionManager(Context context)
    {
        mContext = context;
    }

    private Pair<String, Integer> getVersionInfo()
    {
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            return Pair.create(info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to get package information", e.getCause());
        }
        return Pair.create("0.0.0", 0);
    }

    public AppVersion getAppVersionExtended()
    {
        Pair<String, Integer> info = getVersionInfo();
        // Example: versionName "4.2" with versionCode 57 gives "4.2.57", so a new build with an
        // unchanged name still yields a different string.
        String version = String.format(Locale.US, "%s.%d", info.first, info.second);
        return new AppVersion(version);
    }

    public AppVersion getAppVersionShort()
    {
        Pair<String, Integer> info = getVersionInfo();
        return new AppVersion(info.first);
    }
}

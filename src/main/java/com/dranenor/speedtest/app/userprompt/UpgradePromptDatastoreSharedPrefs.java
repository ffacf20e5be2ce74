/*
 * Keeps the newest acknowledged app version as a string setting in StaticSettingsDb and answers
 * whether a given version is at or below it. Saving only ever raises the stored value, so
 * acknowledging an older version leaves a newer one in place, while passing null writes null for
 * the key.
 */
package com.dranenor.speedtest.app.userprompt;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersion;
import com.dranenor.speedtestengine.StaticSettingsDb;

public class UpgradePromptDatastoreSharedPrefs implements UpgradePromptDatastore
{
    private static final String KEY_NEWEST_VERSION = "UpgradePromptDatastoreSharedPrefs.NEWEST_VERSION";

    private final Context mContext;

    public UpgradePromptDatastoreSharedPrefs(Context context) {
        mContext = context;
    }

    private AppVersion getNewestAppVersion() {
        String version = StaticSettingsDb.getSettingString(mContext, KEY_NEWEST_VERSION, null);
        if (version == null) {
            return null;
        }
        return new AppVersion(version);
    }

    @Override
    public boolean isVersionAcknowledged(AppVersion version) {
        if (version == null) {
            throw new NullPointerException("Version is null");
        }
        AppVersion newestVersion = getNewestAppVersion();
        if (newestVersion == null) {
            // Never acknowledged a version
            return false;
        }
        // A compareTo result below 1 means equal or older; checking the stored version itself
        // gives 0, so it counts as acknowledged.
        return version.compareTo(newestVersion) < 1;
    }

    @Override
    public void setVersionAcknowledged(AppVersion version) {
        if (version == null) {
            StaticSettingsDb.setSettingString(mContext, KEY_NEWEST_VERSION, null);
            return;
        }
        AppVersion newestVersion = getNewestAppVersion();
        // A version that is not newer than the stored one is ignored, keeping the saved value from
        // going backwards.
        if (newestVersion != null && version.compareTo(newestVersion) < 1) {
            return;
        }

        StaticSettingsDb.setSettingString(mContext, KEY_NEWEST_VERSION, version.getVersion());
    }
}

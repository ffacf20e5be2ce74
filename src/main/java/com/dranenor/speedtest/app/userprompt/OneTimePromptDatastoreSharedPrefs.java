/*
 * Persists the last acknowledged prompt timestamp as a long setting under a fixed key, and returns
 * UNDEFINED_DATE when nothing is stored.
 */
package com.dranenor.speedtest.app.userprompt;

import android.content.Context;

import com.dranenor.speedtestengine.StaticSettingsDb;

/**
 * Stores the prompt acknowledgement timestamp in the static settings.
 */
public class OneTimePromptDatastoreSharedPrefs implements OneTimePromptDatastore {

    private static final String KEY_LAST_TIMESTAMP = "OneTimePromptDatastoreSharedPrefs.LAST_TIMESTAMP";

    private final Context mContext;

    public OneTimePromptDatastoreSharedPrefs(Context context) {
        mContext = context;
    }

    @Override
    public long getAcknowledgedTimestamp() {
        return StaticSettingsDb.getSettingLong(
                mContext,
                KEY_LAST_TIMESTAMP,
                UNDEFINED_DATE);
    }

    @Override
    public void setAcknowledgedTimestamp(long timestamp) {
        // Clamps any negative input to UNDEFINED_DATE (-1); for example, -500 is stored as -1.
        timestamp = Math.max(UNDEFINED_DATE, timestamp);
        StaticSettingsDb.setSettingLong(mContext, KEY_LAST_TIMESTAMP, timestamp);
    }
}

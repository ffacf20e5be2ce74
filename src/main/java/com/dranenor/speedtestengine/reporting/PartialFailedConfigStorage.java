/*
 * Reads and writes the partial-failure reporting settings in a SettingsDb, each stored under its
 * own typed key, with a PartialFailedConfig supplying a value for any setting the db lacks. The
 * single-setting getters read one key each, passing the fallback's value as the default.
 * loadPersisted assembles them into a new config, and persist writes every field of a config back
 * under the same keys that the getters read. The public constructor takes its fallback values from
 * the default config.
 */
package com.dranenor.speedtestengine.reporting;

import android.text.TextUtils;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.SettingsDb;

/**
 * Access to the db partial failure configuration settings.
 */
public class PartialFailedConfigStorage {

    private final SettingsDb mDb;
    /**
     * Source of the defaults passed to every db read, and of the url when the stored one is
     * missing or empty.
     */
    private final PartialFailedConfig mFallbackValues;

    public PartialFailedConfigStorage(SettingsDb db) {
        // use default config for fallback values
        this(db, PartialFailedConfig.createDefaultConfig());
    }

    /**
     * @return size of maximum upload size batch
     */
    public int getBatchSize() {
        return mDb.safeGetInt("partialFailedBatch:Integer", mFallbackValues.getBatchSize());
    }

    /**
     * @return maximum number of times to try to upload a report
     */
    public int getMaxUploadAttempt() {
        return mDb.safeGetInt("partialFailedMaxUploadAttempt:Integer", mFallbackValues.getMaxUploadAttempt());
    }

    /**
     * @return maximum number of reports to store.
     */
    public int getQueueSize() {
        return mDb.safeGetInt("partialFailedQueue:Integer", mFallbackValues.getQueueSize());
    }

    public boolean getSendAllReports() {
        return mDb.safeGetBoolean("partialFailedSendAllReports:Boolean", mFallbackValues.getSendAllReports());
    }

    public boolean getSendExtendedReports() {
        return mDb.safeGetBoolean("partialFailedSendExtendedReports:Boolean", mFallbackValues.getSendExtendedReports());
    }

    public long getSensorWatchMaxMillis() {
        return mDb.safeGetLong("partialFailedSensorWatchMaxMillis:Long",
                mFallbackValues.getSensorWatchMaxMillis());
    }

    public String getUrl() {
        // The url is read with a null default and then tested with TextUtils.isEmpty, so both an
        // absent key and a stored empty string give the fallback url.
        String url = mDb.safeGetString("partialFailedUrl:String", null);
        // fallback if not set in db
        if (TextUtils.isEmpty(url)) {
            url = mFallbackValues.getUrl();
        }
        return url;
    }

    /**
     * @return an config equivalent to the one persisted in the db
     */
    public PartialFailedConfig loadPersisted()
    {
        // Each field goes through its own getter, so a db holding only some keys yields a config
        // that mixes stored values with fallback values.
        PartialFailedConfig config = new PartialFailedConfig();
        config.setUrl(getUrl());
        config.setQueueSize(getQueueSize());
        config.setBatchSize(getBatchSize());
        config.setSensorWatchMaxMillis(getSensorWatchMaxMillis());
        config.setMaxUploadAttempt(getMaxUploadAttempt());
        config.setSendAllReports(getSendAllReports());
        config.setSendExtendedReports(getSendExtendedReports());
        return config;
    }

    public void persist(PartialFailedConfig config) {
        mDb.setSettingInt("partialFailedBatch:Integer", config.getBatchSize());
        mDb.setSettingInt("partialFailedQueue:Integer", config.getQueueSize());
        // An empty url written here is read back by getUrl as the fallback url, not as the empty
        // string.
        mDb.setSettingString("partialFailedUrl:String", config.getUrl());
        mDb.setSettingLong("partialFailedSensorWatchMaxMillis:Long", config.getSensorWatchMaxMillis());
        mDb.setSettingBoolean("partialFailedSendAllReports:Boolean", config.getSendAllReports());
        mDb.setSettingBoolean("partialFailedSendExtendedReports:Boolean", config.getSendExtendedReports());
        mDb.setSettingInt("partialFailedMaxUploadAttempt:Integer", config.getMaxUploadAttempt());
    }

    /**
     * Lets tests supply their own fallback values instead of the default config.
     */
    @VisibleForTesting
    protected PartialFailedConfigStorage(SettingsDb db, PartialFailedConfig fallbackValues)
    {
        mDb = db;
        mFallbackValues = fallbackValues;
    }
}

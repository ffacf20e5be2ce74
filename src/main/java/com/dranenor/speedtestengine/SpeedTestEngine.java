/*
 * Process-wide engine settings kept in one static instance. The engine config sits in a
 * synchronized holder whose getter hands out the result of duplicate() rather than the held
 * object, while the setters replace it whole. init sets the config, the override URL and a file
 * under the app's files directory in one call. setOverriddenConfigUrl also points the config file
 * at the URL's path when the URL uses the file scheme.
 */
package com.dranenor.speedtestengine;

import android.content.Context;
import android.net.Uri;

import com.dranenor.delegates.Logger;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.io.File;

public class SpeedTestEngine
{
    public static final String LOGTAG = "SpeedTestEngine";

    /**
     * The constructor is package-private, so outside the package this is the only instance.
     */
    public static final SpeedTestEngine sInstance = new SpeedTestEngine();

    private boolean mDebug = false;
    private Logger mLogger = null;
    /**
     * Stays at -1 until setUploadBufferSize is called.
     */
    private int mUploadBufferSize = -1;
    private File mExternalStorageConfigFile;
    private final EngineConfigHolder mEngineConfigHolder;
    private String mOverriddenConfigUrl;

    SpeedTestEngine()
    {
        mEngineConfigHolder = new EngineConfigHolder(EngineConfig.createDefaultConfig());
    }

    @Deprecated
    public static SpeedTestEngine getInstance()
    {
        return sInstance;
    }

    public EngineConfig getEngineConfig()
    {
        return mEngineConfigHolder.copyConfig();
    }

    public File getExternalStorageConfigFile() {
        return mExternalStorageConfigFile;
    }

    /**
     * Creates an AndroidLogger on the first call if none was set. This is not synchronized, so
     * concurrent first calls may each create one.
     */
    public Logger getLogger()
    {
        if (mLogger == null) {
            mLogger = new Logger.AndroidLogger();
        }
        return mLogger;
    }

    public String getOverriddenConfigUrl() {
        return mOverriddenConfigUrl;
    }

    public int getUploadBufferSize()
    {
        return mUploadBufferSize;
    }

    public boolean hasExternalStorageConfigFile() {
        // True only when the path exists and is not a directory; for example, false before the
        // file has been written.
        return mExternalStorageConfigFile != null && mExternalStorageConfigFile.exists() && !mExternalStorageConfigFile.isDirectory();
    }

    public void init(Context context,
                     EngineConfig config,
                     String overriddenUrl,
                     String externalStorageConfigFileName) {
        mEngineConfigHolder.setConfig(config);
        mOverriddenConfigUrl = overriddenUrl;
        // A null name clears any config file set earlier, including one set by
        // setOverriddenConfigUrl.
        mExternalStorageConfigFile = externalStorageConfigFileName == null ? null : new File(context.getFilesDir(), externalStorageConfigFileName);
    }

    public boolean isDebug()
    {
        return mDebug;
    }

    public void setDebug(boolean debug)
    {
        mDebug = debug;
    }

    /**
     * Sets the engine config.
     */
    public void setEngineConfig(EngineConfig config) {
        // Unlike init, this rejects a null config.
        if (config == null)
            throw new NullPointerException("Config cannot be null");
        mEngineConfigHolder.setConfig(config);
    }

    public void setLogger(Logger logger)
    {
        mLogger = logger;
    }

    public void setOverriddenConfigUrl(String url) {
        mOverriddenConfigUrl = url;
        // The URL is stored even if parsing throws, because that RuntimeException is ignored. A
        // scheme other than file leaves the existing config file untouched.
        try {
            Uri uri = Uri.parse(url);
            if ("file".equals(uri.getScheme()) ) {
                mExternalStorageConfigFile = new File(uri.getPath());
            }
        } catch (RuntimeException e) {
        }
    }

    public void setUploadBufferSize(int size)
    {
        mUploadBufferSize = size;
    }

    /**
     * Synchronizing both accessors makes a config set on one thread visible to copyConfig on
     * another.
     */
    private static class EngineConfigHolder {

        public synchronized EngineConfig copyConfig() {
            return mEngineConfig.duplicate();
        }

        public synchronized void setConfig(EngineConfig config) {
            mEngineConfig = config;
        }

        private EngineConfigHolder(EngineConfig engineConfig) {
            mEngineConfig = engineConfig;
        }

        private EngineConfig mEngineConfig;
    }
}

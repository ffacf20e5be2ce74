package com.dranenor.mobile4.app;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A developer's local overrides for where the speed-test engine gets its configuration: a config
 * URL and the name of a config file in the app's files folder. They are read from the properties
 * file {@value #FILE_NAME} in the app's files folder, and only in a debug build; otherwise both
 * are null and the engine uses its own config source.
 */
public final class AppLocalConfig {
    static final String FILE_NAME = "app_local_config.properties";

    private final String mConfigUrl;

    private final String mExternalStorageEngineConfigPath;

    private AppLocalConfig(String configUrl, String externalStorageEngineConfigPath) {
        mConfigUrl = configUrl;
        mExternalStorageEngineConfigPath = externalStorageEngineConfigPath;
    }

    public static AppLocalConfig load(Context context, boolean isDebug) {
        Properties properties = new Properties();
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (isDebug && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                // An unreadable file leaves both overrides unset.
                properties.clear();
            }
        }
        return new AppLocalConfig(properties.getProperty("configUrl"),
                properties.getProperty("externalStorageEngineConfigPath"));
    }

    public String getConfigUrl() {
        return mConfigUrl;
    }

    public String getExternalStorageEngineConfigPath() {
        return mExternalStorageEngineConfigPath;
    }
}

/*
 * Reads the settings file once in load and holds the results in final fields, so an instance never
 * changes after it is built. Callers pass each server address through url and read the two engine
 * overrides through the getters.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;

/**
 * Local settings read from the properties file {@value #FILE_NAME} in the app's files folder.
 * A developer's overrides for where the speed-test engine gets its configuration, a config URL and
 * the name of a config file, count only in a debug build; otherwise both are null and the engine
 * uses its own config source. serverUrl, in any build, points every server address that the code
 * names at one place (a run points it at this machine); unset, each address stays as written.
 */
public final class AppLocalConfig {
    static final String FILE_NAME = "app_local_config.properties";

    private final String mConfigUrl;

    private final String mExternalStorageEngineConfigPath;

    private final String mServerUrl;

    private AppLocalConfig(String configUrl, String externalStorageEngineConfigPath, String serverUrl) {
        mConfigUrl = configUrl;
        mExternalStorageEngineConfigPath = externalStorageEngineConfigPath;
        mServerUrl = serverUrl;
    }

    public static AppLocalConfig load(Context context, boolean isDebug) {
        Properties properties = new Properties();
        // A missing file, or a directory with that name, is not an error: the properties stay
        // empty and every setting is null.
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                // An unreadable file leaves every setting unset.
                properties.clear();
            }
        }
        // Properties.getProperty returns null for an absent key, so any key left out of the file
        // stays null here.
        return new AppLocalConfig(isDebug ? properties.getProperty("configUrl") : null,
                isDebug ? properties.getProperty("externalStorageEngineConfigPath") : null,
                properties.getProperty("serverUrl"));
    }

    /**
     * The server address the code names, with its scheme and host replaced by serverUrl when that
     * is set: "https://host/api?x=1" becomes serverUrl + "/api?x=1".
     */
    public String url(String codeUrl) {
        return mServerUrl == null ? codeUrl
                : codeUrl.replaceFirst("^[a-zA-Z]+://[^/?#]*", Matcher.quoteReplacement(mServerUrl));
    }

    public String getConfigUrl() {
        return mConfigUrl;
    }

    public String getExternalStorageEngineConfigPath() {
        return mExternalStorageEngineConfigPath;
    }
}

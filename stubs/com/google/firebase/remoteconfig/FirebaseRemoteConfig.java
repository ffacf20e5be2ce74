// Stand-in for Firebase Remote Config (firebase-config, not served): there is no config server,
// so every value is the default the app sets from its XML resource.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> mDefaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads a defaults map: entry elements, each with a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext()
                .getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        defaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // The SDK instead logs a parse error and uses the entries read so far; here the task
            // fails and the old defaults stay.
            return Tasks.forException(e);
        }
        synchronized (mDefaults) {
            mDefaults.clear();
            mDefaults.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        synchronized (mDefaults) {
            String value = mDefaults.get(key);
            return value == null ? "" : value;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Only true in any case or 1 count here; Firebase also reads t, yes, y and on as true.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}

// Stand-in for Firebase Analytics (firebase-analytics, not served): records and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }
}

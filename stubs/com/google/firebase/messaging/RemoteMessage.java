// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served): a push message's data.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    public Map<String, String> getData() {
        return mData;
    }
}

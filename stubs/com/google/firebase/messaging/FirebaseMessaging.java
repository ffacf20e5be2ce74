// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served): there is no push
// service here, so the token and topic calls fail.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<String> getToken() {
        return unavailable();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return unavailable();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return unavailable();
    }
}

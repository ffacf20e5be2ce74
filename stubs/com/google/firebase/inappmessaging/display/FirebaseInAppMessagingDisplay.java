// Stand-in for Firebase In-App Messaging (firebase-inappmessaging-display, not served): shows no
// messages.
package com.google.firebase.inappmessaging.display;

public final class FirebaseInAppMessagingDisplay {
    private static final FirebaseInAppMessagingDisplay INSTANCE = new FirebaseInAppMessagingDisplay();

    private FirebaseInAppMessagingDisplay() {
    }

    public static FirebaseInAppMessagingDisplay getInstance() {
        return INSTANCE;
    }

    public void setDeferMessages(boolean deferMessages) {
    }

    public void dismissInAppMessage() {
    }
}

/*
 * Sends configuration messages to receivers inside the app through a LocalBroadcastManager. There
 * are two kinds: a one-time message with a timestamp and text, and an upgrade message with a
 * version. Each kind is packed into a Bundle by its nested wrapper class. sendNewMessage puts that
 * bundle and the matching type code into an intent under the shared action. A receiver can rebuild
 * a wrapper from the received bundle and read its fields through the getters.
 */
package com.dranenor.speedtestengine;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ConfigMessageBroadcaster {

    public static String ACTION_NEW_CONFIG_MESSAGE =
            "com.dranenor.speedtestengine.action.NEW_SERVER_MESSAGE";

    public static final String EXTRA_MESSAGE = "com.dranenor.speedtestengine.extra.MESSAGE";
    public static String EXTRA_MESSAGE_TYPE =
            "com.dranenor.speedtestengine.extra.MESSAGE_TYPE";

    /**
     * Type codes stored under EXTRA_MESSAGE_TYPE; onUpgradeMessage sends UPDATE and
     * onOneTimeMessage sends ONETIME, while UNKNOWN is never sent by this class.
     */
    public static final int MESSAGETYPE_UNKNOWN = -1;
    public static final int MESSAGETYPE_UPDATE = 0;
    public static final int MESSAGETYPE_ONETIME = 1;

    private LocalBroadcastManager mBroadcastManager;

    /**
     * The Bundle constructor wraps a received bundle as it is; the getters return null for a key
     * the bundle lacks.
     */
    public static class OneTimeMessage {
        private static final String KEY_MESSAGE = "key_message";
        private static final String KEY_TIMESTAMP = "key_timestamp";

        private Bundle mBundle;

        public OneTimeMessage(Bundle bundle) {
            mBundle = bundle;
        }

        public OneTimeMessage(String timestamp, String message) {
            mBundle = new Bundle();
            mBundle.putString(KEY_TIMESTAMP, timestamp);
            mBundle.putString(KEY_MESSAGE, message);
        }

        public Bundle getBundle() {
            return mBundle;
        }

        public String getMessage() {
            return mBundle.getString(KEY_MESSAGE);
        }

        public String getTimestamp() {
            return mBundle.getString(KEY_TIMESTAMP);
        }
    }

    /**
     * Carries the version string under its own key, with the same wrap-or-build pair of
     * constructors as OneTimeMessage.
     */
    public static class UpgradeMessage {
        private static final String KEY_VERSION = "key_version";

        private Bundle mBundle;

        public UpgradeMessage(Bundle bundle) {
            mBundle = bundle;
        }

        public UpgradeMessage(String version) {
            mBundle = new Bundle();
            mBundle.putString(KEY_VERSION, version);
        }

        public Bundle getBundle() {
            return mBundle;
        }

        public String getVersion() {
            return mBundle.getString(KEY_VERSION);
        }
    }

    public ConfigMessageBroadcaster(LocalBroadcastManager lbm) {
        mBroadcastManager = lbm;
    }

    /**
     * Every broadcast uses the same action, so receivers tell the kinds apart by the type extra
     * before reading the bundle under EXTRA_MESSAGE.
     */
    private void sendNewMessage(int messageType, Bundle bundle) {
        Intent intent = new Intent(ConfigMessageBroadcaster.ACTION_NEW_CONFIG_MESSAGE);
        intent.putExtra(ConfigMessageBroadcaster.EXTRA_MESSAGE_TYPE, messageType);
        intent.putExtra(ConfigMessageBroadcaster.EXTRA_MESSAGE, bundle);
        mBroadcastManager.sendBroadcast(intent);
    }

    public void onOneTimeMessage(
            String messageTimestamp,
            String messageText
    ) {
        sendNewMessage(MESSAGETYPE_ONETIME, new OneTimeMessage(messageTimestamp, messageText).getBundle());
    }

    public void onUpgradeMessage(String version) {
        sendNewMessage(MESSAGETYPE_UPDATE, new UpgradeMessage(version).getBundle());
    }
}

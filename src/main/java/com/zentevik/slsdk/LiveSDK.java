/*
 * The client-facing contract for a VPN-backed service: it turns the VPN on and off, reads and
 * merges JSON config, fetches event stats and registers listeners for state changes. The blocking
 * methods declare ServiceNotConnectedException for when no service connection exists. Each has an
 * async twin that takes a timeout t and reports through an APICallback. startListening and
 * stopListening bracket the connection that the other calls depend on.
 */
package com.zentevik.slsdk;

import android.content.Context;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentevik.slsdk.data.Events;

import org.json.JSONArray;
import org.json.JSONObject;

public interface LiveSDK {

    public interface OnVpnPermissionRevokedListener {
        void vpnRevoked();
    }

    public interface EnabledUpdateListener {
        void onEnableStateChanged();
    }

    public void startListening();

    public void stopListening();

    /**
     * Declared to throw when no service connection exists, so callers must be ready for that
     * before the service binds.
     */
    public boolean getEnabled() throws ServiceNotConnectedException;

    /**
     * Outcome codes are sent to resultReceiver, which may be null; allow_user_permission decides
     * whether a system consent screen may be shown.
     */
    public void setEnabledAsync(
            @NonNull Context context,
            boolean enable,
            boolean allow_user_permission,
            @Nullable ResultReceiver resultReceiver
    );

    /**
     * t is a timeout in milliseconds in SpeedtestLiveSDK, which retries until then and calls
     * timeout() if the service never answers.
     */
    public void getEnabledAsync(int t, APICallback<Boolean> result);

    public JSONObject setConfig(JSONObject newOrPartialConfig) throws ServiceNotConnectedException;

    public void setConfigAsync(JSONObject newOrPartialConfig, int t, APICallback<JSONObject> result);

    public JSONObject getConfig() throws ServiceNotConnectedException;

    public void getConfigAsync(int t, APICallback<JSONObject> result);

    public JSONArray getStats(long since_ms, int limit, String[] eventTypeList) throws ServiceNotConnectedException;

    public void getStatsAsync(long since_ms, int limit, String[] eventTypeList, int t, APICallback<JSONArray> result);

    /**
     * Implementations persist the flag; the Context parameter is part of the signature.
     */
    public void setAutoResume(Context context, boolean autoResume);

    public void addListener(String eventType, Events.IEventCallback cb);

    public void removeListener(String eventType, Events.IEventCallback cb);

    /**
     * Add a listener that is called when the VPN permission is revoked.
     */
    public void registerOnVpnPermissionRevokedListener(@Nullable OnVpnPermissionRevokedListener listener);

    /**
     * unregister the interface added by #registerOnVpnPermissionRevokedListener
     *
     * @see {@link #registerOnVpnPermissionRevokedListener(OnVpnPermissionRevokedListener)}
     */
    public void unregisterOnVpnPermissionRevokedListener(@Nullable OnVpnPermissionRevokedListener listener);

    public void unregisterOnVpnStartedListener(@Nullable ResultReceiver resultReceiver);

    public void unregisterOnVpnStoppedListener(@Nullable ResultReceiver resultReceiver);

    public void addEnabledStateListener(@NonNull EnabledUpdateListener listener);

    public void removeEnabledStateListener(@NonNull EnabledUpdateListener listener);

    /**
     * Whether the VPN permission was revoked since the VPN was last started.
     *
     * @return true if the VPN permission has been revoked
     */
    public boolean isVpnPermissionRevoked();

    /**
     * Both hooks default to no-ops, so a subclass overrides only the outcome it cares about;
     * exactly one of them fires per async call in SpeedtestLiveSDK.
     */
    public abstract static class APICallback<T> {
        public void timeout() {
        }

        public void result(T value) {
        }
    }

    ;

    /**
     * Thrown by the blocking calls when no service connection exists; the async wrappers catch it
     * and retry.
     */
    public static class ServiceNotConnectedException extends Exception {
        public ServiceNotConnectedException() {
            super("SLSDK service is not connected");
        }
    }

    /**
     * Keystore key holding the last known running state; SpeedtestLiveSDK rewrites it on every
     * state change and on construction.
     */
    public static final String PREF_VPN_IS_RUNNING = "isRunning";
}

/*
 * Client side of a VPN service. It binds to a remote process through IRemoteCalls, mirrors that
 * process's running state into a Keystore and fans the changes out to listener sets. Enabling goes
 * through VpnService.prepare: either a consent activity runs or ToyVpnService is started directly,
 * and the started or stopped outcome reaches the caller's ResultReceiver later, through the
 * IStateCallback. The async methods wrap the blocking ones in an AsyncTask that keeps retrying
 * while the service is not yet bound. Event listeners are served by polling getStats every 250 ms
 * on one scheduler thread, while listeners exist and the service reports running.
 */
package com.zentevik.slsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zentevik.slsdk.activities.VpnPermissionActivity;
import com.zentevik.slsdk.data.Events;
import com.zentevik.slsdk.ipc.ContentProviderBackedKeystore;
import com.zentevik.slsdk.ipc.IRemoteCalls;
import com.zentevik.slsdk.ipc.IStateCallback;
import com.zentevik.slsdk.ipc.Keystore;
import com.zentevik.slsdk.ipc.RemoteCalls;
import com.zentevik.slsdk.vpn.ToyVpnService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeedtestLiveSDK implements LiveSDK {

    /**
     * Keystore keys: the auto-resume flag written by setAutoResume, and the revoked flag set by
     * onRevoked and cleared by onStarted.
     */
    public static final String PREF_VPN_AUTO_RESUME = "autoResume";
    public static final String PREF_VPN_PERMISSION_REVOKED = "vpnPermissionRevoked";
    /**
     * Result codes sent to callers' ResultReceivers: 0 for denied or stopped, 1 for started.
     */
    public static final int STATUS_NOT_RUNNING = 0;
    public static final int STATUS_RUNNING = 1;

    /**
     * The default store is a content-provider-backed Keystore built from the same context.
     */
    public SpeedtestLiveSDK(Context ctx) {
        this(ctx, new ContentProviderBackedKeystore(ctx));
    }

    public SpeedtestLiveSDK(Context ctx, Keystore keystore) {
        // Only the application context is kept, so a passed Activity is not held for the SDK's
        // lifetime.
        mContext = ctx.getApplicationContext();
        mKeystore = keystore;
        // just in case this class is used before the SDK service API is available
        // to get the real value.
        recordEnabledState(false);
    }

    final Context mContext;
    final Keystore mKeystore;

    /**
     * Copy-on-write sets let binder callbacks iterate while other threads add or remove, and being
     * sets they drop duplicate registrations.
     */
    final Set<LiveSDK.OnVpnPermissionRevokedListener> mOnVpnPermissionRevokedListeners = new CopyOnWriteArraySet<>();
    final Set<ResultReceiver> mOnVpnStoppedListeners = new CopyOnWriteArraySet<>();
    final Set<ResultReceiver> mOnVpnStartedListeners = new CopyOnWriteArraySet<>();
    private final Set<EnabledUpdateListener> mEnabledStateListeners = new CopyOnWriteArraySet<>();

    /**
     * Binder proxy for the remote service; it is null before onServiceConnected and after
     * onServiceDisconnected, and that null is what makes the blocking calls throw
     * ServiceNotConnectedException.
     */
    private IRemoteCalls mRemote;
    /**
     * True only after a bind succeeded and before it was undone, so startListening binds at most
     * once and stopListening unbinds only a live binding.
     */
    private boolean mShouldUnbind = false;

    /**
     * Invoked by the remote service on state changes; each handler first records the new running
     * state, then updates the stored flags and polling, then notifies listeners.
     */
    private IStateCallback stateChangeCb = new IStateCallback.Stub() {
        @Override
        public void onRevoked() {
            // The revoked flag is written before listeners run, so a listener calling
            // isVpnPermissionRevoked already sees true.
            mKeystore.putBoolean(PREF_VPN_PERMISSION_REVOKED, true);
            recordEnabledState(false);
            notifyVpnPermissionRevoked();
        }

        @Override
        public void onStarted() {
            recordEnabledState(true);
            mKeystore.putBoolean(PREF_VPN_PERMISSION_REVOKED, false);
            // The service now reports running, so polling can start if event listeners were
            // already waiting.
            enableLiveStats();
            notifyVpnStarted();
        }

        @Override
        public void onStopped() {
            recordEnabledState(false);
            enableLiveStats();
            notifyVpnStopped();
        }
    };

    /**
     * Connecting stores the proxy and subscribes to state callbacks; disconnecting reverses both
     * and marks the VPN as not running.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mRemote = IRemoteCalls.Stub.asInterface(iBinder);
            // Called once mRemote is set, so getEnabled can succeed and pending event listeners
            // start polling if the service is already running.
            enableLiveStats();
            try {
                mRemote.registerStateCallback(stateChangeCb);
            } catch (RemoteException e) {
                Log.e("SLSDK", "failed to state state listener", e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            try {
                // Recorded before the unregister attempt, so the stored state becomes false even
                // if that call throws.
                recordEnabledState(false);
                mRemote.unregisterStateCallback(stateChangeCb);
            } catch (RemoteException e) {
                Log.e("SLSDK", "failed to unregister state state listener", e);
            }
            mRemote = null;
            // With mRemote null, shouldLiveStatsRun is false, so no new schedule starts; a running
            // one cancels itself on its next empty poll.
            enableLiveStats();
        }
    };

    @Override
    @MainThread
    public void startListening() {
        if (mShouldUnbind) {
            return;
        }

        // If bindService returns false, the flag stays false and a later startListening call tries
        // again.
        if (mContext.bindService(RemoteCalls.intent(mContext), mConnection, Context.BIND_AUTO_CREATE)) {
            mShouldUnbind = true;
        }
    }

    @Override
    @MainThread
    public void stopListening() {
        if (mShouldUnbind) {
            mContext.unbindService(mConnection);
            mShouldUnbind = false;
        }
    }

    @Override
    public final boolean getEnabled() throws ServiceNotConnectedException {
        // A local copy keeps the null check and the call on the same proxy even if a disconnect
        // clears the field in between.
        IRemoteCalls remote = mRemote;
        if (null == remote) {
            throw new ServiceNotConnectedException();
        }

        try {
            // Returns the remote process's own view; a RemoteException falls through to the false
            // below.
            return remote.isRunning();
        } catch (RemoteException e) {
            Log.e("SLSDK", "Service unavailable", e);
        }

        // XXX: should 'false' be returned? how does it look if the service isn't available.
        // maybe we should plan to throw an exception on edge cases like that.
        return false;
    }

    @Override
    public final void setEnabledAsync(
            @NonNull final Context context,
            final boolean enable,
            final boolean allow_user_permission,
            @Nullable ResultReceiver resultReceiver
    ) {

        // Disable path: the receiver joins the stopped set and gets STATUS_NOT_RUNNING once the
        // service reports onStopped; it stays registered until unregisterOnVpnStoppedListener.
        if (!enable) {
            // INVARIANT: enable is false
            recordEnabledState(false);
            // disconnect vpn service
            mOnVpnStoppedListeners.add(resultReceiver);
            context.startService(ToyVpnService.disconnectIntent(context));
            return;
        }
        // INVARIANT: enable is true
        mOnVpnStartedListeners.add(resultReceiver);

        // The wrapper turns a permission outcome into action: 0 forwards STATUS_NOT_RUNNING to the
        // caller, and 1 starts the service, whose STATUS_RUNNING arrives later via onStarted.
        final ResultReceiver userRequest = userPermResponseReceiver(context.getApplicationContext(), resultReceiver);

        // Prepare to establish a VPN connection. This method returns {@code null}
        // if the VPN application is already prepared or if the user has previously
        // consented to the VPN application. Otherwise, it returns an
        // {@link Intent} to a system activity. The application should launch the
        // activity using {@link android.app.Activity#startActivityForResult} to get
        // itself prepared. The activity may pop up a dialog to require user action,
        // and the result will come back via its {@link android.app.Activity#onActivityResult}.
        // If the result is {@link android.app.Activity#RESULT_OK}, the application becomes
        // prepared and is granted to use {@link VpnService}.
        // <p>This method is idempotent and inexpensive. It is OK to call it whenever
        // there is potential need to ensure that a VPN connection can be
        // successfully established.
        //
        if (userVpnPermissionRequired(context)) {
            // When interaction is not allowed, denial is reported at once through the same
            // wrapper, so the caller sees STATUS_NOT_RUNNING.
            if (!allow_user_permission) {
                userRequest.send(0, null);
                return;
            }
            // FLAG_ACTIVITY_NEW_TASK is required because context need not be an Activity; the
            // activity reports back through userRequest.
            final Intent intent =
                    VpnPermissionActivity.intent(context, userRequest)
                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ;
            context.startActivity(intent);
            return;
        }

        // vpn is prepared, permission has been granted before.
        userRequest.send(1, null);
    }

    private ResultReceiver userPermResponseReceiver(final Context appContext, final ResultReceiver resultReceiver) {

        // A main-looper Handler makes onReceiveResult run on the main thread whichever thread
        // sends the code.
        return new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {

                // Codes other than 0 and 1 are ignored and produce no result for the caller.
                if (resultCode == 0) {
                    // user denied permissions
                    // status unchanged
                    safeSendResult(resultReceiver, STATUS_NOT_RUNNING, null);
                } else if (resultCode == 1) {
                    // user accepted VPN request
                    // start the vpn service
                    ContextCompat.startForegroundService(appContext, ToyVpnService.connectIntent(appContext));
                }
            }
        };

    }

    /**
     * Is the user required to interact with the Activity.onActivityResult callback for VPN
     *
     * @param context returned intent is launched from here
     * @return true if an activity was returned
     */
    public static boolean userVpnPermissionRequired(Context context) {
        // VpnService.prepare returns null once consent exists, and an Intent when the user must
        // still approve.
        return (VpnService.prepare(context) != null);
    }

    /**
     * Null receivers are tolerated because setEnabledAsync can add a null receiver to the started
     * and stopped sets.
     */
    void safeSendResult(@Nullable ResultReceiver resultReceiver, int resultCode, @Nullable Bundle data) {
        if (null == resultReceiver) {
            return;
        }
        resultReceiver.send(resultCode, data);
    }

    void notifyVpnPermissionRevoked() {
        // Called on the binder thread delivering onRevoked, so listeners must not assume the main
        // thread.
        for (LiveSDK.OnVpnPermissionRevokedListener listener : this.mOnVpnPermissionRevokedListeners) {
            listener.vpnRevoked();
        }
    }

    void notifyVpnStarted() {
        // Every registered receiver is told again on each start, not just the one from the latest
        // request.
        for (ResultReceiver cb : mOnVpnStartedListeners) {
            safeSendResult(cb, STATUS_RUNNING, null);
        }
    }

    void notifyVpnStopped() {
        for (ResultReceiver cb : mOnVpnStoppedListeners) {
            safeSendResult(cb, STATUS_NOT_RUNNING, null);
        }
    }

    @Override
    public boolean isVpnPermissionRevoked() {
        // Defaults to false when the flag was never written.
        return mKeystore.getBoolean(PREF_VPN_PERMISSION_REVOKED, false);
    }

    @Override
    public void registerOnVpnPermissionRevokedListener(@Nullable OnVpnPermissionRevokedListener r) {
        // A null listener is ignored rather than stored in the set.
        if (null == r) {
            return;
        }
        this.mOnVpnPermissionRevokedListeners.add(r);
    }

    @Override
    public void unregisterOnVpnPermissionRevokedListener(@Nullable OnVpnPermissionRevokedListener r) {
        if (null == r) {
            return;
        }
        this.mOnVpnPermissionRevokedListeners.remove(r);
    }

    @Override
    public void unregisterOnVpnStartedListener(@Nullable ResultReceiver r) {
        if (null == r) {
            return;
        }
        this.mOnVpnStartedListeners.remove(r);
    }

    @Override
    public void unregisterOnVpnStoppedListener(@Nullable ResultReceiver r) {
        if (null == r) {
            return;
        }
        this.mOnVpnStoppedListeners.remove(r);
    }

    @Override
    public void addEnabledStateListener(@NonNull EnabledUpdateListener listener) {
        mEnabledStateListeners.add(listener);
    }

    @Override
    public void removeEnabledStateListener(@NonNull EnabledUpdateListener listener) {
        mEnabledStateListeners.remove(listener);
    }

    /**
     * Calling execute in the constructor means creating an instance starts the call; exactly one
     * of result or timeout reaches the callback, on the UI thread via onPostExecute.
     */
    private abstract static class HandlerApiCall<T> extends AsyncTask<Void, Void, Boolean> {

        private int timeout_ms;
        private APICallback<T> callback;
        private T retValue;

        public HandlerApiCall(int timeout_ms, APICallback<T> callback) {
            this.timeout_ms = timeout_ms;
            this.callback = callback;
            this.execute();
        }

        public abstract T runImpl() throws ServiceNotConnectedException;

        public void resultImpl(T value) {
            if (callback != null) {
                callback.result(value);
            }
        }

        public void timeoutImpl() {
            if (callback != null) {
                callback.timeout();
            }
        }

        @Override
        protected Boolean doInBackground(Void... nothing) {
            // Worked example: timeout 1000 gives attempts at 0, 250, 500 and 750 ms, then a
            // timeout; a timeout of 0 or less makes no attempt at all. Only
            // ServiceNotConnectedException is retried.
            int time_spent = 0;
            int wait_time = 250;
            while (time_spent < timeout_ms) {
                try {
                    retValue = runImpl();
                    return true;
                } catch (ServiceNotConnectedException e) {
                    // spin until success
                    try {
                        Thread.sleep(wait_time);
                    } catch (InterruptedException ex) {
                    }
                    // An interrupted sleep still counts as a full 250 ms, so the loop keeps its
                    // bound.
                    time_spent += wait_time;
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                resultImpl(retValue);
            } else {
                timeoutImpl();
            }
        }

    }

    /**
     * Asynchronous service call
     *
     * @param timeout  milliseconds to wait for call result
     * @param callback for returning a success/failure result
     */
    @Override
    public final void getEnabledAsync(int timeout, APICallback<Boolean> callback) {
        // A raw subclass whose runImpl is retried until the service binds or the timeout passes.
        new HandlerApiCall(timeout, callback) {
            @Override
            public Boolean runImpl() throws ServiceNotConnectedException {
                return getEnabled();
            }
        };
    }

    @Override
    public final JSONObject setConfig(JSONObject newOrPartialConfig) throws ServiceNotConnectedException {
        IRemoteCalls remote = mRemote;
        if (null == remote) {
            throw new ServiceNotConnectedException();
        }
        try {
            // The config crosses the binder as a JSON string and the reply is parsed back. On any
            // failure it falls back to getConfig, which itself returns null on error.
            String result = remote.setConfig(newOrPartialConfig.toString());
            return new JSONObject(result);
        } catch (RemoteException e) {
            Log.e("SLSDK", "Service unavailable", e);
        } catch (Exception e) {
            Log.e("SLSDK", "error setting config", e);
        }
        return getConfig();
    }

    /**
     * Asynchronous service call
     *
     * @param timeout  milliseconds to wait for call result
     * @param callback for returning a success/failure result
     */
    @Override
    public final void setConfigAsync(JSONObject newOrPartialConfig, int timeout, APICallback<JSONObject> callback) {
        new HandlerApiCall(timeout, callback) {
            @Override
            public JSONObject runImpl() throws ServiceNotConnectedException {
                return setConfig(newOrPartialConfig);
            }
        };
    }


    @Override
    public final JSONObject getConfig() throws ServiceNotConnectedException {
        // Any exception from the call or from parsing yields null rather than throwing, so callers
        // and async callbacks can receive null.
        if (null == mRemote) {
            throw new ServiceNotConnectedException();
        }
        try {
            String result = mRemote.getConfig();
            return new JSONObject(result);
        } catch (Exception e) {
            // XXX: should we do more with this exception?
            return null;
        }
    }

    /**
     * Asynchronous service call
     *
     * @param timeout  milliseconds to wait for call result
     * @param callback for returning a success/failure result
     */
    @Override
    public final void getConfigAsync(int timeout, APICallback<JSONObject> callback) {
        new HandlerApiCall(timeout, callback) {
            @Override
            public JSONObject runImpl() throws ServiceNotConnectedException {
                return getConfig();
            }
        };
    }

    @Override
    public final JSONArray getStats(long since_ms, int limit, String[] eventTypeList) throws ServiceNotConnectedException {

        IRemoteCalls remote = mRemote;
        if (null == remote) {
            throw new ServiceNotConnectedException();
        }

        try {
            // Errors yield an empty array, which EventsRunnable treats the same as no new events.
            String eventsJson = remote.getEventsSince(since_ms, limit, eventTypeList);
            return new JSONArray(eventsJson);
        } catch (RemoteException e) {
            Log.e("SLSDK", "Service unavailable", e);
        } catch (Exception e) {
            Log.e("SLSDK", "error pulling event data", e);
        }
        return new JSONArray();
    }

    /**
     * Asynchronous service call
     *
     * @param timeout  milliseconds to wait for call result
     * @param callback for returning a success/failure result
     */
    @Override
    public final void getStatsAsync(long since_ms, int limit, String[] eventTypeList, int timeout, APICallback<JSONArray> callback) {
        new HandlerApiCall(timeout, callback) {
            @Override
            public JSONArray runImpl() throws ServiceNotConnectedException {
                return getStats(since_ms, limit, eventTypeList);
            }
        };
    }

    @Override
    public final void setAutoResume(Context context, boolean autoResume) {
        // Only persisted under PREF_VPN_AUTO_RESUME.
        mKeystore.putBoolean(PREF_VPN_AUTO_RESUME, autoResume);
    }

    private void recordEnabledState(boolean enabled) {
        // Persists first, then calls each enabled-state listener synchronously on the caller's
        // thread, which may be the main thread or a binder thread.
        mKeystore.putBoolean(LiveSDK.PREF_VPN_IS_RUNNING, enabled);
        // notify listeners
        for (EnabledUpdateListener listener : this.mEnabledStateListeners) {
            listener.onEnableStateChanged();
        }
    }

    // Event Subscription stuff
    long lastEventsUpdate = 0;
    /**
     * A single thread means at most one EventsRunnable runs at once, so lastEventsUpdate and
     * scheduledEventSub are touched from one poller.
     */
    ScheduledExecutorService eventsScheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Non-null while a polling schedule is active; enableLiveStats creates it only when it is
     * null.
     */
    ScheduledFuture<?> scheduledEventSub = null;
    /**
     * Listeners keyed by event type; the map also serves as the lock for itself and callbackCount.
     */
    private Map<String, List<Events.IEventCallback>> callbacks = new HashMap<>();
    /**
     * Total registrations across all types; polling runs only while it is above zero.
     */
    private int callbackCount = 0;

    @Override
    public final void addListener(String eventType, Events.IEventCallback cb) {
        synchronized (callbacks) {
            // Lists are created lazily, and the same callback under the same type is added once,
            // so the count is not inflated.
            if (!callbacks.containsKey(eventType)) {
                callbacks.put(eventType, new ArrayList<Events.IEventCallback>());
            }
            if (!callbacks.get(eventType).contains(cb)) {
                callbacks.get(eventType).add(cb);
                callbackCount += 1;
            }
        }
        // May start polling now that a listener exists, if the service is also running.
        enableLiveStats();
    }

    @Override
    public final void removeListener(String eventType, Events.IEventCallback cb) {
        synchronized (callbacks) {
            if (callbacks.containsKey(eventType) && callbacks.get(eventType).contains(cb)) {
                // An emptied list stays in the map; EventsRunnable skips types whose list is
                // empty.
                callbacks.get(eventType).remove(cb);
                callbackCount -= 1;
            }
        }
        // Removal never cancels polling directly; the runnable cancels itself on a later empty
        // poll.
        enableLiveStats();
    }

    private void enableLiveStats() {

        boolean goodToGo = false;
        try {
            // Any failure counts as not ready, leaving the schedule untouched.
            goodToGo = shouldLiveStatsRun();
        } catch (Exception e) {
            // do nothing
        }

        try {
            if (goodToGo && scheduledEventSub == null) {
                // Starts immediately and repeats every 250 ms until EventsRunnable cancels it.
                scheduledEventSub = eventsScheduler.scheduleAtFixedRate(
                        new EventsRunnable(),
                        0, 250, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    private boolean shouldLiveStatsRun() {
        boolean goodToGo = false;
        try {
            synchronized (callbacks) {
                // getEnabled makes a binder call while holding the callbacks lock, so add and
                // remove wait for it.
                goodToGo = (callbackCount > 0 && getEnabled());
            }
        } catch (ServiceNotConnectedException e) {
            // do nothing
        }
        return goodToGo;
    }

    class EventsRunnable implements Runnable {

        @Override
        public void run() {
            // the subscription is only reconsidered when no events arrived
            boolean hadEvents = false;
            try {
                // Only types with at least one listener are requested from the service.
                List<String> eventTypes = new ArrayList<String>();
                synchronized (callbacks) {
                    for (String eventType : callbacks.keySet()) {
                        if (callbacks.get(eventType).size() > 0) {
                            eventTypes.add(eventType);
                        }
                    }
                }
                // Asks for up to 10000 events at or after the newest timestamp seen so far.
                JSONArray eventList = getStats(lastEventsUpdate, 10000, eventTypes.toArray(new String[eventTypes.size()]));

                if (eventList.length() > 0) {
                        hadEvents = true;
                        synchronized (callbacks) {
                            for (int i = 0; i < eventList.length(); i++) {
                                JSONObject event = eventList.getJSONObject(i);

                                long eventTime = event.getLong("timestamp");
                                // The cursor moves to the largest timestamp delivered; for
                                // example, events at 100 and 150 make the next poll ask from 150.
                                if (eventTime > lastEventsUpdate) {
                                    lastEventsUpdate = eventTime;
                                }

                                String eventType = event.getString("eventType");
                                if (callbacks.containsKey(eventType)) {
                                    Events.RawEvent unboxedEvent = new Events.RawEvent(event.toString());
                                    // Each callback runs inside its own try, so one failing
                                    // listener does not stop the rest.
                                    for (int j = 0; j < callbacks.get(eventType).size(); j++) {
                                        try {
                                            callbacks.get(eventType).get(j).OnEvent(unboxedEvent);
                                        } catch (Exception e) {
                                            Log.e("SLSDK", "error doing event callback", e);
                                        }
                                    }
                                }
                            }
                        }
                }
            } catch (LiveSDK.ServiceNotConnectedException e) {
                // try again.
                Log.e("SLSDK", "service not available", e);
            } catch (Exception e) {
                Log.e("SLSDK", "error pulling event data", e);
            }

            try {
                // Polling stops only after a poll with no events while no listeners remain or the
                // service is not running; for example, if the last listener is removed while
                // events keep arriving, polling continues until an empty poll. cancel(false) lets
                // the current run finish.
                if (!hadEvents && !shouldLiveStatsRun()) {
                    scheduledEventSub.cancel(false);
                    scheduledEventSub = null;
                }
            } catch (Exception e) {
                // do nothing
            }
        }
    }
}

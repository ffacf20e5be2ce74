/*
 * Runs as a bound service that hands one binder to clients and relays VPN state changes to them.
 * When created it registers a local broadcast receiver for three action strings, and each
 * broadcast calls the matching notify method. That method walks the registered IStateCallback set
 * and drops any callback whose process has died. Through the binder, clients register or
 * unregister callbacks, read and replace the configuration as JSON text, query stored events and
 * check the running flag. The receiver is unregistered in onDestroy.
 */
package com.zentevik.slsdk.ipc;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.util.Log;

import com.zentevik.slsdk.data.Config;
import com.zentevik.slsdk.util.LocalBroadcastHelper;
import com.zentevik.slsdk.vpn.DataNativeInterface;
import com.zentevik.slsdk.vpn.ToyVpnConnection;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class RemoteCalls extends Service {
    /**
     * Binder calls can add or remove entries while a notify loop is running, and the loop walks a
     * snapshot, so those changes never disturb it; an equal callback added twice is stored once.
     */
    private final Set<IStateCallback> stateCallbacks = new CopyOnWriteArraySet<>();

    /**
     * Maps each action string to its notify method; any other action is ignored.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a null String throws NullPointerException, so a null action has to
            // return here first.
            if (action == null) {
                return;
            }

            switch (action) {
                case "vpn.stopped":
                    notifyStopped();
                    break;
                case "vpn.running":
                    notifyRunning();
                    break;
                case "vpn.revoked":
                    notifyRevoked();
                    break;
            }
        }
    };

    @SuppressWarnings("WeakerAccess")
    void notifyRevoked() {
        // The iterator is a snapshot taken now, so a callback registered during the loop is not
        // called until the next broadcast.
        for (Iterator<IStateCallback> callbackIterator = this.stateCallbacks.iterator(); callbackIterator.hasNext(); ) {
            IStateCallback callback = callbackIterator.next();
            // A DeadObjectException means the client's process is gone and the callback is dropped
            // for good; any other exception is only logged and the callback stays registered.
            try {
                callback.onRevoked();
            } catch (DeadObjectException e) {
                // CopyOnWriteArraySet iterators do not support remove()
                this.stateCallbacks.remove(callback);
            } catch (Exception e) {
                Log.e("SLSDK", "error doing revoked callback", e);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    void notifyRunning() {
        // Follows the same walk-and-prune pattern as notifyRevoked, but calls onStarted for the
        // running action.
        for (Iterator<IStateCallback> callbackIterator = this.stateCallbacks.iterator(); callbackIterator.hasNext(); ) {
            IStateCallback callback = callbackIterator.next();
            try {
                callback.onStarted();
            } catch (DeadObjectException e) {
                this.stateCallbacks.remove(callback);
            } catch (Exception e) {
                Log.e("SLSDK", "error doing state callback", e);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    void notifyStopped() {
        // Follows the same pattern again, calling onStopped for the stopped action.
        for (Iterator<IStateCallback> callbackIterator = this.stateCallbacks.iterator(); callbackIterator.hasNext(); ) {
            IStateCallback callback = callbackIterator.next();
            try {
                callback.onStopped();
            } catch (DeadObjectException e) {
                this.stateCallbacks.remove(callback);
            } catch (Exception e) {
                Log.e("SLSDK", "error doing state callback", e);
            }
        }
    }

    /**
     * Explicit intent that clients use to bind to this service.
     */
    public static Intent intent(Context context) {
        return new Intent(context, RemoteCalls.class);
    }

    /**
     * Every client gets this same instance from onBind, and its methods run on binder threads
     * rather than the main thread.
     */
    private final IRemoteCalls.Stub mBinder = new IRemoteCalls.Stub() {
        @Override
        public void registerStateCallback(final IStateCallback callback) {
            stateCallbacks.add(callback);
        }

        @Override
        public void unregisterStateCallback(final IStateCallback callback) {
            // Removing a callback that was never registered leaves the set unchanged.
            stateCallbacks.remove(callback);
        }

        @Override
        public String getConfig() {
            JSONObject config = Config.getConfig(RemoteCalls.this);
            // A missing configuration reaches the caller as a null string, not as the text of an
            // empty JSON object.
            return config == null ? null : config.toString();
        }

        @Override
        public String setConfig(String configString) {
            // A parse failure or a null result from Config.setConfig falls through to the final
            // return, so the caller then gets whatever getConfig reports.
            try {
                JSONObject updatedConfig = Config.setConfig(RemoteCalls.this, new JSONObject(configString));
                if (updatedConfig != null) {
                    return updatedConfig.toString();
                }
            } catch (Exception ex) {
                Log.e("SLSDK", "error updating config", ex);
            }
            return getConfig();
        }

        @Override
        public String getEventsSince(long since, int limit, String[] types) {
            // Arguments go to the native layer unchanged, with no range checks here.
            return DataNativeInterface.getEventsSince(since, limit, types);
        }

        @Override
        public boolean isRunning() {
            // Reads the static flag directly, so the answer reflects its state at the moment of
            // the call.
            return ToyVpnConnection.IsRunning;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These action strings must match the ones the VPN side broadcasts, or the clients are
        // never notified.
        IntentFilter iFilter = new IntentFilter("vpn.stopped");
        iFilter.addAction("vpn.running");
        iFilter.addAction("vpn.revoked");
        LocalBroadcastHelper.register(this, mMessageReceiver, iFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate so the receiver does not outlive the service.
        LocalBroadcastHelper.unregister(this, mMessageReceiver);
    }
}

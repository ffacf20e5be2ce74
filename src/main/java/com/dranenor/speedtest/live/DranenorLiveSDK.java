/*
 * Wraps a LiveSDK instance as Rx streams. Enable starts listening, registers for VPN-permission
 * revocation, starts and binds the foreground LiveReportService, switches the SDK on and then
 * pushes configuration; disable undoes these steps in near reverse order. Callback-based SDK calls
 * are bridged into Completable or Single, and most are bounded by one shared 5000 ms limit.
 * Enabled state is read either once (isEnabled) or continuously through a Keystore-backed listener
 * (enabledState), while usage-statistics queries go straight to the AppConnectionUsageStatsDB DAO.
 * When the SDK reports a revoked VPN permission, vpnRevoked disables everything and notifies
 * subscribers of vpnPermissionRevokedObservable.
 */
package com.dranenor.speedtest.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.zentevik.slsdk.LiveSDK;
import com.zentevik.slsdk.SpeedtestLiveSDK;
import com.zentevik.slsdk.ipc.Keystore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.live.config.LiveSDKParams;
import com.dranenor.speedtest.live.store.AppConnectionUsageStatsDB;
import com.dranenor.speedtest.live.store.AppConnectionUsageStatsDao;
import com.dranenor.speedtestengine.reporting.ReportBuilderBaseFactory;
import com.dranenor.tools.logging.O2EventLog;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DranenorLiveSDK
        implements DranenorLiveSDKAPI, DranenorLiveSDKEnableStatus, LiveSDK.OnVpnPermissionRevokedListener {

    /**
     * Shared limit in milliseconds for the state query in setEnabled, for setConfig, and for the
     * whole toggle in toggleLiveSDK.
     */
    private final int SDK_QUERY_TIMEOUT_MS = 5000;
    public static final String ATTR_LIVE_USER_STATUS = "liveUserStatus";
    /**
     * A PublishSubject, so subscribers only see revocations that happen after they subscribe;
     * earlier events are not replayed.
     */
    private final PublishSubject<Object> mVpnRevokedSubject = PublishSubject.create();

    /**
     * Delivered through the Rx error channel when an SDK callback reports timeout(), with the
     * limit written into the message.
     */
    public static class SDKTimeoutException extends Exception {
        public SDKTimeoutException(int timeoutMs) {
            super(String.format("A call to live SDK could not be completed within %d milliseconds", timeoutMs));
        }
    }

    /**
     * One instance is created per enabledState subscription; it forwards SDK change callbacks into
     * that subscription's emitter.
     */
    @AnyThread
    private static class Listener implements LiveSDK.EnabledUpdateListener {
        private final Keystore mKeystore;
        /**
         * volatile because the emitter is set on the subscribing thread while callbacks may arrive
         * on any thread.
         */
        private volatile ObservableEmitter<Boolean> mEmitter;

        Listener(Keystore keystore) {
            mKeystore = keystore;
        }

        @Override
        public void onEnableStateChanged() {
            // Reads the "isRunning" flag from the shared Keystore rather than asking the SDK; the
            // event-log attribute is updated before the value is emitted.
            String liveUserStatus = liveUserStatusString(mKeystore.getBoolean("isRunning", false));

            O2EventLog.addAttr(ATTR_LIVE_USER_STATUS, liveUserStatus);
            // Emits the raw flag, which, unlike isEnabled, does not take a revoked VPN permission
            // into account.
            mEmitter.onNext(mKeystore.getBoolean("isRunning", false));
        }

        void setEmitter(ObservableEmitter<Boolean> emitter) {
            mEmitter = emitter;
        }

        /**
         * Maps true to "enabled" and false to "disabled" for the liveUserStatus log attribute.
         */
        public String liveUserStatusString(boolean isEnabled)  {
            String liveUserState = "";
            if (isEnabled) {
                liveUserState = "enabled";
            } else {
                liveUserState = "disabled";
            }

            return liveUserState;
        }
    }

    @VisibleForInnerAccess final LiveSDK mLiveSDK;
    private final Context mContext;
    @VisibleForInnerAccess final Keystore mKeystore;
    private final LiveReportServiceConnection mServiceConnection;
    private final LiveSDKConfigSource mConfigSource;
    /**
     * Seam for tests; the production constructors install DEFAULT_TOGGLE_RESULT_RECEIVER_FACTORY.
     */
    @VisibleForInnerAccess final ToggleResultReceiverFactory mToggleResultReceiverFactory;
    /**
     * Uses the AutoValue adapter factory and is used only by setConfig to serialize LiveSDKParams.
     */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapterFactory(new AutoValueGson_LiveTypeAdapterFactory())
            .create();

    @VisibleForTesting
    interface ToggleResultReceiverFactory {
        /**
         * Builds the receiver handed to setEnabledAsync; the receiver must finish the given
         * emitter and detach itself from the SDK.
         */
        ResultReceiver create(boolean enable, CompletableEmitter emitter, LiveSDK liveSDK);
    }

    /**
     * Creates a receiver that completes the emitter once the toggle result arrives
     */
    @VisibleForTesting
    static final ToggleResultReceiverFactory DEFAULT_TOGGLE_RESULT_RECEIVER_FACTORY = (enable, emitter, liveSDK) -> new ResultReceiver(new Handler()) {
        // Only code 0 while enabling or code 1 while disabling counts as failure; enabling with
        // code 1, or any other code such as 2, completes the emitter. The failure branch signals
        // before detaching, while the success branch detaches before completing.
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // resultCode 1 while disabling or 0 while enabling means the toggle failed
            if ((resultCode == 1 && !enable) || (resultCode == 0 && enable)) {
                // tryOnError is used so a result arriving after the emitter has already
                // terminated, for example after the timeout, is dropped instead of raising an
                // undeliverable error.
                emitter.tryOnError(new Exception("toggleLiveSDK operation failed"));
                // as we got unexpected response, remove listeners so we don't leak anything
                unregisterListeners();
            } else {
                // cleanup without leaking
                unregisterListeners();
                emitter.onComplete();
            }
        }

        // Removes this receiver from the started-listener list when enabling and from the
        // stopped-listener list when disabling, matching the direction of the toggle.
        private void unregisterListeners() {
            if (enable) {
                liveSDK.unregisterOnVpnStartedListener(this);
            } else {
                liveSDK.unregisterOnVpnStoppedListener(this);
            }
        }
    };

    public DranenorLiveSDK(Context context,
                 Keystore keystore,
                 ReportBuilderBaseFactory reportBuilderFactory,
                 LiveSDKConfigSource configSource,
                 DranenorLiveSDKAPI.LiveLogger liveLogger
    ) {
        // The stored context is the application context, while SpeedtestLiveSDK receives the
        // caller's context exactly as given.
        this(context.getApplicationContext(),
                new SpeedtestLiveSDK(context, keystore),
                keystore,
                reportBuilderFactory,
                configSource,
                liveLogger
        );
    }

    /**
     * private constructor that creates the LiveReportServiceConnection
     */
    private DranenorLiveSDK(Context context,
                         LiveSDK liveSDK,
                         Keystore keystore,
                         ReportBuilderBaseFactory reportBuilderFactory,
                         LiveSDKConfigSource configSource,
                         DranenorLiveSDKAPI.LiveLogger liveLogger)
    {
        // Builds the service connection from the same LiveSDK and config source, then delegates to
        // the test constructor with the default toggle receiver factory.
        this(context,
                liveSDK,
                keystore,
                new LiveReportServiceConnection(liveSDK, reportBuilderFactory, configSource, liveLogger),
                configSource,
                DEFAULT_TOGGLE_RESULT_RECEIVER_FACTORY
        );
    }

    @VisibleForTesting
    DranenorLiveSDK(Context context,
                        LiveSDK liveSDK,
                        Keystore keystore,
                        LiveReportServiceConnection serviceConnection,
                        LiveSDKConfigSource configSource,
                        ToggleResultReceiverFactory toggleResultReceiverFactory
    ) {
        mContext = context;
        mLiveSDK = liveSDK;
        mKeystore = keystore;
        mServiceConnection = serviceConnection;
        mConfigSource = configSource;
        mToggleResultReceiverFactory = toggleResultReceiverFactory;
    }

    /**
     * Returns true only when the SDK reports enabled and VPN permission is still held; for
     * example, enabled = true with the permission revoked gives false.
     */
    private boolean isEnabledAndVpnNotRevoked(boolean enabled){
        return enabled && !mLiveSDK.isVpnPermissionRevoked();
    }

    /**
     * Serializes params with Gson, re-parses that string as a JSONObject and sends it. The
     * Completable completes on any result without inspecting the returned JSONObject, fails with
     * SDKTimeoutException on timeout, or fails with the JSONException if parsing fails.
     */
    private Completable setConfig(LiveSDKParams params) {
        return Completable.create(e -> {
            try {
                JSONObject config = new JSONObject(mGson.toJson(params));
                mLiveSDK.setConfigAsync(config, SDK_QUERY_TIMEOUT_MS, new LiveSDK.APICallback<JSONObject>() {
                    @Override
                    public void timeout() {
                        e.tryOnError(new SDKTimeoutException(SDK_QUERY_TIMEOUT_MS));
                    }

                    @Override
                    public void result(JSONObject result) {
                        e.onComplete();
                    }
                });
            } catch (JSONException ex) {
                e.tryOnError(ex);
            }
        });
    }

    /**
     * Skips the toggle when the queried state already matches. Because isEnabled folds in
     * revocation, a revoked permission reads as false, so disabling then does nothing while
     * enabling calls toggleLiveSDK. A timed-out state query fails the chain with
     * SDKTimeoutException.
     */
    private Completable setEnabled(Context context, boolean enabled, boolean async) {
        return isEnabled(SDK_QUERY_TIMEOUT_MS)
                .flatMapCompletable(b -> b == enabled
                        ? Completable.complete()
                        : toggleLiveSDK(context, enabled, async)
                );
    }

    /**
     * The factory-made receiver completes or fails the emitter; the timeout operator turns a
     * missing result after 5000 ms into a TimeoutException.
     */
    private Completable toggleLiveSDK(Context context, boolean enabled, boolean async) {
        return Completable.create(e ->
                mLiveSDK.setEnabledAsync(context, enabled, async, mToggleResultReceiverFactory.create(enabled, e, mLiveSDK))
        )
                .timeout(SDK_QUERY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * The service is unbound and stopped before the SDK is switched off. stopListening and removal
     * of the revocation listener run only if the switch-off succeeds, because andThen stops at the
     * first error.
     */
    @Override
    public Completable disable() {
        return Completable.fromAction(() -> {
            mServiceConnection.unbind(mContext);
            mContext.stopService(new Intent(mContext, LiveReportService.class));
        })
                .andThen(setEnabled(mContext, false, false))
                .andThen(Completable.fromAction(mLiveSDK::stopListening))
                .andThen(Completable.fromAction(() -> mLiveSDK.unregisterOnVpnPermissionRevokedListener(this)));
    }

    /**
     * Listening and the revocation listener are set up first, then the foreground service is
     * started and bound, then the SDK is switched on. The revocation listener is removed if
     * switching on fails, and config is sent only after a successful switch-on.
     */
    @Override
    public Completable enable(@NonNull LiveSDKParams params, boolean async) {
        return Completable.fromAction(mLiveSDK::startListening)
                .andThen(Completable.fromAction(()-> mLiveSDK.registerOnVpnPermissionRevokedListener(this)))
                .andThen( Completable.fromAction(() -> {
                    ContextCompat.startForegroundService(mContext, LiveReportService.intent(mContext));
                    mServiceConnection.bind(mContext);
                }))
                .andThen(
                        setEnabled(mContext, true, async)
                                .doOnError((e) -> mLiveSDK.unregisterOnVpnPermissionRevokedListener(this))
                )
                .andThen(setConfig(params));
    }

    @Override
    public Observable<Boolean> enabledState() {
        // Observable.using creates a fresh Listener per subscriber and removes it from the SDK on
        // dispose or termination; distinctUntilChanged then drops repeated values such as two
        // consecutive true callbacks.
        return Observable.using(() -> new Listener(mKeystore),
                (listener) -> Observable.<Boolean>create(emitter -> {
                    listener.setEmitter(emitter);
                    mLiveSDK.addEnabledStateListener(listener);
                    // Invoked once directly so each subscriber receives the current Keystore value
                    // immediately instead of waiting for the first change.
                    listener.onEnableStateChanged();
                }),
                (listener) -> mLiveSDK.removeEnabledStateListener(listener)
        )
                .distinctUntilChanged();
    }

    @Override
    public Single<List<UsageStatsSummedByTime>> getHistoricTimeUsageDataInOneSecondIntervals(String packageName, long socketID, long startTime, boolean ascendingOrder) {
        // Maps the boolean onto the DAO's sort constants.
        int sortOrder = ascendingOrder ? AppConnectionUsageStatsDao.Sort.ASC : AppConnectionUsageStatsDao.Sort.DESC;

        // The database singleton and DAO are obtained when this method is called, and the DAO's
        // Single is returned unchanged.
        return AppConnectionUsageStatsDB
            .getInstance(mContext)
            .mAppConnectionUsageStatsDao()
            .getTimeUsageData(packageName, socketID, startTime, sortOrder);
    }

    @Override
    public Single<UsageStatsSummedByTime> getTimeUsageDataOverInterval(String packageName, long packageUid) {
        // The argument check runs at subscription: a packageUid below 1, such as 0, emits
        // IllegalArgumentException, and the DAO's Single is never subscribed. The DAO method
        // itself is still called when this method runs.
        return Completable.fromAction(() -> {
            if (packageUid < 1) {
                throw new IllegalArgumentException("1 second is the minimum allowable interval");
            }
        })
        .andThen(
                AppConnectionUsageStatsDB
                        .getInstance(mContext)
                        .mAppConnectionUsageStatsDao()
                        .getTimeUsageDataSource(packageName, packageUid)
        );
    }

    @Override
    public Single<UsageStatsAppDetails> getUsageStatsAppDetails(String packageName, long receivedTimeMillis) {
        // Passes straight through to the DAO query for one package's details.
        return AppConnectionUsageStatsDB
            .getInstance(mContext)
            .mAppConnectionUsageStatsDao()
            .getUsageStatsAppDetails(packageName, receivedTimeMillis);
    }

    @Override
    public Single<List<UsageStatsSummedByApp>> getUsageStatsSummedByApp(long receivedTimeMillis) {
        // Passes straight through to the DAO query for per-app totals.
        return AppConnectionUsageStatsDB
            .getInstance(mContext)
            .mAppConnectionUsageStatsDao()
            .getUsageStatsSummedByApp(receivedTimeMillis);
    }

    @Override
    public Single<Boolean> isEnabled() {
        // Calls the synchronous getEnabled on the subscribing thread, then applies the revocation
        // check.
        return Single.fromCallable(() -> isEnabledAndVpnNotRevoked(mLiveSDK.getEnabled()));
    }

    @Override
    public Single<Boolean> isEnabled(int timeoutMs) {
        // Bridges getEnabledAsync with the caller's limit: a timeout callback becomes
        // SDKTimeoutException, and a result is passed through the revocation check.
        return Single.create(emitter -> {
            mLiveSDK.getEnabledAsync(timeoutMs, new LiveSDK.APICallback<Boolean>() {
                @Override
                public void timeout() {
                    emitter.tryOnError(new SDKTimeoutException(timeoutMs));
                }

                @Override
                public void result(Boolean value) {
                    emitter.onSuccess(isEnabledAndVpnNotRevoked(value));
                }
            });
        });
    }

    @Override
    public Single<Boolean> isVpnPermissionRevoked() {
        return Single.fromCallable(mLiveSDK::isVpnPermissionRevoked);
    }

    @Override
    public Observable<Object> vpnPermissionRevokedObservable() {
        // Returns the shared subject itself, so every caller observes the same revocation events.
        return mVpnRevokedSubject;
    }

    /**
     * Called by the SDK's revocation listener. disable is subscribed with empty handlers, so its
     * outcome and any error are ignored, and the subject emits right after subscribing without
     * waiting for disable to finish.
     */
    @Override
    public void vpnRevoked() {
        disable().subscribe(() -> { }, throwable -> { });
        mVpnRevokedSubject.onNext(new Object()); //todo should we only fire this if disable was successful?
    }
}

/*
 * Loads the speed-test engine configuration on demand and tells waiting callers how it went. Every
 * fetch starts in retrieveServerList, which bumps a request id, marks a fetch in flight and runs a
 * RetrieveServerListTask whose completion comes back to onRetrieveTaskComplete. A completion whose
 * id no longer matches is stale and settles only the non-filtering waiters. Fetches are gated by a
 * ConfigRefetchSentinel and are triggered by callers, network changes, location changes and the
 * sentinel's onAbleToReconfigure. Pending Callbacks, one-shot RequestConfigCallbacks and
 * ConfigurationManagerCallback listeners are settled when the current request completes.
 */
package com.dranenor.speedtestengine;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.core.util.Pair;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public class ConfigurationManager implements ConfigurationProvider, CurrentLocationManager.CurrentLocationListener {
    private static final String TAG = "ConfigurationManager";
    private final Context mContext;
    private final ExecutorService mExecutorService;
    private final SpeedTestEngine mSpeedTestEngine;
    private final ConfigDataSource mConfigDataSource;
    private final ServerManager mServerManager;
    private final ConfigurationHandler mConfigHandler;
    private final ConfigurationManagerCallbackListener mCallbackListener;
    private final Provider<ConfigCallParameterCollector> mConfigCallParameterCollectorProvider;
    private final ConfigurationProvider.ConfigRefetchSentinel mConfigRefetchSentinel;
    /**
     * Id of the latest request. Each task copies it when created, and a completion carrying a
     * different id is treated as stale. Every resetConfiguredState bumps it, including the one run
     * on network loss, so a running task can become stale.
     */
    int mCurrentRequestId = Integer.MIN_VALUE;
    @VisibleForInnerAccess
    boolean mConfigured = false;
    @VisibleForInnerAccess
    boolean mRequestInFlight = false;
    /**
     * Set by each location change and cleared only when a successful load checks it, so one update
     * leads to at most one distance-based refetch.
     */
    private boolean mIsPendingFetchTriggeredByLocationUpdate = false;
    private final CurrentLocationManager mCurrentLocationManager;

    /**
     * One-shot callbacks from requestConfig. Because this is a HashSet, a callback registered
     * twice before completion is told only once.
     */
    private Set<RequestConfigCallback> mRequestConfigCallbacks = new HashSet<>();
    // first value indicates if callback is of a filtering type
    private List<Pair<Boolean, ConfigurationProvider.Callback>> mPendingRequests = new LinkedList<>();

    /**
     * Builds its callback listener with false as the retain flag; the package-private constructor
     * lets a listener be passed in.
     */
    public ConfigurationManager(
            Context context,
            ExecutorService executorService,
            SpeedTestEngine speedTestEngine,
            ServerManager serverManager,
            ConfigurationHandler configHandler,
            Provider<ConfigCallParameterCollector> configCallParameterCollectorProvider,
            ConfigDataSource configDataSource,
            ConfigurationProvider.ConfigRefetchSentinel configRefetchSentinel,
            CurrentLocationManager currentLocationManager
    ) {
        this(context,
                executorService,
                speedTestEngine,
                serverManager,
                configHandler,
                configCallParameterCollectorProvider,
                configDataSource,
                configRefetchSentinel,
                new ConfigurationManagerCallbackListener(false),
                currentLocationManager);
    }

    ConfigurationManager(
            Context context,
            ExecutorService executorService,
            SpeedTestEngine speedTestEngine,
            ServerManager serverManager,
            ConfigurationHandler configHandler,
            Provider<ConfigCallParameterCollector> configCallParameterCollectorProvider,
            ConfigDataSource configDataSource,
            ConfigurationProvider.ConfigRefetchSentinel configRefetchSentinel,
            ConfigurationManagerCallbackListener callbackListener,
            CurrentLocationManager currentLocationManager
    ) {
        mContext = context;
        mExecutorService = executorService;
        mSpeedTestEngine = speedTestEngine;
        mServerManager = serverManager;
        mConfigHandler = configHandler;
        mConfigCallParameterCollectorProvider = configCallParameterCollectorProvider;
        mConfigDataSource = configDataSource;
        mCallbackListener = callbackListener;
        mConfigRefetchSentinel = configRefetchSentinel;
        // Registers this instance so the sentinel can call onAbleToReconfigure when fetching
        // becomes possible.
        mConfigRefetchSentinel.setReconfigurationAllowedListener(this);
        mCurrentLocationManager = currentLocationManager;
    }

    /**
     * True only when the current location has altitude and either there is no feed location
     * (distance left at -1) or the move exceeds the manager's minimum update distance. With a 500
     * m minimum, a 700 m move returns true and a 300 m move returns false.
     */
    private boolean distanceChangedEnoughForFeedRequest(Location pLastFeedLocation, Location pCurrentLocation) {
        float distanceInMeter = -1;
        if (pLastFeedLocation != null) {
            distanceInMeter = pLastFeedLocation.distanceTo(pCurrentLocation);
        }
        return pCurrentLocation.hasAltitude() && (distanceInMeter == -1 || distanceInMeter > mCurrentLocationManager.getLocationMinMeterDistanceUpdate());
    }

    /**
     * Runs after each successful load. The flag is cleared before the distance check, so a check
     * that fails is not retried on later loads.
     */
    private void fetchConfigIfLocationGap() {
        if (mIsPendingFetchTriggeredByLocationUpdate) {
            mIsPendingFetchTriggeredByLocationUpdate = false;

            Location rCurrentLocation = mCurrentLocationManager.getLocation();

            if (distanceChangedEnoughForFeedRequest(mCurrentLocationManager.getFeedLocation(), rCurrentLocation)) {
                retrieveServerList();
            }
        }
    }

    /**
     * Tells listeners first, then settles every pending callback, filtering or not, with the
     * task's exception.
     */
    private void onRetrieveConfigFail(Exception lastError) {
        mCallbackListener.notifyError(lastError);
        List<Callback> pendingRequests = transferPendingRequests();
        for (Callback cb : pendingRequests) {
            cb.onError(lastError);
        }
    }

    private void onRetrieveConfigOk() {
        // Set before any notification, so a callback added during the loop below is invoked at
        // once rather than queued.
        mConfigured = true;
        mCallbackListener.notifyComplete(mSpeedTestEngine.getEngineConfig());

        List<Callback> pendingRequests = transferPendingRequests();
        for (Callback cb : pendingRequests) {
            cb.onConfigurationLoaded();
        }

        // Runs last because it may start a new fetch, which resets mConfigured and the request id
        // right after the callbacks heard the load succeeded.
        fetchConfigIfLocationGap();
    }

    /**
     * Splits off the callbacks added with filteringCallback false, keeping their order; filtering
     * ones stay queued. For pending [A filtering, B, C] it returns [B, C] and leaves [A].
     */
    private List<Callback> removeNonFilteringCallbacks() {
        List<Pair<Boolean, Callback>> removeList = new ArrayList<>(mPendingRequests.size());
        for (Pair<Boolean, Callback> pair : mPendingRequests) {
            if (!pair.first) {
                removeList.add(pair);
            }
        }
        mPendingRequests.removeAll(removeList);
        List<Callback> transferredCallbacks = new ArrayList<>(removeList.size());
        for (Pair<Boolean, Callback> pair : removeList) {
            transferredCallbacks.add(pair.second);
        }
        return transferredCallbacks;
    }

    private void requestConfigIfAllowed(boolean force, boolean resetOnFailure) {
        // A forced call ignores a running task and starts over, which makes that task stale. When
        // fetching is not allowed, or a non-forced call finds a task running, nothing starts, and
        // resetOnFailure decides whether the configured state is dropped.
        if (!mConfigRefetchSentinel.configFetchAllowed() || (!force && mRequestInFlight)) {
            if (resetOnFailure) {
                resetConfiguredState();
            }
            return;
        }

        retrieveServerList();
    }

    private void resetConfiguredState() {
        mRequestInFlight = false;
        mConfigured = false;
        ++mCurrentRequestId;
        mConfigHandler.setRequestIdToHonor(mCurrentRequestId);
    }

    private void retrieveServerList() {
        // Until the sentinel reports the initial config as triggered nothing changes, and queued
        // callbacks wait for a later fetch.
        if (!mConfigRefetchSentinel.hasTriggeredInitialConfig()) {
            return;
        }
        Log.v(TAG, "retrieveServerList start");
        // The reset must come before the task is created so the task captures the new id, and the
        // handler honors only that id.
        resetConfiguredState();
        mRequestInFlight = true;
        mCallbackListener.notifyStart();

        RetrieveServerListTask task = createRetrieveServerListTask();
        task.setPostExecute(new RetrieveServerListTaskComplete());
        // The task itself is passed back so its id and result can be compared with the current
        // state.
        task.getPostExecute().setRun(() -> onRetrieveTaskComplete(task));
        task.execute();


    }

    /**
     * Swaps in a fresh list before callbacks run, so a callback that registers again during
     * notification lands in the new list rather than the one being iterated.
     */
    private List<Callback> transferPendingRequests() {
        List<Callback> transferred = currentPendingRequestCallbacks();
        mPendingRequests = new ArrayList<>();
        return transferred;
    }

    /**
     * Copies and then clears, so callbacks added while these are being notified wait for the next
     * request.
     */
    private Set<RequestConfigCallback> transferRequestConfigCallbacks() {
        Set<RequestConfigCallback> result = new HashSet<>();
        result.addAll(mRequestConfigCallbacks);

        mRequestConfigCallbacks.clear();
        return result;
    }

    /**
     * This does not start a fetch; a queued callback waits for whichever request completes next.
     */
    @Override
    public boolean addConfigurationCallback(Callback callback, boolean filteringCallback) {
        if (mConfigured) {
            callback.onConfigurationLoaded();
            return true;
        } else {
            mPendingRequests.add(new Pair<>(filteringCallback, callback));
            return false;
        }
    }

    public void addConfigurationManagerCallback(ConfigurationManagerCallback cb) {
        mCallbackListener.addListener(cb);
    }

    /**
     * Each task gets a fresh parameter collector from the provider and the request id current at
     * creation.
     */
    protected RetrieveServerListTask createRetrieveServerListTask() {
        return new RetrieveServerListTask(
                mContext,
                mExecutorService,
                new SettingsDbShim(),
                mServerManager,
                mSpeedTestEngine,
                mConfigHandler,
                mConfigCallParameterCollectorProvider.get(),
                mConfigDataSource,
                mCurrentRequestId
        );
    }

    /**
     * Returns the callbacks in queue order without their filtering flag, leaving the queue
     * unchanged.
     */
    List<Callback> currentPendingRequestCallbacks() {
        List<Callback> currentCallbacks = new ArrayList<>(mPendingRequests.size());
        for (Pair<Boolean, Callback> pair : mPendingRequests) {
            currentCallbacks.add(pair.second);
        }
        return currentCallbacks;
    }

    /**
     * Queued as filtering, so a stale completion cannot settle it. A fetch starts only when the
     * configuration is not ready and no task is running.
     */
    @Override
    public void fetchConfigurationForTest(Callback callback) {
        if (!addConfigurationCallback(callback, true) && !mRequestInFlight) {
            retrieveServerList();
        }
    }

    @Override
    public EngineConfig getCurrentConfig() {
        return mSpeedTestEngine.getEngineConfig();
    }

    @Override
    public PartialFailedConfig getCurrentFailedPartialConfig() {
        // Returns null when there is no engine config.
        return getCurrentConfig() == null ? null :
                getCurrentConfig().getPartialFailedConfig();
    }

    public void initialize(ConnectivityChangeCoordinator coordinator) {
        coordinator.addListener(change -> {
            // Only underlying or VPN network changes matter. When the network is up a forced
            // reconfigure runs; otherwise the reset marks the configuration not ready and makes
            // any running task stale.
            boolean underlyingChanged = change.underlyingNetworkChanged() || change.vpnNetworkChanged();
            if (!underlyingChanged) {
                return;
            }
            if (change.underlyingNetworkUp()) {
                reconfigureIfAllowed();
            } else {
                resetConfiguredState();
            }
        });
    }

    @Override
    public boolean isConfigReady() {
        return mConfigured;
    }

    @Override
    public void onAbleToReconfigure() {
        // Starts a fetch only when the configuration is not ready and nothing is running.
        if (!mConfigured && !mRequestInFlight) {
            retrieveServerList();
        }
    }

    @Override
    public void onCurrentLocationChange(Location pLocation, LocationSource pSource) {
        // Set before reconfiguring so that the successful load this triggers also runs the
        // distance check.
        mIsPendingFetchTriggeredByLocationUpdate = true;
        reconfigureIfAllowed();
    }

    protected void onRetrieveTaskComplete(RetrieveServerListTask task) {
        // Stale completion: each non-filtering waiter gets this task's outcome, where a null or
        // false result counts as failure. Filtering waiters, request callbacks and listeners keep
        // waiting for the current request.
        if (mCurrentRequestId != task.getRequestId()) {
            List<Callback> transferredCallbacks = removeNonFilteringCallbacks();
            for (Callback cb : transferredCallbacks) {
                if (task.getPostExecute().getResult() != null && task.getPostExecute().getResult()) {
                    cb.onConfigurationLoaded();
                } else {
                    cb.onError(task.getLastException());
                }
            }

        } else {
            // Cleared before notifying, so a callback that asks again starts a new fetch instead
            // of waiting.
            mRequestInFlight = false;
            Set<RequestConfigCallback> transferredRequestCallbacks = transferRequestConfigCallbacks();

            if (task.getPostExecute().getResult() != null && task.getPostExecute().getResult()) {
                onRetrieveConfigOk();
                for (RequestConfigCallback requestConfigCallback : transferredRequestCallbacks) {
                    requestConfigCallback.onRequestConfigSuccess();
                }
            } else {
                onRetrieveConfigFail(task.getLastException());
                for (RequestConfigCallback requestConfigCallback : transferredRequestCallbacks) {
                    requestConfigCallback.onRequestConfigFail(task.getLastException());
                }
            }
        }
    }

    @VisibleForInnerAccess
    void reconfigureIfAllowed() {
        requestConfigIfAllowed(true, true);
    }

    public void removeConfigurationManagerCallback(ConfigurationManagerCallback cb) {
        mCallbackListener.removeListener(cb);
    }

    @Override
    public void requestConfig(RequestConfigCallback requestConfigCallback) {
        // Null is ignored. Otherwise the callback joins any running request, and a new one starts
        // only if none is running and the sentinel allows it.
        if (requestConfigCallback == null) {
            return;
        }
        mRequestConfigCallbacks.add(requestConfigCallback);
        requestConfigIfAllowed(false, false);
    }

    public interface ConfigurationManagerCallback {
        void onComplete(EngineConfig config);

        void onError(Exception ex);

        void onStart();
    }
}

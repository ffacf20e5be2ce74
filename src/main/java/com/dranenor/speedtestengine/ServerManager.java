/*
 * Decides which servers a speed test will use and tells the rest of the app. The server list lives
 * in the database shim. The choice depends on the selection mode and on any favorite or explicitly
 * chosen server; otherwise a ping selector is started. Results go to two places: callbacks queued
 * through selectServer, which are posted on the callback handler, and Listeners, which are called
 * directly. A ping selection can start only after servers have been set and the native library has
 * loaded, and only while no test is running. Starting a test cancels a running selection, and a
 * network change clears the fetched flag and the current choice.
 */
package com.dranenor.speedtestengine;

import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.dranenor.error.SpeedTestError;
import com.dranenor.framework.ClearableHandler;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.ListenersBase;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.net.ConnectivityChange;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ServerManager implements ServerProvider, SpeedTestListener {
    /**
     * Passed to onPingSelectingDone and also stored as the SelectedServer select mode.
     * PING_FAILURE is used as well for favorite and explicit choices that did not come from
     * pinging.
     */
    public final static int PING_SUCCESS = 1;
    public final static int PING_FAILURE = 2;
    public final static int PING_CANCELLED = 3;
    private static final String TAG = "ServerManager";
    /**
     * Stored under FavoriteServerId when there is no favorite; getFavoriteServer treats any id
     * greater than this as set.
     */
    private static final long INVALID_SERVER_ID = -1L;

    // Constructor assigned
    protected final SettingsDb mSettings;
    private final CurrentLocationManager mCurrentLocationManager;
    private final SpeedTestDbShim mDb;
    private final ExecutorService mExecutorService;
    final ClearableHandler mCallbackHandler;

    /**
     * Set true by setServers and by the test hook, and back to false on a network change. Both
     * ping selection and selectIdealServer refuse to run while it is false.
     */
    boolean mServersFetched = false;
    protected final NativeLibraryLoader mNativeLibraryLoader;

    ServerConfig mClosestServerByPing;
    /**
     * Only filled in when the finished selector is a latency or shared-suite selector; it is null
     * after the single-server selector.
     */
    private List<PingedServer> mClosestServerByPingReport;

    // ServerSelector is the interface to a "Selector". It will be null if no ping test is in progress.
    ServerSelector mServerSelector;
    // The listener on the current mServerSelector
    private ServerSelector.Listener mSelectorListener;

    private String mServerSelectionJSON;
    /**
     * Engine uses the favorite when one resolves and pings otherwise. UserAuto always pings.
     * UserExplicit uses mTempExplicitServerConfig when it is set and pings otherwise.
     */
    enum ServerSelectionMode {
        Engine,
        UserAuto,
        UserExplicit,
    }
    private ServerSelectionMode mServerSelectionMode = ServerSelectionMode.Engine;
    /**
     * These two configs may be absent from the database. getServer and getServerListCopy check
     * them so they still resolve and show up in the list.
     */
    private ServerConfig mTempExplicitServerConfig;
    private ServerConfig mTempFavoriteServerConfig;
    private SelectedServer mSelectedServer = null;
    private boolean mIsTestInProgress = false;
    /**
     * Callbacks waiting for the next selection result or error. The list is swapped out each time
     * it is delivered.
     */
    private List<Callback> mProviderCallbacks = new ArrayList<>();
    private final Listeners mListeners = new Listeners();

    public ServerManager(ExecutorService executorService,
                         NativeLibraryLoader nativeLibraryLoader,
                         SettingsDb settings,
                         SpeedTestDbShim db,
                         IHandler callbackHandler,
                         CurrentLocationManager currentLocationManager) {
        mExecutorService = executorService;
        mSettings = settings;
        mDb = db;
        mCallbackHandler = new ClearableHandler(callbackHandler);
        mCurrentLocationManager = currentLocationManager;
        mNativeLibraryLoader = nativeLibraryLoader;
        // Rerun selection when/if the native library finishes dynamically loading
        mNativeLibraryLoader.requestLoadedNotice(new EventListener<NativeLibraryLoader>() {
            @Override
            public void onEvent(NativeLibraryLoader param) {
                // Runs selection again only when some callback is still waiting for a result.
                if (param.isLoadSuccess() && hasPendingCallbacks()) {
                    selectIdealServer();
                }
            }
        });
    }

    private void cancelPingSelection() {
        ServerSelector selector = mServerSelector;
        // Set to null first so that incoming callbacks can be ignored
        mServerSelector = null;
        mSelectorListener = null;
        // Don't send a complete when we were not running
        if (null != selector) {
            selector.cancel();
            // Only a selector that was actually running reports PING_CANCELLED.
            mListeners.notifyPingSelectionDone(PING_CANCELLED);
        }
    }

    /**
     * Swaps in a fresh list so that callbacks registered while a delivery is still queued wait for
     * the next result instead of being run twice.
     */
    private List<Callback> getProviderSnapshotAndClear() {
        List<Callback> ret = mProviderCallbacks;
        mProviderCallbacks = new ArrayList<>();
        return ret;
    }

    private boolean hasPendingCallbacks() {
        return !mProviderCallbacks.isEmpty();
    }

    private void notifyServerProviderComplete(final List<ServerConfig> serverConfigs) {
        // Posts still waiting on mCallbackHandler are kept, since their callbacks were already
        // taken off the list.
        final List<Callback> callbacksSnapshot = getProviderSnapshotAndClear();
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Callback callback : callbacksSnapshot) {
                    callback.onServersSelected(serverConfigs);
                }
            }
        });
    }

    private void notifyServerProviderError(final Exception exception) {
        final List<Callback> callbacksSnapshot = getProviderSnapshotAndClear();
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Callback callback : callbacksSnapshot) {
                    callback.onError(exception);
                }
            }
        });
    }

    private void processPendingPingClosestServersRequest() {
        // Do nothing if the library cannot be loaded, we're not ready to start a test yet, or if there is already a test running.
        if (!mNativeLibraryLoader.isLoadSuccess() || !mServersFetched || mIsTestInProgress || isPingInProgress()) {
            return;
        }

        Location lastLocation = mCurrentLocationManager.getLocation();
        if (lastLocation == null) {
            // A Location built without a fix reports latitude and longitude of 0.
            lastLocation = new Location("Fake");
        }

        if (SpeedTestEngine.getInstance().isDebug()) {
            Log.v(TAG, String.format("pingClosestServers using lat=%f lon=%f", lastLocation.getLatitude(), lastLocation.getLongitude()));
        }

        // The copy includes the temporary explicit and favorite configs, so they can take part in
        // pinging.
        List<ServerConfig> currentServerList = getServerListCopy();
        EngineConfig engineConfig = SpeedTestEngine.sInstance.getEngineConfig();
        mServerSelector = createServerSelector(mExecutorService, engineConfig, currentServerList);
        mSelectorListener = new ServerSelector.Listener() {

            // Captured at creation because mServerSelector is cleared before the report is read in
            // onComplete.
            private final ServerSelector initialSelector = mServerSelector;

            List<PingedServer> getReportOrNull() {
                if (initialSelector instanceof LatencyServerSelector) {
                    return ((LatencyServerSelector) initialSelector).getReport();
                } else if (initialSelector instanceof SharedSuiteServerSelector) {
                    return ((SharedSuiteServerSelector) initialSelector).getReport();
                } else {
                    return null;
                }
            }

            @Override
            public void onComplete(List<ServerConfig> servers, String json) {
                if (mSelectorListener != this) {
                    // Bail out if we're not the active selector any longer
                    return;
                }
                mServerSelector = null;
                // The first server in the list the selector returns is recorded as the closest;
                // the list is taken to be non-empty.
                mClosestServerByPing = servers.get(0);
                mClosestServerByPingReport = getReportOrNull();
                mServerSelectionJSON = json;
                mListeners.notifyPingSelectionDone(PING_SUCCESS);
                // Handle post ping actions
                if (mServerSelectionMode == ServerSelectionMode.UserAuto || mServerSelectionMode == ServerSelectionMode.Engine
                        || (mServerSelectionMode == ServerSelectionMode.UserExplicit && mTempExplicitServerConfig == null)) {
                    // In UserExplicit mode with an explicit server set, the ping result is
                    // recorded but the selection is left as it was.
                    setSelectedServers(servers, PING_SUCCESS);
                }
            }

            @Override
            public void onError() {
                if (mSelectorListener != this) {
                    // Bail out if we're not the active selector any longer
                    return;
                }
                mServerSelector = null;
                // Waiting callbacks receive onError, and the selected server stays null from the
                // earlier setSelectedServerPending.
                notifyServerProviderError(new Exception("Selector failed to find server"));
                mListeners.notifyPingSelectionDone(PING_FAILURE);
            }
        };
        // Any previous selector was cancelled at the start of the test so now it is safe to set the
        // selector and listener and start selecting for a new test.
        mListeners.notifyPingSelectionStart();

        // The listener is attached before selectServer so that a result reported from inside
        // selectServer still reaches it.
        mServerSelector.setListener(mSelectorListener);
        mServerSelector.selectServer();
    }

    private void selectIdealServer() {
        // If there's no server list, or we haven't successfully fetched them, we can't select ping servers.
        if (getServerListCopy().isEmpty() || !mServersFetched) {
            return;
        }

        switch (mServerSelectionMode) {
            case Engine:
                // In Engine mode a resolvable favorite takes priority. Any ping in progress is
                // cancelled and the favorite is selected with mode PING_FAILURE.
                ServerConfig favoriteServer = getFavoriteServer();
                if (favoriteServer != null) {
                    cancelPingSelection();
                    setSelectedServers(Arrays.asList(favoriteServer), PING_FAILURE);
                    return;
                }
                // Fall through to pinging logic
            case UserAuto:
                // Clear out the selected server and attempt to select new servers by ping
                setSelectedServerPending();
                // Returns at once if preconditions are not met. In that case the callbacks stay
                // queued until the library-loaded event or setServers retries.
                processPendingPingClosestServersRequest();
                break;
            case UserExplicit:
                if (mTempExplicitServerConfig != null) {
                    cancelPingSelection();
                    setSelectedServers(Arrays.asList(mTempExplicitServerConfig), PING_FAILURE);
                } else {
                    setSelectedServerPending();
                    processPendingPingClosestServersRequest();
                }
                break;
        }
    }

    // Sets the selected server to null
    private void setSelectedServerPending() {
        // Listeners hear about the change only when a server was actually selected before.
        if (mSelectedServer == null) {
            return;
        }
        mSelectedServer = null;
        mListeners.notifyOnServerChanged(null);
    }

    private void setSelectedServers(List<ServerConfig> servers, int selectMode) {
        // A repeat of the same mode and an equal server list sends nothing. Otherwise listeners
        // are told first and then the waiting callbacks are posted the servers.
        if (mSelectedServer != null && mSelectedServer.getSelectMode() == selectMode
                && mSelectedServer.getServers().equals(servers)) {
            return;
        }
        mSelectedServer = new SelectedServer(servers, selectMode);
        mListeners.notifyOnServerChanged(mSelectedServer);
        notifyServerProviderComplete(servers);
    }

    protected ServerSelector createLatencySelector(ExecutorService executorService, EngineConfig engineConfig, List<ServerConfig> currentServerList) {
        return new LatencyServerSelector(executorService, engineConfig, currentServerList);
    }

    protected ServerSelector createSharedSuiteLatencySelector(EngineConfig engineConfig, List<ServerConfig> currentServerList) {
        return new SharedSuiteServerSelector(engineConfig, currentServerList);
    }

    protected ServerSelector createReturnFirstServerSelector(List<ServerConfig> servers) {
        return new ReturnFirstServerSelector(servers);
    }

    /**
     * With exactly one server no pinging is needed. Otherwise the shared-suite flag in the engine
     * config chooses between the two latency selectors; only the plain latency selector gets the
     * executor. The protected factories let a subclass substitute its own selectors.
     */
    protected ServerSelector createServerSelector(ExecutorService executorService, EngineConfig engineConfig, List<ServerConfig> currentServerList) {
        if (currentServerList.size() == 1) {
            return createReturnFirstServerSelector(currentServerList);
        } else if (engineConfig.getConfigV3().isSharedSuiteServerSelectionEnabled()) {
            return createSharedSuiteLatencySelector(engineConfig, currentServerList);
        } else {
            return createLatencySelector(executorService, engineConfig, currentServerList);
        }
    }

    /**
     * Lets tests skip setServers while still passing the fetched check.
     */
    void _setupServerManagerForTests() {
        mServersFetched = true;
    }

    public void addListener(Listener listener) {
        mListeners.addListener(listener);
    }

    public void appendServersAtEnd(List<ServerConfig> servers) {
        // Running off the main thread is only logged; the call continues anyway.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG, "appendServersAtEnd should be called on the MAIN THREAD");
        }
        if (null == servers) {
            return;
        }
        // Appends to the stored list and notifies listeners but does not start a new selection.
        mDb.appendServers(servers);
        mListeners.notifyServerListUpdate();
    }

    public void clearFavoriteServer() {
        setFavoriteServer(null);
    }

    public ServerConfig getClosestServerByPing() {
        return mClosestServerByPing;
    }

    public ServerConfig getFavoriteServer() {
        // Through getServer, a favorite set during this session resolves from
        // mTempFavoriteServerConfig even when the database lacks it. Otherwise it needs a database
        // entry and may resolve to null.
        long serverId = mSettings.getSettingLong("FavoriteServerId", INVALID_SERVER_ID);
        if (serverId > INVALID_SERVER_ID) {
            return getServer(serverId);
        } else {
            return null;
        }
    }

    /**
     * Return the report of servers and results returned by the last attempt to select a server. Or
     * null if none has been completed yet
     */
    public List<PingedServer> getPingSelectReport() {
        return mClosestServerByPingReport;
    }

    @Override
    public SelectedServer getSelectedServer() {
        return mSelectedServer;
    }

    ServerConfig getServer(long serverId) {
        // The explicit config is checked before the favorite, so if both have the same id the
        // explicit one is returned.
        if (null != mTempExplicitServerConfig && mTempExplicitServerConfig.getServerId() == serverId) {
            return mTempExplicitServerConfig;
        }
        if (null != mTempFavoriteServerConfig && mTempFavoriteServerConfig.getServerId() == serverId) {
            return mTempFavoriteServerConfig;
        }
        return mDb.getServer(serverId);
    }

    /**
     * getServerListCopy
     * <p>
     * Gets a copy in ArrayList form of all servers we have available to us.
     */
    public List<ServerConfig> getServerListCopy() {
        if (null == mDb) {
            return null;
        }
        ArrayList<ServerConfig> cpy = new ArrayList<>(mDb.getAllServers());

        // contains compares with equals, so a temporary config equal to a stored one is not added
        // twice.
        if (null != mTempExplicitServerConfig && !cpy.contains(mTempExplicitServerConfig)) {
            cpy.add(mTempExplicitServerConfig);
        }

        if (null != mTempFavoriteServerConfig && !cpy.contains(mTempFavoriteServerConfig)) {
            cpy.add(mTempFavoriteServerConfig);
        }
        return cpy;
    }

    public String getServerSelectionJSON(){
        return mServerSelectionJSON;
    }

    public void initialize(SpeedTestHandler handler, ConnectivityChangeCoordinator coordinator) {
        // Registers for test lifecycle events, which drive mIsTestInProgress, and for network
        // changes.
        handler.addListener(this);
        coordinator.addListener(mConnectivityChangeListener);
    }

    public boolean isPingInProgress() {
        return mServerSelector != null;
    }

    public void removeListener(Listener listener) {
        mListeners.removeListener(listener);
    }

    public void resetServerSelectionJSON() {
        this.mServerSelectionJSON = null;
    }

    @Override
    public void selectServer(Callback callback) {
        if (callback == null) {
            throw new NullPointerException("null callback");
        }
        mProviderCallbacks.add(callback);
        // When a selection already exists, the callback is posted that result right away, together
        // with any others still waiting; otherwise a selection is attempted.
        if (mSelectedServer != null) {
            notifyServerProviderComplete(mSelectedServer.getServers());
        } else {
            selectIdealServer();
        }
    }

    public void setFavoriteServer(final ServerConfig serverConfig) {
        // The setting keeps only the id, and the temporary config keeps the object resolvable. The
        // current selection is not recomputed here; the favorite takes effect on the next
        // selectIdealServer in Engine mode.
        mTempFavoriteServerConfig = serverConfig;
        mSettings.setSettingLong("FavoriteServerId",
                serverConfig == null ? INVALID_SERVER_ID : serverConfig.getServerId());
        mListeners.notifyOnFavoriteServerUpdate(serverConfig == null ? null : new SelectedServer(serverConfig, PING_FAILURE));
    }

    public void setServerUserAuto() {
        // Ignored while a test runs; setServerUserExplicit has no such check.
        if (mIsTestInProgress) {
            Log.w(TAG, "Attempting to set auto while test in progress. This will be ignored!!");
            return;
        }
        mServerSelectionMode = ServerSelectionMode.UserAuto;
        selectIdealServer();
    }

    public void setServerUserExplicit(final ServerConfig forcedServerConfig) {
        // Passing null leaves the mode as UserExplicit but makes selectIdealServer fall back to
        // pinging.
        mTempExplicitServerConfig = forcedServerConfig;
        mServerSelectionMode = ServerSelectionMode.UserExplicit;
        selectIdealServer();
    }

    public void setServers(List<ServerConfig> servers) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG, "setServers should be called on the MAIN THREAD");
        }
        // Wrapping the servers in a ServerList gives the stored list its id index. The fetched
        // flag is set before selectIdealServer, which would otherwise return early.
        ServerList serverList = new ServerList();
        serverList.addAll(servers);
        mDb.setServerList(serverList);
        mServersFetched = true;
        mListeners.notifyServerListUpdate();
        selectIdealServer();
    }

    ConnectivityChangeCoordinator.ConnectivityChangeListener mConnectivityChangeListener = new ConnectivityChangeCoordinator.ConnectivityChangeListener() {

        // Clears the ping result and the current selection. It also marks the servers as not
        // fetched, so no selection runs until setServers is called again.
        private void resetConnectionStatus() {
            mClosestServerByPing = null;
            mServersFetched = false;
            if (isPingInProgress()) {
                cancelPingSelection();
            }
            setSelectedServerPending();
        }

        @Override
        public void onConnectivityChange(ConnectivityChange connectivityChange) {
            if (connectivityChange.underlyingNetworkChanged() || connectivityChange.vpnNetworkChanged()) {
                resetConnectionStatus();
            }
        }
    };

    @Override
    public void speedTestError(SpeedTestError speedTestError) {
        // Ending a test, by error or by completion, only clears the flag; it does not start a new
        // selection.
        mIsTestInProgress = false;

    }

    @Override
    public void speedTestResultUpdate(int idx, Reading resultData) {
        // do nothing
    }

    @Override
    public void speedTestResultComplete(int idx, Reading resultData) {
        // do nothing
    }

    @Override
    public void speedTestResultIdReceived(TestResult testResult) {
        // do nothing
    }

    @Override
    public void speedTestsComplete() {
        mIsTestInProgress = false;
    }

    @Override
    public void speedTestStageBegin(int stage) {
        // do nothing
    }

    @Override
    public void speedTestNewTestConfigComplete(EngineConfig engineConfig) {
        // Marks the test as running before cancelling, so a new ping selection cannot start while
        // the test runs.
        mIsTestInProgress = true;
        // Cancel any selection that is still running.
        cancelPingSelection();
    }

    @Override
    public void speedTestPreparingEngine() {
        // do nothing
    }

    @Override
    public void speedTestPreparingTest() {
        // do nothing
    }

    @Override
    public void speedTestReady() {
        // do nothing
    }

    /**
     * Source-retention marker with no members, named after the ping result codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PingCompleteResult {
    }


    /**
     * Each notify method takes a list from prepareNotifyListeners and calls every listener in
     * order. endNotifyListeners sits in a finally block, so it runs even when a listener throws.
     */
    protected static class Listeners extends ListenersBase.ListListeners<Listener> {
        public Listeners() {
            super(false);
        }

        public void notifyPingSelectionDone(int result) {
            List<Listener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPingSelectingDone(result);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyPingSelectionStart() {
            List<Listener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPingSelectingServerStart();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyOnFavoriteServerUpdate(SelectedServer server) {
            List<Listener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onFavoriteServerUpdated(server);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyOnServerChanged(SelectedServer server) {
            List<Listener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onServerChanged(server);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyServerListUpdate() {
            List<Listener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onServerListUpdated();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

    }

    /**
     * One method per notify in Listeners. onServerChanged can receive null when the selection is
     * cleared, and onFavoriteServerUpdated receives null when the favorite is cleared.
     */
    public interface Listener {

        public void onServerListUpdated();

        public void onServerChanged(SelectedServer server);

        public void onPingSelectingServerStart();

        public void onFavoriteServerUpdated(SelectedServer server);

        public void onPingSelectingDone(int result);
    }
}

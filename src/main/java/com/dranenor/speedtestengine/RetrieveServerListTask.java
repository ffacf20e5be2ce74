/*
 * Fetches remote settings through an AsyncTaskAdapter and passes the server list and engine config
 * to the engine. execute starts the adapter, whose callback runs the optional pre-execute runnable
 * and then processDoInBackground. That step gathers call parameters, resolves a config URL,
 * fetches O2Settings, stores the server list and engine config in volatile fields, and pushes the
 * settings' sections to the ConfigurationHandler and the message broadcaster. processOnPostExecute
 * then installs the engine config and servers, turns an empty list into a NoServersFound failure,
 * and hands the final boolean to the RetrieveServerListTaskComplete. The exception kept in
 * mLastException is available through getLastException.
 */
package com.dranenor.speedtestengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.settings.O2Settings;
import com.dranenor.speedtestengine.settings.XmlConfigHandler;
import com.dranenor.speedtestengine.tasks.AsyncTaskAdapter;
import com.dranenor.speedtestengine.tasks.AsyncTaskAdapterCallback;
import com.dranenor.tools.logging.O2DevMetrics;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import kotlin.Pair;

public class RetrieveServerListTask {
    private static final String LOGTAG = "RetrieveServerListTask";
    private final ConfigDataSource mConfigDataSource;
    /**
     * Written in doInBackground and read in onPostExecute, which the adapter may run on different
     * threads, hence volatile.
     */
    private volatile ServerList mServerList;
    private volatile EngineConfig mEngineConfig;

    public static class NoServersFound extends Exception {
    }

    /**
     * Each hook is copied into a local before use, so a concurrent setter call cannot turn it null
     * between the check and the call.
     */
    protected Runnable mPreExecute = null;
    protected RetrieveServerListTaskComplete mPostExecute = null;

    private final ConfigurationHandler mConfigHandler;
    private ConfigMessageBroadcaster mMessageBroadcaster;

    /**
     * Passed with the ConfigurationHandler notifications so the handler can tell which request
     * each configuration belongs to.
     */
    final int mRequestId;

    private final SettingsDbShim mSettingsDb;
    private final ServerManager mServerManager;
    private final SpeedTestEngine mEngine;
    private final ConfigCallParameterCollector mConfigCallParameterCollector;
    /**
     * Created in the constructor, with its callback attached there, before execute can be called.
     */
    private AsyncTaskAdapter<Void, Integer, Boolean> mWorker;
    /**
     * Holds the background failure, or the NoServersFound set in post-execute; this class never
     * resets it to null.
     */
    protected Exception mLastException = null;

    private final Context mContext;

    public RetrieveServerListTask(Context context, ExecutorService executorService,
                                  SettingsDbShim dbShim,
                                  ServerManager serverManager, SpeedTestEngine engine,
                                  ConfigurationHandler configHandler,
                                  ConfigCallParameterCollector configCallParameterCollector,
                                  ConfigDataSource configDataSource,
                                  int requestId) {
        mContext = context;
        mConfigHandler = configHandler;
        mSettingsDb = dbShim;
        mServerManager = serverManager;
        mEngine = engine;
        mConfigCallParameterCollector = configCallParameterCollector;
        mWorker = new AsyncTaskAdapter<>(executorService);
        mConfigDataSource = configDataSource;
        mWorker.setCallback(makeAsyncTaskAdapterCallback());
        mRequestId = requestId;
    }

    /**
     * An SSLException or SSLHandshakeException is skipped only when its class matches exactly. A
     * subclass such as SSLProtocolException with the same aborted-handshake message still raises
     * an alarm.
     */
    private void alarmIfNecessary(Exception e) {
        // Only SSL exceptions are reported, except for aborted handshakes
        String ePackage = e.getClass().getPackage().getName();
        if (ePackage.startsWith("javax.net.ssl")) {
            if (!exceptionIsClassAndMessageStartsWith(e, SSLException.class,
                    "SSL handshake aborted:")
                    && !exceptionIsClassAndMessageStartsWith(e, SSLHandshakeException.class,
                    "SSL handshake aborted:")) {
                // Upload to alarm metric
                O2DevMetrics.alarm(e);
            }
        }
    }

    /**
     * Posted to the main looper with a five-second delay, so the alarm raised just before can
     * still read the diagnostic properties before they are blanked.
     */
    private void clearDevMetricsPropertiesSoon() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                O2DevMetrics.putProperty("configContentLength", "");
                O2DevMetrics.putProperty("configUrl", "");
            }
        }, TimeUnit.SECONDS.toMillis(5));
    }

    /**
     * Matches the exact class only, not subclasses; a null exception or a null message yields
     * false.
     */
    private boolean exceptionIsClassAndMessageStartsWith(Exception e, Class c, String message) {
        if (e == null) {
            return false;
        }
        if (e.getClass() != c) {
            return false;
        }
        if (e.getMessage() == null) {
            return false;
        }
        return e.getMessage().startsWith(message);
    }

    private String getValueFromMapOrNull(Map<String, String> m, String key) {
        if (m.containsKey(key))
            return m.get(key);
        else
            return null;
    }

    /**
     * Uses an injected broadcaster if one was set, and otherwise builds one on the local broadcast
     * manager. The field is cleared at the end either way, so an injected broadcaster serves only
     * one call.
     */
    private void handleConfigMessageBroadcasts(O2Settings settings) {
        if (mMessageBroadcaster == null) {
            mMessageBroadcaster = new ConfigMessageBroadcaster(LocalBroadcastManager.getInstance(mContext));
        }

        String upgradeMessage = settings.getSettingsLatestVersion();
        if (!TextUtils.isEmpty(upgradeMessage)) {
            mMessageBroadcaster.onUpgradeMessage(upgradeMessage);
        }

        String oneTimeMessage = settings.getOneTimeMessage();
        String oneTimeMessageTimestamp = settings.getOneTimeMessageTimestamp();
        if (!TextUtils.isEmpty(oneTimeMessage) &&
                !TextUtils.isEmpty(oneTimeMessageTimestamp)) {
            mMessageBroadcaster.onOneTimeMessage(oneTimeMessageTimestamp, oneTimeMessage);
        }
        mMessageBroadcaster = null;
    }

    /**
     * Connects the adapter's lifecycle to this task: pre-execute hook, background fetch, then
     * result processing. Progress updates and cancellation are ignored.
     */
    private AsyncTaskAdapterCallback<Void, Integer, Boolean> makeAsyncTaskAdapterCallback() {
        return new AsyncTaskAdapterCallback<Void, Integer, Boolean>() {
            @Override
            public void onPreExecute() {
                Runnable preTask = mPreExecute;
                if (preTask != null) {
                    preTask.run();
                }
            }

            @Override
            public void onProgressUpdate(Integer... params) {

            }

            @Override
            public Boolean doInBackground(Void... params) {
                Log.d("SpeedTestDebug", "RetrieveServerListTask:doInBackground");

                return processDoInBackground();
            }

            @Override
            public void onPostExecute(Boolean result) {
                processOnPostExecute(result);
            }

            @Override
            public void onCancelled() {

            }
        };
    }

    private void notifyConfigurationHandler(O2Settings settings) {
        // When either is missing, it logs and skips all notifications instead of failing the
        // background step.
        if (settings == null || mConfigHandler == null) {
            O2DevMetrics.info("Warning: Null Settings or ConfigurationHandler, can't notify.");
            return;
        }

        mConfigHandler.onConfiguration(settings.getPurchaseConfig(), mRequestId);
        mConfigHandler.onConfiguration(settings.getBGReportConfig(), mRequestId);
        mConfigHandler.onISPNameConfiguration(settings.getClientIspName(), mRequestId);
        mConfigHandler.onProviderNameConfiguration(
                new Pair<>(settings.getClientProviderName(), settings.getClientProviderSource()),
                mRequestId);
        mConfigHandler.onConfiguration(settings.getCoverageConfig(), mRequestId);
        mConfigHandler.onConfiguration(settings.getLoggerConfig(), mRequestId);
        mConfigHandler.onVideoTabAutoplayConfiguration(settings.isVideoTabAutoplayEnabled(),
                mRequestId);
        mConfigHandler.onEnforceAgConfiguration(settings.isEnforceAgEnabled(),
                settings.enforceAgMinTouchDurationMillis(), mRequestId);
        mConfigHandler.onVpnWarningConfiguration(settings.showVpnWarning(), mRequestId);
        mConfigHandler.onConfiguration(settings.getCarrierList(), mRequestId);
        mConfigHandler.onConfiguration(settings.getAdConfig(), mRequestId);
        mConfigHandler.onValidateDevice(settings.getValidate(), mRequestId);
        mConfigHandler.onSurveyConfiguration(settings.getSerializedSurveyConfig(), mRequestId);
        mConfigHandler.onVideoConfiguration(settings.getSerializedVideoConfig(), mRequestId);
        mConfigHandler.onNetworkStatusConfiguration(settings.getSerializedNetworkStatusConfig(),
                mRequestId);
        mConfigHandler.onSdkConfiguration(settings.getSpeedtestSdkConfig(), mRequestId);
        // Called after the individual sections, so the handler gets the whole settings object only
        // once each part has been delivered.
        mConfigHandler.onConfigurationUpdated(settings);
    }

    /**
     * An exception in gathering, fetching or notifying sets the result to false and skips the
     * remaining steps. Fields assigned before the failure keep their new values, but post-execute
     * ignores them when the result is false.
     */
    private Boolean processDoInBackground() {
        Boolean doInBackgroundResult = true;
        try {
            Map<String, String> callParameterData = mConfigCallParameterCollector
                    .gatherCallData();
            String configurationUrl = getConfigUrl();
            final O2Settings o2Settings = mConfigDataSource.fetchSettings(callParameterData, configurationUrl);

            // Reached only after a successful fetch, so a failed fetch does not record the URL.
            recordRequestUrl(callParameterData);

            mServerList = o2Settings.getServerList();
            mEngineConfig = o2Settings.getEngineConfig();
            mSettingsDb.refreshLocalInetAddress();
            notifyConfigurationHandler(o2Settings);
            handleConfigMessageBroadcasts(o2Settings);

        } catch (Exception e) {
            doInBackgroundResult = false;
            // Upload to alarm metric
            alarmIfNecessary(e);
            mLastException = e;
        }
        return doInBackgroundResult;
    }

    private void processOnPostExecute(Boolean result) {
        if (!result && mLastException != null) {
            if (mLastException.getMessage() != null) {
                Log.e(LOGTAG, mLastException.getMessage(), mLastException);
            } else {
                Log.e(LOGTAG, "Unknown error occurred", mLastException);
            }
        }
        // The engine config is installed even when the server list then turns out to be empty.
        if (result && mEngineConfig != null) {
            mEngine.setEngineConfig(mEngineConfig);
        }
        if (result) {
            // A missing or empty list turns success into failure. NoServersFound is created and
            // alarmed only while mLastException is still null, so an exception stored earlier is
            // kept instead.
            if (mServerList == null || mServerList.isEmpty()) {
                result = false;
                if (mLastException == null) {
                    mLastException = new NoServersFound();
                    // Upload to alarm metric
                    O2DevMetrics.alarm(mLastException);
                    clearDevMetricsPropertiesSoon();
                }
            } else {
                mServerManager.setServers(mServerList);
            }
        }
        // The possibly downgraded result is stored in the completion object before its runnable
        // runs, so the runnable can read it through getResult.
        RetrieveServerListTaskComplete postTask = mPostExecute;
        if (postTask != null) {
            postTask.mResult = result;
            postTask.run();
        }
    }

    private void recordRequestUrl(Map<String, String> callParameterData) {
        Uri.Builder uriBuilder = Uri.parse("").buildUpon();
        // Every parameter is appended in the map's iteration order; only the lat and lon values
        // are altered.
        for (String key: callParameterData.keySet()) {
            String value = callParameterData.get(key);
            List<String> coordinates = Arrays.asList("lat", "lon");
            if (coordinates.contains(key)) {
                try {
                    double coord = Double.parseDouble(value);
                    // Rounds to three decimals: 51.50735 times 1000 is 51507.35, which rounds to
                    // 51507, giving 51.507. A non-numeric value throws here and stays as given.
                    value = String.valueOf(Math.round(coord * 1000) / 1000.0);
                } catch (Exception e) {
                    // Let value remain so that it appears in the URI string
                }
            }
            uriBuilder.appendQueryParameter(key, value);
        }
        O2DevMetrics.putProperty("configUrl", uriBuilder.toString());
    }

    @VisibleForTesting
    protected XmlConfigHandler createXmlConfigHandler() {
        return new XmlConfigHandler();
    }

    /**
     * Set the pre- and post-execute hooks before calling this, so the callback finds them.
     */
    public void execute() {
        mWorker.execute();
    }

    @VisibleForTesting
    String getConfigUrl() {
        // A config file on external storage takes priority and is returned as a file URL; a
        // malformed URL raises an alarm and yields null.
        if (mEngine.hasExternalStorageConfigFile() && mEngine.getExternalStorageConfigFile() != null) {
            try {
                return mEngine.getExternalStorageConfigFile().toURI().toURL().toString();
            } catch (MalformedURLException e) {
                // Upload to alarm metric
                O2DevMetrics.alarm(e);
                return null;
            }
        } else {
            String configUrl = null;
            // Otherwise the overridden URL is returned only if URLUtil accepts it as valid, and
            // null is returned if it does not.
            if (URLUtil.isValidUrl(mEngine.getOverriddenConfigUrl())) {
                configUrl = mEngine.getOverriddenConfigUrl();
            }
            return configUrl;
        }
    }

    public Exception getLastException() {
        return mLastException;
    }

    public RetrieveServerListTaskComplete getPostExecute() {
        return mPostExecute;
    }

    public int getRequestId() {
        return mRequestId;
    }

    @VisibleForTesting
    public void setMessageBroadcaster(ConfigMessageBroadcaster messageBroadcaster) {
        mMessageBroadcaster = messageBroadcaster;
    }

    public void setPostExecute(RetrieveServerListTaskComplete postExecute) {
        mPostExecute = postExecute;
    }

    public void setPreExecute(Runnable preExecute) {
        mPreExecute = preExecute;
    }
}

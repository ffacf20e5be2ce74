/*
 * Builds and uploads the report for one speed test in two parts: a list of name-value pairs
 * assembled by a TestReportBuilder, and a separate extended JSON report. The lifecycle calls fill
 * both in order. onTestConfigured creates the builder and a fresh JSON object, onStageComplete
 * adds the upload-stage reading, onTestComplete adds results, traceroute, location and environment
 * data, and createResultForUpload hands both off and clears them. submitTestResult then runs a
 * PrepareAndUploadOp that finishes the pair list, sends it to ZDBB, saves the result locally,
 * posts the pairs to the result URL and, once that succeeds, posts the extended JSON. The op's
 * callback fires at most once across both uploads.
 */
package com.dranenor.speedtestengine;

import android.content.Context;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.framework.concurrent.ProxyThreadDispatcher;
import com.dranenor.func.FArg3;
import com.dranenor.rx.RxTools;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.utils.Salter;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;
import com.dranenor.speedtestengine.reporting.models.Status;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.server.TestReportBuilder;
import com.dranenor.speedtestengine.server.ToJsonMixin;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;
import com.dranenor.zwanooutils.HttpAsyncTask;
import com.dranenor.zwanooutils.HttpAsyncTaskDelegate;
import com.dranenor.zwanooutils.HttpChecksumTask;
import com.dranenor.zwanooutils.HttpObfuscateTask;
import com.dranenor.zwanooutils.StringUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Per-test state sits in mActiveBuilder and mExtendedReport with no locking, so running two tests'
 * lifecycle calls on one instance at the same time would mix or overwrite their reports.
 */
public class ResultReporterImpl implements ResultReporter {
    private static final String TAG = "TestResultSubmitter";

    /**
     * Each report key is built with new String(byte[]) from character literals, which decodes with
     * the platform default charset; all the characters are ASCII, so the key matches the letters
     * written in the array.
     */
    @VisibleForTesting
    protected static final String REPORTKEY_PRE_ENV = new String(new byte[]{'p', 'r', 'e', 'T', 'e', 's', 't', 'E', 'n', 'v'});
    @VisibleForTesting
    protected static final String REPORTKEY_POST_ENV = new String(new byte[]{'p', 'o', 's', 't', 'T', 'e', 's', 't', 'E', 'n', 'v'});
    @VisibleForTesting
    protected static final String REPORTKEY_RESULT_ID = new String(new byte[]{'a', 'n', 'd', 'r', 'o', 'i', 'd', '_', 'r', 'e', 's', 'u', 'l', 't', '_', 'i', 'd'});
    @VisibleForTesting
    protected static final String REPORTKEY_DEVICE_ID = new String(new byte[]{'i', 'm', 'e', 'i'});
    @VisibleForTesting
    protected static final String REPORTKEY_ANDROID_ID = new String(new byte[]{'a', 'n', 'd', 'r', 'o', 'i', 'd', 'I', 'd'});
    @VisibleForTesting
    protected static final String REPORTKEY_APP_VERSION = new String(new byte[]{'a', 'p', 'p', 'v', 'e', 'r', 's', 'i', 'o', 'n', '_', 'e', 'x', 't', 'e', 'n', 'd', 'e', 'd'});
    @VisibleForTesting
    protected static final String REPORTKEY_GAID = new String(new byte[]{'g', 'a', 'i', 'd'});
    @VisibleForTesting
    protected static final String REPORTKEY_GAID_OPT_OUT = new String(new byte[]{'g', 'a', 'i', 'd', 'O', 'p', 't', 'O', 'u', 't'});
    @VisibleForTesting
    protected static final String REPORTKEY_ADDRESS_SECTION = new String(new byte[]{'a', 'd', 'd', 'r', 'e', 's', 's', 'I', 'n', 'f', 'o'});
    @VisibleForTesting
    protected static final String REPORTKEY_TRACEROUTE = new String(new byte[]{'t', 'r', 'a', 'c', 'e', 'R', 'o', 'u', 't', 'e'});
    @VisibleForTesting
    protected static final String REPORTKEY_COUNTRY_CODE = new String(new byte[]{'c', 'o', 'u', 'n', 't', 'r', 'y', '_', 'c', 'o', 'd', 'e'});

    /**
     * Every collaborator, factory and executor this class uses is reached through this helper,
     * including the factories for report builders and upload ops.
     */
    private final IntegrationHelper mDeps;
    private final ToJsonMixin mJsonMixin;
    /**
     * Non-null only from onTestConfigured until createResultForUpload; onStageComplete and
     * onTestComplete dereference it without a check, so they must fall inside that window.
     */
    private TestReportBuilder mActiveBuilder;
    /**
     * Has the same lifetime as mActiveBuilder; after hand-off the op owns the object, and
     * onUploadReportSuccess keeps its later writes on the serial background worker.
     */
    private JSONObject mExtendedReport;

    /**
     * Supplies shared collaborators through plain getters and creates a new instance for builders,
     * upload ops, AppVersionManager and EnvironmentReport on each call.
     */
    public static class IntegrationHelper {
        private final Context mContext;
        private final ExecutorService mSerialBackgroundWorker;
        private final ExecutorService mBackgroundExecutor;
        private final SpeedTestHandlerMetrics mMetrics;
        private final ZDBBEvents mZDBB;
        private final SettingsDb mSettings;
        private final RootedDeviceChecker mRootedDeviceChecker;
        private final TraceRouteReportBuilder mTraceRouteReportBuilder;
        private final Salter mSalter;
        private final CurrentLocationManager.BackgroundLocationRefresher mBackgroundLocationRefresher;
        private final SpeedTestSimListener mSpeedTestSimListener;
        private final SignalStrengthMonitor mSignalStrengthMonitor;
        private final LocationReport mLocationReport;
        private final PermissionsChecker mPermissionsChecker;
        private final DeviceReport.Factory mDeviceReportFactory;
        private final O2Provider<Geocoder> mGeocoderProvider;
        private final ReportVpnInfo mReportVpnInfo;
        private final DeviceIdManager mDeviceIdManager;
        private final ConfigurationProvider mConfigurationProvider;
        private final FailedPartialConfigProvider mFailedPartialConfigProvider;
        private final LegacyNetworkDataSource mLegacyNetworkDataSource;
        private final LegacyDeviceIdDataSource mLegacyDeviceIdDataSource;
        private final SpeedTestResultPersistenceHandler mSpeedTestResultPersistenceHandler;

        public IntegrationHelper(Context context,
                                 ExecutorService serialBackgroundWorker,
                                 ExecutorService backgroundExecutor,
                                 SpeedTestHandlerMetrics metrics,
                                 ZDBBEvents zdbb,
                                 SettingsDb settings,
                                 RootedDeviceChecker rootedDeviceChecker,
                                 TraceRouteReportBuilder traceRouteReportBuilder,
                                 Salter salter,
                                 CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
                                 SpeedTestSimListener speedTestSimListener,
                                 SignalStrengthMonitor signalStrengthMonitor,
                                 LocationReport locationReport,
                                 PermissionsChecker permissionsChecker,
                                 DeviceReport.Factory deviceReportFactory,
                                 O2Provider<Geocoder> geocoderProvider,
                                 ReportVpnInfo reportVpnInfo,
                                 DeviceIdManager deviceIdManager,
                                 ConfigurationProvider configurationProvider,
                                 FailedPartialConfigProvider failedPartialConfigProvider,
                                 LegacyNetworkDataSource legacyNetworkDataSource,
                                 LegacyDeviceIdDataSource legacyDeviceIdDataSource,
                                 SpeedTestResultPersistenceHandler speedTestResultPersistenceHandler) {
            mContext = context;
            mSerialBackgroundWorker = serialBackgroundWorker;
            mBackgroundExecutor = backgroundExecutor;
            mSettings = settings;
            mRootedDeviceChecker = rootedDeviceChecker;
            mMetrics = metrics;
            mZDBB = zdbb;
            mTraceRouteReportBuilder = traceRouteReportBuilder;
            mSalter = salter;
            mBackgroundLocationRefresher = backgroundLocationRefresher;
            mSpeedTestSimListener = speedTestSimListener;
            mSignalStrengthMonitor = signalStrengthMonitor;
            mLocationReport = locationReport;
            mPermissionsChecker = permissionsChecker;
            mDeviceReportFactory = deviceReportFactory;
            mGeocoderProvider = geocoderProvider;
            mReportVpnInfo = reportVpnInfo;
            mDeviceIdManager = deviceIdManager;
            mConfigurationProvider = configurationProvider;
            mFailedPartialConfigProvider = failedPartialConfigProvider;
            mLegacyNetworkDataSource = legacyNetworkDataSource;
            mLegacyDeviceIdDataSource = legacyDeviceIdDataSource;
            mSpeedTestResultPersistenceHandler = speedTestResultPersistenceHandler;
        }

        /**
         * Returns a new builder on each call, so settings from one upload never leak into the
         * next; the core pair-list upload uses this builder.
         */
        public HttpChecksumTask.Builder createChecksumUploadBuilder() {
            return new HttpChecksumTask.Builder();
        }

        /**
         * Used only for the extended JSON upload in innerSubmitExtendedReport, whose result is
         * stored in an HttpChecksumTask variable.
         */
        public HttpObfuscateTask.Builder createObfuscateUploadBuilder() {
            return new HttpObfuscateTask.Builder();
        }

        /**
         * Takes opOwnedResult before externallyOwnedResult but passes them to the constructor in
         * the reverse order, which matches that constructor's parameter list; swapping them would
         * let DB and id writes hit the caller's object.
         */
        public PrepareAndUploadOp createPrepareAndUploadOp(String url,
                                                           TestReportBuilder builder,
                                                           JSONObject extendedReport,
                                                           TestResult opOwnedResult,
                                                           TestResult externallyOwnedResult,
                                                           ResultReporterCallback callback) {
            return new PrepareAndUploadOp(mContext,
                    this,
                    url,
                    builder,
                    externallyOwnedResult,
                    opOwnedResult,
                    extendedReport,
                    callback,
                    mGeocoderProvider);
        }

        /**
         * Passes the delegate, its interface and the serial background worker to
         * ProxyThreadDispatcher, so HTTP outcome callbacks are routed through that single worker
         * that the other extended-report steps also use.
         */
        public HttpAsyncTaskDelegate createProxyToSBW(HttpAsyncTaskDelegate delegate) {
            return ProxyThreadDispatcher.create(getSerialBackgroundWorker(),
                    HttpAsyncTaskDelegate.class,
                    delegate);
        }

        /**
         * Builds a new TestReportBuilder wired to the injected data sources; onTestConfigured
         * calls this once per test.
         */
        public TestReportBuilder createTestReportBuilder() {
            return new TestReportBuilder(mContext,
                    mLegacyNetworkDataSource,
                    mLegacyDeviceIdDataSource,
                    mSettings,
                    mRootedDeviceChecker,
                    mBackgroundLocationRefresher,
                    mSpeedTestSimListener,
                    mSignalStrengthMonitor,
                    mPermissionsChecker,
                    mDeviceReportFactory,
                    mReportVpnInfo,
                    mDeviceIdManager);
        }

        /**
         * Can throw the Play Services and IO exceptions it declares; addAdvertisingIdToReport
         * catches every exception and continues without an id.
         */
        public AdvertisingIdClient.Info getAdvertisingIdClientInfo(Context context) throws GooglePlayServicesNotAvailableException, IOException, GooglePlayServicesRepairableException {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        }

        public AppVersionManager getAppVersionManager() {
            return new AppVersionManager(mContext);
        }

        public ExecutorService getBackgroundExecutor() {
            return mBackgroundExecutor;
        }

        /**
         * Read at the moment of each extended upload, so a config change applies to the next
         * upload without rebuilding the reporter.
         */
        public PartialFailedConfig getConfig() {
            return mFailedPartialConfigProvider.getCurrentFailedPartialConfig();
        }

        public DeviceReport.Factory getDeviceReportFactory() {
            return mDeviceReportFactory;
        }

        /**
         * Read when the core upload starts; the result submit URL comes from here, not from the
         * config passed to submitTestResult.
         */
        public EngineConfig getEngineConfig() {
            return mConfigurationProvider.getCurrentConfig();
        }

        /**
         * Creates a new EnvironmentReport on each call; onTestConfigured and onTestComplete each
         * take their own snapshot, which gives the pre-test and post-test environment entries.
         */
        public EnvironmentReport getEnvironmentReport() {
            return EnvironmentReport.create(mContext, mPermissionsChecker);
        }

        public LegacyDeviceIdDataSource getLegacyDeviceIdDataSource() {
            return mLegacyDeviceIdDataSource;
        }

        public LegacyNetworkDataSource getLegacyNetworkDataSource() {
            return mLegacyNetworkDataSource;
        }

        public LocationReport getLocationReport() {
            return mLocationReport;
        }

        public SpeedTestHandlerMetrics getMetrics() {
            return mMetrics;
        }

        public Salter getSalter() {
            return mSalter;
        }

        public Executor getSerialBackgroundWorker() {
            return mSerialBackgroundWorker;
        }

        public SettingsDb getSettings() {
            return mSettings;
        }

        public SpeedTestResultPersistenceHandler getSpeedTestResultPersistenceHandler() {
            return mSpeedTestResultPersistenceHandler;
        }

        public TraceRouteReportBuilder getTraceRouteReportBuilder() {
            return mTraceRouteReportBuilder;
        }

        public ZDBBEvents getZDBB() {
            return mZDBB;
        }
    }

    /**
     * Carries one submission through its steps. It holds two TestResult objects: a private copy it
     * may change freely, including setting its id to -1 for the local insert, and the caller's
     * object, which receives only the server result id.
     */
    protected static class PrepareAndUploadOp {
        private final Context mContext;
        private final IntegrationHelper mIntegrationHelper;
        @VisibleForTesting
        protected final TestResult mOpOwnedResult;
        @VisibleForTesting
        protected final TestResult mExternallyOwnedResult;
        private final String mUrl;
        private final ResultReporterCallback mCallback;
        private final O2Provider<Geocoder> mGeocoderProvider;
        @VisibleForTesting
        protected TestReportBuilder mBuilder;
        private final JSONObject mExtendedReport;
        /**
         * Null until createReport runs; submitReportToZdbb tolerates null, while uploadReportAsync
         * passes whatever it holds as the post data.
         */
        private List<NameValuePair> mTestReport;
        /**
         * One flag covers both uploads, so a core failure already reported stops any later
         * extended-upload outcome from reaching the callback.
         */
        private boolean mIsCallbackInvoked = false;

        public PrepareAndUploadOp(Context context,
                                  IntegrationHelper integrationHelper,
                                  String url,
                                  TestReportBuilder builder,
                                  TestResult externallyOwnedResult,
                                  TestResult opOwnedResult,
                                  JSONObject extendedReport,
                                  ResultReporterCallback callback,
                                  O2Provider<Geocoder> geocoderProvider) {
            mContext = context;
            mIntegrationHelper = integrationHelper;
            mUrl = url;
            mBuilder = builder;
            mExternallyOwnedResult = externallyOwnedResult;
            mOpOwnedResult = opOwnedResult;
            mExtendedReport = extendedReport;
            mCallback = callback;
            mGeocoderProvider = geocoderProvider;
        }

        /**
         * False once any outcome has been delivered, or when no callback was supplied.
         */
        private boolean canInvokeCallback() {
            return !mIsCallbackInvoked && mCallback != null;
        }

        private void dispatchDelegateToSBW(HttpAsyncTask task, HttpAsyncTaskDelegate delegate) {
            task.setDelegate(mIntegrationHelper.createProxyToSBW(delegate));
        }

        /**
         * Serialises mExtendedReport once at the start, so later changes to the object are not in
         * the body. The delegate is attached before execute so no outcome is missed. The returned
         * pair is always TRUE with no exception, and the real outcome arrives only through the
         * delegate.
         */
        private Pair<Boolean, Exception> innerSubmitExtendedReport() {
            final String reportStr = mExtendedReport.toString();
            HttpChecksumTask reportTask = mIntegrationHelper.createObfuscateUploadBuilder()
                    .setSalter(mIntegrationHelper.getSalter())
                    .setContext(mContext)
                    .setExecutor(mIntegrationHelper.getBackgroundExecutor())
                    .setUrl(mUrl)
                    .setHttpMethod("POST")
                    .setHttpBody(reportStr)
                    .build();

            dispatchDelegateToSBW(reportTask, new HttpAsyncTaskDelegate() {
                @Override
                public void onHttpAsyncTaskFail(HttpAsyncTask task, Throwable error) {
                    // A transport failure still counts as core success, since this upload only
                    // starts after the core post returned.
                    mIntegrationHelper.getMetrics().extendedResultUploadError();
                    if (canInvokeCallback()) {
                        Exception e = new Exception(error);
                        mCallback.onCoreSuccessAndExtendedFailure(mOpOwnedResult.getResultId(), e);
                        mIsCallbackInvoked = true;
                    }
                }

                @Override
                public void onHttpAsyncTaskSuccess(HttpAsyncTask task, String response) {
                    mIntegrationHelper.getMetrics().extendedResultUploadDone();
                    // A response with status 400 or above is a failure even though the request
                    // completed; for example 503 yields onCoreSuccessAndExtendedFailure with at
                    // most 20 characters of the body in the message.
                    int statusCode = task.getResponseStatusCode();
                    if (canInvokeCallback() && statusCode >= 400) {
                        // Treat error response code as failure
                        Exception e = new Exception(String.format(Locale.US,
                                "Response code %d with response (truncated): %s",
                                statusCode,
                                StringUtils.truncateStringSafe(response, 20)));
                        mCallback.onCoreSuccessAndExtendedFailure(mOpOwnedResult.getResultId(), e);
                        mIsCallbackInvoked = true;
                    } else if (canInvokeCallback()) {
                        // All good!
                        mCallback.onCoreAndExtendedSuccess(mOpOwnedResult.getResultId());
                        mIsCallbackInvoked = true;
                    }
                }

                @Override
                public void onHttpAsyncTaskComplete(HttpAsyncTask task) { }
            });

            mIntegrationHelper.getMetrics().extendedResultUploadBegin();

            // Runs asynchronously on the background executor passed to the builder; this method
            // returns before any delegate callback.
            reportTask.execute();

            return Pair.create(Boolean.TRUE, null);
        }

        /**
         * Builds an addressInfo object holding latitude, longitude, the location source and, when
         * geocoding returns an address, its JSON form, and stores it in the extended report. It
         * then copies address.countryCode to a top-level key. onUploadReportSuccess runs it on the
         * io scheduler because of the Geocoder lookup.
         */
        public void addAddressToExtendedReport_network() {
            double latitude = mOpOwnedResult.getLatitude();
            double longitude = mOpOwnedResult.getLongitude();
            // Unboxes the location source's value as an Integer, or uses null when the result has
            // no source.
            Integer locationSource = mOpOwnedResult.getLocationSource() != null
                    ? (Integer)mOpOwnedResult.getLocationSource().getValue()
                    : null;

            ToJsonMixin jsonMixin = new ToJsonMixin(TAG);

            JSONObject addressObject = new JSONObject();
            jsonMixin.jsonPutNotNullSafe(addressObject, "latitude", latitude);
            jsonMixin.jsonPutNotNullSafe(addressObject, "longitude", longitude);
            jsonMixin.jsonPutNotNullSafe(addressObject, "locationSource", locationSource);

            Status.Location.Address address = Status.Location.Address.createReport(mGeocoderProvider,
                    latitude, longitude);

            // Geocoding can yield null, for example when no address is found, and then only the
            // coordinates and source are stored.
            if (address != null) {
                JSONObject addressJson = JsonUnifier.asJSONObject(address);
                jsonMixin.jsonPutNotNullSafe(addressObject, "address", addressJson);
            }

            jsonMixin.jsonPutNotNullSafe(mExtendedReport, REPORTKEY_ADDRESS_SECTION, addressObject);

            // Walks addressObject → "address" → "countryCode"; the top-level country code is
            // written only when that chain exists and holds a non-null String.
            ReturnValue<String> countryCodeRV = JsonUtils.getValueFromObjectChain(addressObject, String.class, "address", "countryCode");
            if (countryCodeRV.isOkAndNonNull()) {
                jsonMixin.jsonPutNotNullSafe(mExtendedReport, REPORTKEY_COUNTRY_CODE, countryCodeRV.getValue());
            }
        }

        /**
         * Any failure is logged and a null info is passed on, so the builder still runs and the
         * report is built whether or not an advertising id was read.
         */
        public void addAdvertisingIdToReport() {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = mIntegrationHelper.getAdvertisingIdClientInfo(mContext);
            } catch (Exception e) {
                Log.d(TAG, "Failed to get gaid: " + LogUtils.formatTypeColonMessageOrStrNull(e));
            }
            mBuilder.addGaidToReport(adInfo);
        }

        public void addUserTypeAndCustomerIdToReport() {
            mBuilder.addUserTypeAndCustomerIdToReport();
        }

        /**
         * Runs after updateResultId in onUploadReportSuccess, so the extended report carries the
         * id parsed from the server response, or 0 if parsing failed.
         */
        public void copyResultIdToExtendedReport() {
            long resultId = mOpOwnedResult.getResultId();
            ToJsonMixin jsonMixin = new ToJsonMixin(TAG);
            jsonMixin.jsonPutNotNullSafe(mExtendedReport, REPORTKEY_RESULT_ID, resultId);
        }

        /**
         * Must run before submitReportToZdbb and uploadReportAsync, both of which read
         * mTestReport; runPrepareAndUploadOp keeps that order.
         */
        public void createReport() {
            mTestReport = mBuilder.transferReport();
        }

        /**
         * A result with download, upload and latency all at -1 only raises a watch metric and is
         * still saved. Setting the id to -1 before saving leaves the local row without a server id
         * until updateTestResultInDBPostUpload runs. The Single emits the UUID that the later
         * update uses.
         */
        public Single<String> insertTestResultInDBPreUpload() {
            if (mOpOwnedResult.getDownload() == -1
                    && mOpOwnedResult.getUpload() == -1
                    && mOpOwnedResult.getLatency() == -1) {
                O2DevMetrics.watch("insertTestResultInDB: Download, upload and latency values do not exist.");
            }

            // Only the op-owned copy is reset, so the caller's TestResult keeps its id during the
            // local insert.
            mOpOwnedResult.setResultId(-1);

            return mIntegrationHelper.getSpeedTestResultPersistenceHandler().saveSpeedTestResult(mOpOwnedResult);
        }

        /**
         * Copies every pair except those named "imei" into a new list; with no report built yet,
         * ZDBB receives an empty list.
         */
        public void submitReportToZdbb() {
            // ZDBB should not receive the IMEI
            ArrayList<NameValuePair> zdbbData = new ArrayList<>();
            if (mTestReport != null) {
                for (NameValuePair p : mTestReport) {
                    if (!"imei".equals(p.getName())) {
                        zdbbData.add(p);
                    }
                }
            }
            mIntegrationHelper.getZDBB().speedTestsComplete(zdbbData);
        }

        /**
         * Writes both copies so the caller's TestResult carries the server id as well.
         */
        public void updateResultId(long resultId) {
            mOpOwnedResult.setResultId(resultId);
            mExternallyOwnedResult.setResultId(resultId);
        }

        /**
         * The all-missing-values check here only logs a warning and does not stop the update.
         */
        public void updateTestResultInDBPostUpload(String resultUUID) {
            if (mOpOwnedResult.getDownload() == -1
                    && mOpOwnedResult.getUpload() == -1
                    && mOpOwnedResult.getLatency() == -1) {
                Log.w(TAG ,"insertTestResultInDB: Download, upload and latency values do not exist.");
            }

            // Skips the DB update for ids of 0 or below, such as the 0 left by an unparseable
            // response, so only a positive server id is recorded against the UUID.
            if (mOpOwnedResult.getResultId() <= 0) {
                return;
            }

            // Runs fire-and-forget: errors are logged and turned into completion, and the
            // subscription is not kept.
            mIntegrationHelper.getSpeedTestResultPersistenceHandler()
                    .updateSpeedTestResultWithId(resultUUID, mOpOwnedResult.getResultId())
                    .doOnError(error -> Log.w(TAG, "Error updating the resultId " + error.getMessage()))
                    .onErrorComplete()
                    .subscribe();
        }

        /**
         * With no extended URL, or extended reports switched off in the partial-failed config, the
         * op reports full success at once using the current result id and uploads nothing.
         */
        public void uploadExtendedReportAsync() {
            if (TextUtils.isEmpty(mUrl) || !mIntegrationHelper.getConfig().getSendExtendedReports()) {
                if (canInvokeCallback()) {
                    mCallback.onCoreAndExtendedSuccess(mOpOwnedResult.getResultId());
                    mIsCallbackInvoked = true;
                }
                return;
            }

            mIntegrationHelper.getMetrics().extendedResultUploadBegin();
            Pair<Boolean, Exception> result = innerSubmitExtendedReport();
            // innerSubmitExtendedReport always returns TRUE here, so this branch records done as
            // soon as the task is started.
            if (result.first) {
               mIntegrationHelper.getMetrics().extendedResultUploadDone();
            } else {
               mIntegrationHelper.getMetrics().extendedResultUploadError();
               if (result.second != null) {
                   O2DevMetrics.alarm(new Exception("Error submitting extended report", result.second));
               }
            }
        }

        /**
         * Posts the pair list to the engine config's result submit URL and expects the response
         * body to be the numeric result id. The success path always calls onSuccessCallback with
         * that id and the UUID from the local insert.
         */
        public void uploadReportAsync(FArg3<Void, PrepareAndUploadOp, Long, String> onSuccessCallback, final String resultUUID) {
            mIntegrationHelper.getMetrics().resultUploadBegin(mExternallyOwnedResult);

            final HttpAsyncTask httpPostTask = mIntegrationHelper.createChecksumUploadBuilder()
                    .setContext(mContext)
                    .setExecutor(mIntegrationHelper.getBackgroundExecutor())
                    .setUrl(mIntegrationHelper.getEngineConfig().getResultSubmitUrl())
                    .setHttpMethod("POST")
                    .setPostData(mTestReport)
                    .setSalter(mIntegrationHelper.getSalter())
                    .build();

            dispatchDelegateToSBW(httpPostTask, new HttpAsyncTaskDelegate() {
                @Override
                public void onHttpAsyncTaskFail(HttpAsyncTask task, Throwable error) {
                    if (error != null) {
                        Log.e(TAG, String.format("Http %s error: %d", error.getMessage(), httpPostTask.getResponseStatusCode()), error);
                    } else {
                        Log.e(TAG, "Http Async Task Failed: unknown reason");
                    }

                    // Records an upload error even when error is null, wrapping it in a new
                    // Exception either way.
                    mIntegrationHelper.getMetrics().resultUploadError(mExternallyOwnedResult, new Exception(error));
                    if (canInvokeCallback()) {
                        Exception e = new Exception(error);
                        mCallback.onCoreFailure(e);
                        mIsCallbackInvoked = true;
                    }
                }

                @Override
                public void onHttpAsyncTaskSuccess(HttpAsyncTask task, String response) {
                    // Starts at 0 so a body that is not a number, such as "OK", leaves 0 after the
                    // NumberFormatException, and 0 is then written to both results.
                    long resultId = 0;
                    boolean parseSuccess  = true;
                    try {
                        resultId = Long.parseLong(httpPostTask.getResponseText().trim());
                    } catch (Exception ex) {
                        parseSuccess = false;
                        Log.e(TAG, String.format("Bad response from server for result post. Error: %s and Response: %s", ex.getMessage(), response));
                    }
                    updateResultId(resultId);

                    mIntegrationHelper.getMetrics().resultUploadDone(mExternallyOwnedResult);
                    int statusCode = task.getResponseStatusCode();
                    // Counts as core failure when the status is 400 or above or the id could not
                    // be parsed; for example, status 200 with body "OK" reports onCoreFailure.
                    if (canInvokeCallback() && (statusCode >= 400 || !parseSuccess)) {
                        // Treat error response code as failure
                        Exception e = new Exception(String.format(Locale.US,
                                "Response code %d with response (truncated): %s",
                                statusCode,
                                StringUtils.truncateStringSafe(response, 20)));
                        mCallback.onCoreFailure(e);
                        mIsCallbackInvoked = true;
                    }

                    // Runs even after a core failure was reported; because the flag is then set,
                    // the extended upload that follows can no longer reach the callback.
                    onSuccessCallback.exec(PrepareAndUploadOp.this, resultId, resultUUID);
                }

                @Override
                public void onHttpAsyncTaskComplete(HttpAsyncTask task) {
                }
            });

            httpPostTask.execute();
        }

    }

    /**
     * Created once per reporter, so every op hands its id and UUID back to this instance's
     * onUploadReportSuccess.
     */
    private final FArg3<Void, PrepareAndUploadOp, Long, String> mOnUploadReportSuccess = (PrepareAndUploadOp op, Long resultId, String resultUUID) -> {
        onUploadReportSuccess(op, resultId, resultUUID);
        return null;
    };

    public ResultReporterImpl(IntegrationHelper integrationHelper) {
        mDeps = integrationHelper;
        mJsonMixin = new ToJsonMixin(TAG);
    }

    /**
     * Hands the builder and extended report to the caller and clears both fields, so the next test
     * starts fresh; until onTestConfigured runs again, onStageComplete and onTestComplete would
     * find no builder.
     */
    public ResultForUpload createResultForUpload(TestResult testResult) {
        TestReportBuilder testReportBuilder = mActiveBuilder;
        mActiveBuilder = null;

        JSONObject extendedReport = mExtendedReport;
        mExtendedReport = null;

        return new ResultForUpload(testReportBuilder, testResult, extendedReport);
    }

    // Consider moving to a more geenralized interface
    public void onStageComplete(int stageNumber, Reading reading) {
        // Only the upload stage adds to the report. All other stages are ignored.
        switch (stageNumber) {
            case SuiteRunner.STAGE_TYPE_UPLOAD:
                // Only the upload stage records device detection from its reading; the builder
                // must already exist from onTestConfigured.
                mActiveBuilder.addDeviceDetectionToReport(reading);
                break;
            default:
                break;
        }
    }

    /**
     * Updates the result fields first so the following addToReport call reads post-test values.
     * One environment snapshot goes both into the builder, when non-null, and into the extended
     * report as the post-test entry; the traceroute report is built at this point.
     */
    public void onTestComplete(TestResult testResult, EngineConfig config) {
        mActiveBuilder.updateTestResultPostTest(testResult);
        mActiveBuilder.addToReport(testResult, config);
        mActiveBuilder.addToReport(mDeps.getTraceRouteReportBuilder(), config);
        mActiveBuilder.recordLocationPostTest(mDeps.getLocationReport());
        mActiveBuilder.addLocationReports();

        JSONObject env = mDeps.getEnvironmentReport().createReport(ReportDenyList.allowAll());
        if (env != null) {
            mActiveBuilder.addEnvironmentReportToReport(env);
        }

        mJsonMixin.jsonPutNotNullSafe(mExtendedReport, REPORTKEY_POST_ENV, env);
        mJsonMixin.jsonPutNotNullSafe(mExtendedReport,
                REPORTKEY_TRACEROUTE,
                mDeps.getTraceRouteReportBuilder().getReport().buildReport());
    }

    /**
     * Replaces any builder and extended report left from a test that was never handed off. It
     * writes the device id, Android id, extended app version and a pre-test environment snapshot
     * into the new JSON object.
     */
    public void onTestConfigured(TestResult testResult, EngineConfig config, ConnectionTestOptions options) {
        mActiveBuilder = mDeps.createTestReportBuilder();

        mActiveBuilder.updateTestResultPreTest(testResult);

        mActiveBuilder.addDisplayMetricsToReport();
        mActiveBuilder.recordLocationPreTest(mDeps.getLocationReport());
        mActiveBuilder.addToReport(options);

        mExtendedReport = new JSONObject();
        mJsonMixin.jsonPutNotNullSafe(mExtendedReport,
                REPORTKEY_DEVICE_ID,
                mDeps.getLegacyDeviceIdDataSource().getDeviceId());
        mJsonMixin.jsonPutNotNullSafe(mExtendedReport,
                REPORTKEY_ANDROID_ID,
                mDeps.getDeviceReportFactory().create(ReportDenyList.allowAll()).androidId());
        mJsonMixin.jsonPutNotNullSafe(mExtendedReport,
                REPORTKEY_APP_VERSION,
                mDeps.getAppVersionManager().getAppVersionExtended().getVersion());
        mJsonMixin.jsonPutNotNullSafe(mExtendedReport,
                REPORTKEY_PRE_ENV,
                mDeps.getEnvironmentReport().createReport(ReportDenyList.allowAll()));
    }

    /**
     * Order matters: ids are updated before the DB update and before copying into the extended
     * report, so both see the server id. Geocoding then runs on the io scheduler, and the extended
     * upload follows on the serial background worker only after the address step completes.
     */
    @VisibleForTesting
    protected void onUploadReportSuccess(PrepareAndUploadOp op, Long resultId, String resultUUID) {

        // resultId is a boxed Long from the continuation, so a null skips the id update and the
        // current ids stay.
        if (resultId != null) {
            op.updateResultId(resultId);
        }
        op.updateTestResultInDBPostUpload(resultUUID);

        op.copyResultIdToExtendedReport();

        // A failure in the address step makes the chain skip the upload, since andThen runs its
        // next part only after normal completion.
        Completable.fromAction(() -> {
            op.addAddressToExtendedReport_network();
            // Subscribe on mIO. Move off the S.B.W. address report parsing
        }).subscribeOn(Schedulers.io())
                .andThen(
                        // Subscribe on the SBW. Move onto the SBW to force _all_ interaction with
                        // the mExtendedReport variable onto the S.B.W.
                        Completable.fromAction(() -> op.uploadExtendedReportAsync())
                                .subscribeOn(Schedulers.from(mDeps.getSerialBackgroundWorker())))
                .subscribe(RxTools.<Boolean>selfDisposingCompletableObserver(true));
    }

    /**
     * Returns the live object, not a copy, and null outside the onTestConfigured to
     * createResultForUpload window.
     */
    @VisibleForTesting
    protected JSONObject peekExtendedReport() {
        return mExtendedReport;
    }

    @Override
    public void submitTestResult(ResultForUpload result, EngineConfig config, ResultReporterCallback callback) {
        final TestResult externallyOwnedResult = result.getExternallyOwnedResult();
        final TestResult opOwnedResult = new TestResult(externallyOwnedResult);
        final JSONObject extendedReport = result.getExtendedReport();
        final TestReportBuilder builder = result.getTestReportBuilder();
        PrepareAndUploadOp op =
                mDeps.createPrepareAndUploadOp(config.getSubmitExtendedReportUrl(),
                        builder,
                        extendedReport,
                        opOwnedResult,
                        externallyOwnedResult,
                        callback);

        runPrepareAndUploadOp(op);
    }

    /**
     * The first four steps run on the calling thread in this order, because createReport needs the
     * advertising id and user details already in the builder, and ZDBB needs the built report.
     * Only the DB insert and the uploads after it move to the serial background worker.
     */
    private void runPrepareAndUploadOp(final PrepareAndUploadOp op) {
        op.addAdvertisingIdToReport();
        op.addUserTypeAndCustomerIdToReport();
        op.createReport();
        op.submitReportToZdbb();

        // When the db is ready, upload the report based on the success or error signal
        op.insertTestResultInDBPreUpload()
                .subscribeOn(Schedulers.from(mDeps.getSerialBackgroundWorker()))
                .subscribe(new DisposableSingleObserver<String>() {
                    // On a db error during insertTestResultInDB, upload with an empty result UUID
                    @Override public void onError(Throwable e) {
                        // The upload still goes ahead after a failed local insert; this fixed UUID
                        // is then used in the DB update after upload.
                        op.uploadReportAsync(mOnUploadReportSuccess, "00000000-0000-0000-0000-000000000000");
                    }

                    @Override public void onSuccess(String resultUUID) {
                        // Passes the UUID of the row just saved so updateTestResultInDBPostUpload
                        // can attach the server id to it.
                        op.uploadReportAsync(mOnUploadReportSuccess, resultUUID);
                    }
                });
    }
}

/*
 * Builds one JSON array from a batch of stored reports, posts it, and reports the outcome through
 * BatchReportProcessorCallback. process() calls createServerJSON(), which passes survey and video
 * data through and sends every other report through getTransformedJson(), which assembles its
 * sections with the create*Json helpers and addToJSONObject. post() then runs the blocking OkHttp
 * call on mNetworkScheduler and delivers the parsed response on mSerialBackgroundScheduler, where
 * the batch is split by echoed guid into ok and failed reports. mCallInProgress is the only
 * mutable state; process(), cancel() and the post-termination cleanup read and write it under this
 * instance's lock, and process() refuses to start while it is set.
 */
package com.dranenor.speedtestengine.reporting;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingSingleObserver;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.server.ToJsonMixin;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;
import com.dranenor.zwanooutils.StringUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a batch of stored reports into one JSON array, posts it to mUrl, and sorts the batch into
 * ok, failed or cancelled by the guids the server echoes back. Survey and video reports are sent as
 * stored; all others are reshaped.
 */
public class BatchReportProcessor<Report extends ReportProperties> {
    /**
     * Written as "schemaRevision" into every transformed report; survey and video reports pass
     * through without it.
     */
    private static final int SERVER_JSON_SCHEMA_VERSION = 2;

    /**
     * The mode picks the key prefix in createTransferToJson: TRANSFER_MODE_DOWNLOAD reads
     * "download…" keys, and any other value, including TRANSFER_MODE_UPLOAD, reads "upload…" keys.
     */
    private static final int TRANSFER_MODE_DOWNLOAD = 1;
    private static final int TRANSFER_MODE_UPLOAD = 2;

    private final String mUrl;
    private final OkHttpClient mHttpClient;
    private final BatchReportProcessorCallback<Report> mCallback;
    private final ToJsonMixin mJsonMixin;
    private final Scheduler mSerialBackgroundScheduler;

    /**
     * Runs the blocking HTTP execute in post(); results are then moved to
     * mSerialBackgroundScheduler before any callback runs.
     */
    @VisibleForInnerAccess
    final Scheduler mNetworkScheduler;

    /**
     * The whole batch: its guids decide which reports succeeded, and the whole list is handed to
     * onFailure on a transport or parse error and to onCancelled.
     */
    private final List<Report> mReports;
    /**
     * Non-null from post() until the request terminates or cancel() runs; it is read and written
     * only while holding this instance's monitor.
     */
    private Call mCallInProgress = null;

    public BatchReportProcessor(
            final String url,
            OkHttpClient httpClient,
            BatchReportProcessorCallback<Report> callback,
            List<Report> reports,
            Executor backgroundExecutor
    ) {
        // Wraps the executor as the serial scheduler for result handling and uses Schedulers.io()
        // for the network call.
        this(url, httpClient, callback, reports, Schedulers.from(backgroundExecutor), Schedulers.io());
    }

    public BatchReportProcessor(
            final String url,
            OkHttpClient httpClient,
            BatchReportProcessorCallback<Report> callback,
            List<Report> reports,
            Scheduler backgroundScheduler,
            Scheduler networkScheduler
    ) {
        mUrl = url;
        mReports = reports;
        mHttpClient = httpClient;
        mCallback = callback;
        mSerialBackgroundScheduler = backgroundScheduler;
        mNetworkScheduler = networkScheduler;
        mJsonMixin = new ToJsonMixin("BatchReportProcessor");
    }

    /**
     * Builds the "start" (for "pre") or "end" (any other string) section. It starts from the
     * report's existing "start"/"end" object, or an empty one, then merges the timestamp, location
     * and network from report.<preOrPost>.core and the whole report.<preOrPost>.extended object.
     */
    private JSONObject createPrePostJSON(JSONObject report, String preOrPost) {
        JSONObject json;
        String start = preOrPost.equals("pre") ?
                "start" :
                "end";
        ReturnValue<JSONObject> targetRet = JsonUtils.<JSONObject>getValue(
                report,
                JSONObject.class,
                start
        );
        if (targetRet.isOkAndNonNull()) {
            json = targetRet.getValue();
        } else {
            json = mJsonMixin.createEmptyJson();
        }

        JsonReportBuilder builder = new JsonReportBuilder(json);

        JSONObject preOrPostCore = JsonUtils.getValueFromObjectChain(
                report,
                JSONObject.class,
                preOrPost,
                "core"
        ).getValue();

        // Wraps the raw core timestamp under the key "timestamp" before merging.
        builder.merge(JsonReportBuilder.create(
                JsonUtils.getValueFromObjectChain(
                        preOrPostCore,
                        Object.class,
                        "timestamp").getValue(),
                "timestamp"));
        mergeInLocation(builder, preOrPostCore);
        mergeInNetwork(builder, preOrPostCore);

        JSONObject preOrPostExtended = JsonUtils.getValueFromObjectChain(
                report,
                JSONObject.class,
                preOrPost,
                "extended"
        ).getValue();

        mergeInExtended(builder, preOrPostExtended);

        // Returns the object the builder was constructed around, not a value taken from the
        // builder.
        return json;
    }

    /**
     * Copies serverId, serverDns and serverSelectionMethod from the top level of the report into
     * id, dns and selectionMethod. An object with no keys becomes null, so createConfigJson can
     * leave "server" out.
     */
    private JSONObject createServerReport(JSONObject report) {
        JSONObject server = new JSONObject();

        ReturnValue<Integer> serverId = JsonUtils.getValueFromObjectChain(
                report,
                Integer.class,
                "serverId"
        );

        mJsonMixin.jsonPutNotNullSafe(server, "id", serverId);

        ReturnValue<JSONArray> serverDns = JsonUtils.getValueFromObjectChain(
                report,
                JSONArray.class,
                "serverDns"
        );

        mJsonMixin.jsonPutNotNullSafe(server, "dns", serverDns);

        ReturnValue<String> selectionMethod = JsonUtils.getValueFromObjectChain(
                report,
                String.class,
                "serverSelectionMethod"
        );

        mJsonMixin.jsonPutNotNullSafe(server, "selectionMethod", selectionMethod);

        return server.length() > 0 ? server : null;
    }

    /**
     * Three shapes are handled. If the "download" or "upload" key holds a number, a new object is
     * built from the flat prefixed keys: for example, "download_bytes" becomes "bytes" and
     * "download_samples" becomes "samples". If the key holds an object, that object is used as is.
     * Otherwise the result is empty.
     */
    private JSONObject createTransferToJson(JSONObject report, int mode) {
        JSONObject outJson = new JSONObject();

        String speedJsonKey = "upload";
        if (mode == TRANSFER_MODE_DOWNLOAD) {
            speedJsonKey = "download";
        }
        // speed and legacyItem read the same key with different types, so at most one of them can
        // succeed for a given report.
        ReturnValue<Number> speed = JsonUtils.getValue(
                report,
                Number.class,
                speedJsonKey
        );
        ReturnValue<JSONObject> legacyItem = JsonUtils.getValue(
                report,
                JSONObject.class,
                speedJsonKey
        );
        ReturnValue<JSONArray> samples = JsonUtils.getValue(
                report,
                JSONArray.class,
                speedJsonKey + "_samples"
        );
        ReturnValue<JSONArray> throughputStatistics = JsonUtils.getValue(
                report,
                JSONArray.class,
                speedJsonKey + "_throughputStatistics"
        );

        ReturnValue<Number> bytes = JsonUtils.getValue(
                report,
                Number.class,
                speedJsonKey + "_bytes"
        );

        ReturnValue<Number> elapsed = JsonUtils.getValue(
                report,
                Number.class,
                speedJsonKey + "_elapsed"
        );

        ReturnValue<JSONObject> stop = JsonUtils.getValue(
                report,
                JSONObject.class,
                speedJsonKey + "_stop"
        );

        ReturnValue<JSONObject> scaling = JsonUtils.getValue(
                report,
                JSONObject.class,
                speedJsonKey + "_scaling"
        );

        ReturnValue<Number> failedConnections = JsonUtils.getValue(
                report,
                Number.class,
                speedJsonKey + "_failedConnections"
        );

        if (speed.isOkAndNonNull()) {
            mJsonMixin.jsonPutNotNullSafe(outJson, "speed", speed);
            mJsonMixin.jsonPutNotNullSafe(outJson, "samples", samples);
            mJsonMixin.jsonPutNotNullSafe(outJson, "throughputStatistics", throughputStatistics);
            mJsonMixin.jsonPutNotNullSafe(outJson, "bytes", bytes);
            mJsonMixin.jsonPutNotNullSafe(outJson, "elapsed", elapsed);
            mJsonMixin.jsonPutNotNullSafe(outJson, "stop", stop);
            mJsonMixin.jsonPutNotNullSafe(outJson, "scaling", scaling);
            mJsonMixin.jsonPutNotNullSafe(outJson, "failedConnections", failedConnections);
        } else if (legacyItem.isOkAndNonNull()) {
            outJson = legacyItem.getValue();
        } else {
            outJson = new JSONObject();
        }

        // An object with no keys becomes null, so createSpeedTestJson omits that direction.
        return outJson.length() < 1 ? null : outJson;
    }

    private void logV(String message) {
        Log.v("Reporting", "Batch processor: " + message);
    }

    private void mergeInExtended(
            JsonReportBuilder builder,
            JSONObject extended
    ) {
        // A missing "extended" object adds nothing, and no empty "extended" key appears.
        if (extended == null) {
            return;
        }
        builder.merge(JsonReportBuilder.create(extended, "extended"));
    }

    /**
     * Copies the listed core keys into a "location" object, renaming them through
     * JSON_FIELD_TRANSLATIONS (locationSrc becomes coordSrc). Nothing is merged if none of the
     * keys are found.
     */
    private void mergeInLocation(
            JsonReportBuilder builder,
            JSONObject preOrPostCore
    ) {
        JSONObject location = new JSONObject();
        List<String> locationRenameParts = Arrays.asList(
                "latitude",
                "longitude",
                "accuracy",
                "locationSrc",
                "altitude",
                "timezoneId",
                "timezoneOffset",
                "address");
        addToJSONObject(
                preOrPostCore,
                location,
                locationRenameParts);
        if (location.length() == 0) {
            return;
        }
        builder.merge(JsonReportBuilder.create(location, "location"));
    }

    /**
     * Same pattern as mergeInLocation for the "network" object; of these keys, only dsv (becomes
     * version) and pt (becomes phoneType) are renamed.
     */
    private void mergeInNetwork(
            JsonReportBuilder builder,
            JSONObject preOrPostCore
    ) {
        JSONObject network = new JSONObject();
        List<String> networkRenameParts = Arrays.asList(
                "connType",
                "dct",
                "startCellId",
                "wifiSecure",
                "wifiRssi",
                "wifiLinkSpeed",
                "wifiFrequency",
                "dsv",
                "pt",
                "gsmCellId",
                "gsmLac",
                "deviceIpAddress",
                "wifiSsid",
                "wifiBssid",
                "networkOperatorName",
                "networkOperator",
                "networkOperatorCountry",
                "simOperator",
                "simOperatorName",
                "altSimOperator",
                "altSimOperatorAlphaShort",
                "altSimOperatorAlphaLong",
                "imsi",
                "signal",
                "externalIpAddress");
        addToJSONObject(
                preOrPostCore,
                network,
                networkRenameParts);
        if (network.length() == 0) {
            return;
        }
        builder.merge(JsonReportBuilder.create(network, "network"));
    }

    /**
     * Called only from the synchronized process(), so recording mCallInProgress here happens under
     * the lock. The Single executes the call synchronously on mNetworkScheduler, converts the body
     * with responseToJsonArray, and observes on mSerialBackgroundScheduler.
     */
    private void post(String url, String json) {
        final Call call = mHttpClient.newCall(createHttpRequest(url, json));
        mCallInProgress = call;
        Single.fromCallable(() -> FirebasePerfOkHttpClient.execute(call))
                .map(BatchReportProcessor::responseToJsonArray)
                .subscribeOn(mNetworkScheduler)
                .observeOn(mSerialBackgroundScheduler)
                .doAfterTerminate(() -> {
                    // The identity check matters if cancel() cleared the field and a new process()
                    // started another call: the old call's cleanup must not null out the newer
                    // call.
                    synchronized (BatchReportProcessor.this) {
                        if (mCallInProgress == call) {
                            mCallInProgress = null;
                        }
                    }
                })
                .subscribe(new AlarmingSingleObserver<JSONArray>() {

                    @Override
                    public void onError(Throwable t) {
                        // Only UnsatisfiedLinkError also goes to the base observer's onError.
                        // Every error, including that one, reports the whole batch as failed, and
                        // a non-Exception Throwable is wrapped in an Exception.
                        if (t instanceof UnsatisfiedLinkError) {
                            super.onError(t);
                        }
                        logV("Upload failed with error=" + LogUtils.formatTypeColonMessageOrStrNull(t));
                        mCallback.onFailure(mReports, t instanceof Exception ? (Exception) t : new Exception(t));
                    }

                    @Override
                    public void onSuccess(JSONArray response) {
                        // A response can still arrive after cancel(); in that case the whole batch
                        // is reported as cancelled instead of being sorted by guid.
                        if (call.isCanceled()) {
                            mCallback.onCancelled(mReports);
                        } else {
                            // Example: for a batch of three where the response echoes two guids,
                            // onFailure gets one report and then onSuccess gets two. A list that
                            // comes out empty skips its callback.
                            List<Report> ok = parseSuccessfulReports(mReports, response);
                            List<Report> failed = parseFailedReports(ok, mReports);
                            logV("Upload success with ok=" + ok.size() + " failed=" + failed.size());
                            if (failed.size() > 0) {
                                mCallback.onFailure(failed, new Exception("Could not save reports to server " + failed.toString()));
                            }
                            if (ok.size() > 0) {
                                mCallback.onSuccess(ok);
                            }
                        }
                    }
                });
    }

    /**
     * The status code appears only in the error message: any response whose body parses as a JSON
     * array is passed on as a success. A body that is not an array is rethrown as a JSONException
     * that carries the code and at most the first 100 characters of the body.
     */
    @VisibleForInnerAccess
    static JSONArray responseToJsonArray(Response response) throws JSONException, IOException {
        int code = response.code();
        String responseString = response.body().string();
        try {
            return new JSONArray(responseString);
        } catch (JSONException e) {
            throw new JSONException(
                    String.format(
                            Locale.US,
                            "Unable to parse server code %d, response %s",
                            code,
                            StringUtils.truncateStringSafe(responseString, 100)
                    )
            );
        }
    }

    /**
     * Maps source keys to output keys for addToJSONObject; keys missing from the map keep their
     * own name. For example, "dtc" is written as "downloadThreadCount". The map is built in the
     * instance initializer and is unmodifiable.
     */
    final Map<String, String> JSON_FIELD_TRANSLATIONS;

    {
        Map<String, String> map = new HashMap<>();
        map.put("dsv", "version");
        map.put("dtc", "downloadThreadCount");
        map.put("utc", "uploadThreadCount");
        map.put("pt", "phoneType");
        map.put("deviceId", "id");
        map.put("locationSrc", "coordSrc");
        map.put("configTag", "tag");
        map.put("deviceGuid", "guid");
        map.put("user_type", "type");
        map.put("customer_id", "customerId");
        JSON_FIELD_TRANSLATIONS = Collections.unmodifiableMap(map);
    }

    /**
     * For each part, reads from.<part> and writes it into "to" under the translated key. A missing
     * value comes back as null and goes to jsonPutNotNullSafe, the same put used for every
     * optional value in this class.
     */
    void addToJSONObject(
            JSONObject from,
            JSONObject to,
            List<String> parts
    ) {
        for (String part : parts) {
            String key;
            if (JSON_FIELD_TRANSLATIONS.containsKey(part)) {
                key = JSON_FIELD_TRANSLATIONS.get(part);
            } else {
                key = part;
            }
            Object value = JsonUtils.getValueFromObjectChain(
                    from, Object.class, part
            ).getValue();
            mJsonMixin.jsonPutNotNullSafe(to, key, value);
        }
    }

    /**
     * Shares the lock with process(). Clearing the field lets a new process() start at once; the
     * old subscriber still finishes through onError, or through onSuccess with isCanceled() true,
     * which leads to onCancelled.
     */
    public synchronized void cancel() {
        if (mCallInProgress != null) {
            logV("Canceling");
            mCallInProgress.cancel();
            mCallInProgress = null;
        }
    }

    /**
     * Uses the report's "app" object as is when present. Otherwise it builds {"version":
     * constants.appversion}.
     */
    JSONObject createAppJson(JSONObject report) {
        JSONObject app = JsonUtils.getValue(
                report,
                JSONObject.class,
                "app"
        ).getValueOrOnFailure(null);
        if (app != null) {
            return app;
        }

        String[] appKeyChain = {"constants", "appversion"};
        app = new JSONObject();
        mJsonMixin.jsonPutSafe(
                app,
                "version",
                JsonUtils.getValueFromObjectChain(report, String.class, appKeyChain).getValue()
        );
        return app;
    }

    /**
     * Keeps the list order, so the posted array follows the order of mReports.
     */
    JSONArray createArrayFromObj(List<JSONObject> objects) {
        JSONArray array = new JSONArray();
        for (JSONObject object : objects) {
            array.put(object);
        }
        return array;
    }

    /**
     * Starts from the report's "config" object, or an empty one. It then adds these top-level
     * keys: configTag as tag, dtc as downloadThreadCount, utc as uploadThreadCount, and the rest
     * unrenamed. It also adds pre.externalIp, config.error/download/upload/stop, and the server
     * sub-object.
     */
    JSONObject createConfigJson(JSONObject report) {
        String[] configKeyChain = {"config"};
        ReturnValue<JSONObject> configRet = JsonUtils.<JSONObject>getValueFromObjectChain(
                report,
                JSONObject.class,
                configKeyChain
        );

        JSONObject config;

        if (configRet.isOkAndNonNull()) {
            config = configRet.getValue();
        } else {
            config = new JSONObject();
        }

        List<String> configRenameParts = Arrays.asList(
                "closestPingDetails",
                "closestServerId",
                "configTag",
                "dtc",
                "retrievedAt",
                "serverId",
                "testMethod",
                "utc");

        addToJSONObject(
                report,
                config,
                configRenameParts);

        String[] externalIpKeyChain = {
                "pre",
                "externalIp"
        };
        Object externalIp = JsonUtils.getValueFromObjectChain(
                report,
                Object.class,
                externalIpKeyChain
        ).getValue();
        mJsonMixin.jsonPutNotNullSafe(config, "externalIp", externalIp);

        String[] configErrorKeyChain = {
                "config",
                "error"
        };
        Object error = JsonUtils.getValueFromObjectChain(
                report,
                Object.class,
                configErrorKeyChain
        ).getValue();
        mJsonMixin.jsonPutNotNullSafe(config, "error", error);

        mJsonMixin.jsonPutNotNullSafe(
                config,
                "server",
                createServerReport(report));

        String[] configDownloadKeyChain = {
                "config",
                "download"
        };
        Object download = JsonUtils.getValueFromObjectChain(
                report,
                Object.class,
                configDownloadKeyChain
        ).getValue();
        mJsonMixin.jsonPutNotNullSafe(config, "download", download);

        String[] configUploadKeyChain = {
                "config",
                "upload"
        };
        Object upload = JsonUtils.getValueFromObjectChain(
                report,
                Object.class,
                configUploadKeyChain
        ).getValue();
        mJsonMixin.jsonPutNotNullSafe(config, "upload", upload);

        String[] stopKeyChain = {
                "config",
                "stop"
        };
        Object stop = JsonUtils.getValueFromObjectChain(
                report,
                Object.class,
                stopKeyChain
        ).getValue();
        mJsonMixin.jsonPutNotNullSafe(config, "stop", stop);

        return config;
    }

    /**
     * Starts with platform "android" and copies the listed constants, renaming deviceId to id and
     * deviceGuid to guid. It then merges the report's "device" object, or an empty object when
     * that is missing.
     */
    JSONObject createDeviceJson(JSONObject report) {
        JSONObject deviceJson = new JSONObject();

        mJsonMixin.jsonPutSafe(deviceJson, "platform", "android");

        JSONObject constants = JsonUtils.<JSONObject>getValue(
                report,
                JSONObject.class,
                "constants"
        ).getValue();

        List<String> deviceRenameParts = Arrays.asList(
                "androidApi",
                "deviceId",
                "fingerprint",
                "brand",
                "device",
                "hardware",
                "buildId",
                "manufacturer",
                "model",
                "product",
                "isRooted",
                "radio",
                "deviceGuid");

        addToJSONObject(
                constants,
                deviceJson,
                deviceRenameParts);

        JSONObject traitsKey = JsonUtils.getValue(
                report,
                JSONObject.class,
                "device"
        ).getValueOrOnFailureOrNull(mJsonMixin.createEmptyJson());

        JsonReportBuilder builder = new JsonReportBuilder(deviceJson);
        builder.merge(traitsKey);

        return builder.getJson();
    }

    /**
     * POSTs the body with the "application/json; charset=utf-8" media type.
     */
    Request createHttpRequest(String url, String json) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);

        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }

    /**
     * Returns an empty object when "live" is missing, which getTransformedJson then leaves out.
     */
    JSONObject createLiveJson(JSONObject report) {
        String[] key = {"live"};
        ReturnValue<JSONObject> ret = JsonUtils.<JSONObject>getValueFromObjectChain(
                report,
                JSONObject.class,
                key
        );
        if (ret.isOkAndNonNull()) {
            return ret.getValue();
        } else {
            return new JSONObject();
        }
    }

    JSONObject createPostJson(JSONObject report) {

        return createPrePostJSON(report, "post");
    }

    JSONObject createPreJson(JSONObject report) {
        return createPrePostJSON(report, "pre");
    }

    JSONArray createServerJSON() {
        List<JSONObject> accumulator = new LinkedList<>();
        for (Report reportProps : mReports) {
            JSONObject reportJson = reportProps.getData();
            // Any other report type goes through getTransformedJson, which adds guid and
            // schemaRevision.
            if (reportProps.getType() == ReportTypes.TYPE_SURVEY ||
                    reportProps.getType() == ReportTypes.TYPE_VIDEO) {
                // Survey and video reports are uploaded without transformation.
                accumulator.add(reportJson);
            } else {
                JSONObject transformed = getTransformedJson(reportJson, reportProps.getGuid());
                accumulator.add(transformed);
            }
        }
        return createArrayFromObj(accumulator);
    }

    /**
     * Copies error, latency, save, packetLoss and serverSelection under their own names, since
     * none of them is in JSON_FIELD_TRANSLATIONS. It then adds the download and upload transfer
     * objects and the "traceroute" object when they exist.
     */
    JSONObject createSpeedTestJson(JSONObject report) {
        JSONObject out = new JSONObject();
        List<String> speedtestRenameParts = Arrays.asList(
                "error",
                "latency",
                "save",
                "packetLoss",
                "serverSelection");

        addToJSONObject(
                report,
                out,
                speedtestRenameParts);

        mJsonMixin.jsonPutNotNullSafe(
                out,
                "download",
                createTransferToJson(report, TRANSFER_MODE_DOWNLOAD));
        mJsonMixin.jsonPutNotNullSafe(
                out,
                "upload",
                createTransferToJson(report, TRANSFER_MODE_UPLOAD));
        mJsonMixin.jsonPutNotNullSafe(out,
                "traceroute",
                JsonUtils.getValueFromObjectChain(
                        report,
                        JSONObject.class,
                        "traceroute"
                ).getValue()
        );
        return out;
    }

    /**
     * Starts from the report's "user" object, or an empty one, and adds the top-level gaid and
     * gaidOptOut values.
     */
    JSONObject createUserJson(JSONObject report) {
        JSONObject userJson;
        ReturnValue<JSONObject> userJsonRet = JsonUtils.getValueFromObjectChain(
                report,
                JSONObject.class,
                "user"
        );

        if (userJsonRet.isOkAndNonNull()) {
            userJson = userJsonRet.getValue();
        } else {
            userJson = new JSONObject();
        }

        List<String> userRenameParts = Arrays.asList(
                "gaid",
                "gaidOptOut");

        addToJSONObject(
                report,
                userJson,
                userRenameParts);
        return userJson;
    }

    /**
     * The guid comes from ReportProperties.getGuid(), not from the data. It is the value
     * parseSuccessfulReports matches against the response. Sections put with
     * jsonPutNotNullNotEmptySafe are the ones that may be skipped when they are null or empty.
     */
    JSONObject getTransformedJson(JSONObject report, String reportGuid) {
        JSONObject transformed = createSpeedTestJson(report);

        mJsonMixin.jsonPutSafe(transformed, "guid", reportGuid);
        mJsonMixin.jsonPutSafe(transformed, "schemaRevision", SERVER_JSON_SCHEMA_VERSION);
        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "app", createAppJson(report));
        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "user", createUserJson(report));
        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "device", createDeviceJson(report));
        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "config", createConfigJson(report));
        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "live", createLiveJson(report));
        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "start", createPreJson(report));
        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "end", createPostJson(report));

        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "events", JsonUtils.getValue(report, JSONArray.class, "events"));

        mJsonMixin.jsonPutNotNullNotEmptySafe(
                transformed, "log", JsonUtils.getValue(report, JSONArray.class, "log"));

        return transformed;
    }

    /**
     * Returns all minus ok, matched by Report.equals, in batch order.
     */
    List<Report> parseFailedReports(List<Report> ok, List<Report> all) {
        List<Report> failed = new ArrayList<>(all.size());
        failed.addAll(all);
        failed.removeAll(ok);
        return failed;
    }

    /**
     * Indexes the batch by guid, so if two reports share a guid, only the later one can be
     * matched. Response entries with a missing or empty "guid" are skipped, and a guid echoed
     * twice adds its report twice.
     */
    List<Report> parseSuccessfulReports(List<Report> all, JSONArray response) {
        Map<String, Report> mapping = new HashMap<>();
        for (Report report : all) {
            mapping.put(report.getGuid(), report);
        }

        List<Report> ok = new LinkedList<>();
        int length = response.length();
        for (int i = 0; i < length; ++i) {
            JSONObject obj = response.optJSONObject(i);
            String guid = obj.optString("guid", null);
            if (!TextUtils.isEmpty(guid)) {
                ok.add(mapping.get(guid));
            }
        }

        return ok;
    }

    /**
     * Builds the JSON on the caller's thread while holding the lock. If a request is still
     * pending, it raises a dev alarm and returns without calling any callback.
     */
    public synchronized void process() {
        if (mCallInProgress != null) {
            O2DevMetrics.alarm(new Exception("Trying to call results endpoint while previous request in progress"));
            return;
        }
        logV("Begin upload");
        JSONArray json = createServerJSON();

        post(mUrl, json.toString());
    }

    /**
     * All three methods run on the serial background scheduler. onFailure receives either the
     * whole batch or the unmatched subset; onSuccess receives the matched subset; onCancelled
     * receives the whole batch.
     */
    public interface BatchReportProcessorCallback<Report> {

        void onSuccess(List<Report> ok);

        void onFailure(List<Report> failed, Exception e);

        void onCancelled(List<Report> reports);
    }
}

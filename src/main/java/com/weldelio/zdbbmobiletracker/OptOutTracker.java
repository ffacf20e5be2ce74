/*
 * Sends tracking hits to a per-sid endpoint only after two states have settled. One is the
 * server-side opt-out status, learned from check, opt-in and opt-out calls to a privacy endpoint;
 * the other is the device's limit-ad-tracking flag from Play Services. Track requests made before
 * both are known wait in a bounded queue while enqueue starts the missing lookups. Each request
 * runs through a fresh AsyncTaskRunner on the given executor, whose HttpRequester fills in the
 * device id, reads the reply and hands it to onResponse; that method updates state and releases
 * one queued request. Both states and the queue are guarded by lock.
 */
package com.weldelio.zdbbmobiletracker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptOutTracker {
   private final String url;

    /**
     * Shared by both states: ENABLED means tracking may proceed, DISABLED means the user or device
     * opted out, and QUERYING marks a lookup in flight.
     */
    public enum OptOutState {
       UNKNOWN, QUERYING, ENABLED, DISABLED
    }

    /**
     * Guards optOutState, trackingState and compound checks on pendingRequests; isReady must run
     * while it is held.
     */
    private final Object lock = new Object();
    private OptOutState optOutState = OptOutState.UNKNOWN;
    private OptOutState trackingState = OptOutState.UNKNOWN;

    /**
     * Holds at most 20 track requests; offer fails once it is full, and the request is dropped.
     */
    private final Queue<Request> pendingRequests = new LinkedBlockingQueue<Request>(20);
    private final Executor executor;
    private final RequestFactory factory;
    private final AdvertisingIdProvider idProvider;

    /**
     * Callback that performs one HTTP request and feeds the finished request back into the
     * enclosing tracker.
     */
    public class HttpRequester implements TaskCallback<Request, Request> {
        private final RequestFactory factory;
        private final AdvertisingIdProvider idProvider;

        public HttpRequester(RequestFactory factory, AdvertisingIdProvider idProvider) {
            this.factory = factory;
            this.idProvider = idProvider;
        }

        @Override
        public Request process(final Request request) {
            // Every [DEVICE_ID] placeholder is replaced; with no id available, the placeholder
            // stays in the URL as is.
            String androidAdId = idProvider.getId();
            if (!TextUtils.isEmpty(androidAdId)) {
                request.url = request.url.replace("[DEVICE_ID]", androidAdId);
            }
            BufferedReader reader = null;
            try {
                final URL url = factory.createUrl(request.url);
                URLConnection connection = factory.openConnection(url);
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                int c;
                StringBuilder responseBuilder = new StringBuilder();
                while ((c = reader.read()) != -1) {
                    responseBuilder.append((char) c);
                }
                // On any failure the response stays null, but the request is still returned, so
                // onResponse runs and a pending check falls back to UNKNOWN.
                request.response = responseBuilder.toString();
            } catch (Exception e) {
                Log.i("ZDBB", "Failed to send request", e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        Log.e("ZDBB", "Error closing stream", e);
                    }
                }
            }
            return request;
        }

        @Override
        public void onComplete(Request result) {
           OptOutTracker.this.onResponse(result);
        }
    }

    /**
     * Mutable carrier: action picks the handler in onResponse, url is rewritten before sending,
     * and response is filled by HttpRequester.
     */
    static class Request {
        public String action;
        public String url;
        public String response;
    }

    /**
     * Passes true, so tracking counts as allowed when Play Services cannot report the
     * limit-ad-tracking flag.
     */
    public OptOutTracker(Context context, Executor executor, TrackerConfig config, String sid) {
        this(context, executor, config, sid, true);
    }

    public OptOutTracker(Context context, Executor executor, TrackerConfig config, String sid, boolean allowTrackingIfAdvertiserIdUnavailable) {
        this(executor, config, new RequestFactory(), new AdvertisingIdProvider(context, allowTrackingIfAdvertiserIdUnavailable), sid);
    }

    OptOutTracker(Executor executor, TrackerConfig config, RequestFactory factory, AdvertisingIdProvider idProvider, String sid) {
        this.executor = executor;
        this.factory = factory;
        this.idProvider = idProvider;
        this.url = "https://tracker.example/n/" + sid;
    }

    private <I, O> AsyncTaskRunner<I, O> createRunner(Executor executor, TaskCallback<I, O> callback) {
        return factory.createTask(executor, callback);
    }

    /**
     * Turns a check reply into a state. An empty object means ENABLED. An opt_out of true, "true",
     * "1" or integer 1 means DISABLED. False, other strings or other integers mean ENABLED.
     */
    private void handleCheckResponse(JSONObject response) {
        OptOutState status = null;
        if (response != null) {
            //an empty object means the device is not opted out
            final Iterator<?> keys = response.keys();
            if (keys.hasNext()) {
                try {
                    final Object value = response.get("opt_out");
                    Boolean optOut = null;
                    if (value instanceof Boolean) {
                        optOut = (Boolean) value;
                    } else if (value instanceof String) {
                        optOut = value.equals("true") || value.equals("1");
                    } else if (value instanceof Integer) {
                        optOut = ((Integer) value) == 1;
                    }
                    // Values of other types, such as 1.0, leave status null, as does a missing
                    // key.
                    if (optOut != null) {
                        if (optOut) {
                            status = OptOutState.DISABLED;
                        } else {
                            status = OptOutState.ENABLED;
                        }
                    }
                } catch (JSONException e) {
                    Log.i("ZDBB", "Unexpected response format", e);
                }
            } else {
                status = OptOutState.ENABLED;
            }
        }
        // A null status keeps any settled state but turns QUERYING back to UNKNOWN, so the next
        // track call starts a fresh check.
        synchronized (lock) {
            if (status != null) {
                optOutState = status;
            } else if (optOutState == OptOutState.QUERYING) {
                //reset since we didn't get a valid response and we are in query state
                optOutState = OptOutState.UNKNOWN;
            }
        }
    }

    /**
     * Moves to ENABLED only when the reply carries an opt_in array; a null reply, a missing key or
     * any other type leaves the state unchanged.
     */
    private void handleOptInResponse(JSONObject response) {
        if (response != null) {
            boolean validResponse;
            try {
                validResponse = response.get("opt_in") instanceof JSONArray;
            } catch (JSONException e) {
                Log.e("ZDBB", "Error processing response", e);
                return;
            }
            if (!validResponse) {
                Log.i("ZDBB", "Opt-in failed");
                return;
            }
        } else
            return;
        synchronized (lock) {
            optOutState = OptOutState.ENABLED;
        }
    }

    /**
     * Mirrors handleOptInResponse: only an opt_out array sets DISABLED.
     */
    private void handleOptOutResponse(JSONObject response) {
        if (response != null) {
            boolean validResponse;
            try {
                validResponse = response.get("opt_out") instanceof JSONArray;
            } catch (JSONException e) {
                validResponse = false;
                Log.e("ZDBB", "Error processing response", e);
            }
            if (!validResponse) return;
        } else
            return;
        synchronized (lock) {
            optOutState = OptOutState.DISABLED;
        }
    }

    /**
     * Accepts either an object or an array whose first element is that object. An empty array
     * becomes an empty object, which handleCheckResponse reads as ENABLED. Null, empty or
     * unparsable text yields null.
     */
    private JSONObject parseResponse(String raw) {
        JSONObject result = null;
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONArray array = null;
            if (raw.charAt(0) == '[') {
                array = new JSONArray(raw);
            } else {
                result = new JSONObject(raw);
            }
            if (array != null) {
                if (array.length() > 0) {
                    try {
                        result = (JSONObject) array.get(0);
                    } catch (JSONException e) {
                        Log.e("ZDBB", "Failed to get first array element", e);
                        return null;
                    }
                } else {
                    result = new JSONObject();
                }
            }
        } catch (JSONException e) {
            Log.i("ZDBB", "Failed to parse response", e);
            return null;
        }
        return result;
    }

    /**
     * Callback whose process asks the provider whether tracking is allowed and whose onComplete
     * stores the answer through setTrackingState.
     */
    public class TrackingStateCheck implements TaskCallback<AdvertisingIdProvider, Boolean> {
        @Override
        public Boolean process(AdvertisingIdProvider request) {
            return request.isTrackingAllowed();
        }

        @Override
        public void onComplete(Boolean result) {
            setTrackingState(result);
        }
    }

    /**
     * Resolves a device id and the tracking permission. The id is the advertising id or, failing
     * that, ANDROID_ID, each stripped to letters and digits.
     */
    public static class AdvertisingIdProvider {
        private final Context context;
        private final boolean allowTrackingWithoutAdvertiserId;
        private volatile String id;

        public AdvertisingIdProvider(Context context, boolean allowTrackingWithoutAdvertiserId) {
            this.context = context;
            this.allowTrackingWithoutAdvertiserId = allowTrackingWithoutAdvertiserId;
        }

        private String getAndroidId() {
            String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
            androidId = sanitize(androidId);
            return androidId;
        }

        /**
         * Each listed Play Services failure is logged and turned into null, so resolveId moves on
         * to ANDROID_ID.
         */
        private String getAdvertisingId() {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (IOException e) {
                Log.i("ZDBB", "Google advertising id unavailable");
            } catch (GooglePlayServicesNotAvailableException e) {
                Log.i("ZDBB", "Play services not available");
            } catch (GooglePlayServicesRepairableException e) {
                Log.i("ZDBB", "Unable to access play services", e);
            } catch (IllegalStateException e) {
                Log.i("ZDBB", "Unable to access play services", e);
            }
            if (adInfo == null) {
                return null;
            }
            return sanitize(adInfo.getId());
        }

        /**
         * Removes every character outside A-Z, a-z and 0-9; for example, "ab-12_C" becomes
         * "ab12C".
         */
        private String sanitize(String in) {
            final String regex = "[^A-Za-z0-9]";
            final Matcher matcher = Pattern.compile(regex).matcher(in);
            return matcher.replaceAll("");
        }

        private String resolveId() {
            String id = getAdvertisingId();
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
            id = getAndroidId();
            if(!TextUtils.isEmpty(id)) {
                return id;
            }
            return null;
        }

        /**
         * Concurrent first callers may each resolve the id. Only non-null results are cached, so a
         * failed lookup is tried again on the next call.
         */
        public String getId() {
            String tmp = this.id;
            if (tmp != null) {
                return tmp;
            }
            tmp = resolveId();
            if(tmp != null) {
                this.id = tmp;
            }
            return tmp;
        }

        /**
         * True when the device has not limited ad tracking; if Play Services cannot answer, falls
         * back to the constructor flag.
         */
        public boolean isTrackingAllowed() {
            boolean limitAdTracking;
            try {
                limitAdTracking = queryLimitAdTracking();
                return !limitAdTracking;
            } catch (IOException e) {
                Log.i("ZDBB", "Error trying to get device tracking state");
            } catch (GooglePlayServicesNotAvailableException e) {
                Log.i("ZDBB", "Error trying to get device tracking state");
            } catch (GooglePlayServicesRepairableException e) {
                Log.i("ZDBB", "Error trying to get device tracking state");
            }
            return allowTrackingWithoutAdvertiserId;
        }

        /**
         * Protected, so a subclass can replace the Play Services query.
         */
        protected boolean queryLimitAdTracking() throws GooglePlayServicesNotAvailableException, IOException, GooglePlayServicesRepairableException {
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return adInfo.isLimitAdTrackingEnabled();
        }
    }

    /**
     * Track requests get two query flags from a snapshot of both states taken under lock. For
     * example, tracking DISABLED and opt-out ENABLED add deviceOptOut=true and daaOptOut=false.
     */
    private void sendRequest(final Request request) {
        final String action = request.action;
        if ("track".equals(action)) {
            final OptOutState optOutState;
            final OptOutState trackingState;
            synchronized (lock) {
                optOutState = this.optOutState;
                trackingState = this.trackingState;
            }
            final String u = request.url;
            final Uri.Builder builder = Uri.parse(u).buildUpon();
            builder.appendQueryParameter("deviceOptOut", Boolean.toString(trackingState == OptOutState.DISABLED));
            builder.appendQueryParameter("daaOptOut", Boolean.toString(optOutState == OptOutState.DISABLED));
            request.url = builder.build().toString();
        }

        // A new runner and task are built for each request, since an AsyncTask can execute only
        // once.
        final AsyncTaskRunner<Request, Request> runner = createRunner(executor,
                factory.createRequester(this, factory, idProvider));
        runner.execute(request);
    }

    /**
     * Sends at most one queued request, and only once both states are settled. Each reply and each
     * tracking update calls this again, so the queue drains one request per completion.
     */
    private void dispatchNextPending() {
        Request request = null;
        synchronized (lock) {
            if (!pendingRequests.isEmpty() && isReady()) {
                request = pendingRequests.poll();
            }
        }
        if (request != null) {
            sendRequest(request);
        }
    }

    /**
     * detectOptOutState marks check, opt-in and opt-out calls, which skip the queue and are sent
     * at once; a check from UNKNOWN moves the opt-out state to QUERYING. Track calls are sent at
     * once when ready. Otherwise they are queued, and whichever lookup is still UNKNOWN is started
     * outside the lock.
     */
    private void enqueue(String url, String action, boolean detectOptOutState) {
        Request request = new Request();
        request.action = action;
        request.url = url;
        final boolean requestCheck;
        final boolean fetchTrackingState;
        if (detectOptOutState) {
            fetchTrackingState = requestCheck = false;
            synchronized (lock) {
                if (optOutState == OptOutState.UNKNOWN && "check".equals(request.action)) {
                    optOutState = OptOutState.QUERYING;
                }
            }
        } else {
            boolean requestCheck2 = false;
            boolean fetchTrackingState2 = false;
            synchronized (lock) {
                if (!isReady()) {
                    if(!pendingRequests.offer(request)) {
                        Log.i("ZDBB", "Queue size exceeded, request dropped");
                    };

                    // Only UNKNOWN triggers a lookup, so a check or state query already in flight
                    // is not started twice.
                    requestCheck2 = optOutState == OptOutState.UNKNOWN;
                    fetchTrackingState2 = trackingState == OptOutState.UNKNOWN;
                    // Cleared so the queued request is not also sent below.
                    request = null;
                }
            }
            requestCheck = requestCheck2;
            fetchTrackingState = fetchTrackingState2;
        }
        if(requestCheck) {
            requestCheck();
        }

        if(fetchTrackingState) {
            fetchTrackingState();
        }

        if(request != null) {
            sendRequest(request);
        }
    }

   /**
    * Ready means both states hold ENABLED or DISABLED. It reads the fields without locking, so
    * callers must hold lock.
    */
   private boolean isReady() {
      return optOutState != OptOutState.UNKNOWN
              && optOutState != OptOutState.QUERYING
              && trackingState != OptOutState.UNKNOWN
              && trackingState != OptOutState.QUERYING;
   }
    public void requestCheck() {
        enqueue(String.format("%s/mobile_check?[DEVICE_ID]", "https://privacy.example"), "check", true);
    }

    public void requestOptIn() {
        enqueue(String.format("%s/mobile_optin?id=[DEVICE_ID]", "https://privacy.example"), "optin", true);
    }

    public void requestOptOut() {
        enqueue(String.format("%s/mobile_optout?id=[DEVICE_ID]", "https://privacy.example"), "optout", true);
    }

    /**
     * Skips a second query while one is in flight; from a settled state, it queries again without
     * leaving that state.
     */
    public void fetchTrackingState() {
        synchronized (lock) {
            if(trackingState == OptOutState.QUERYING) {
                return;
            }
            if(trackingState == OptOutState.UNKNOWN) {
                trackingState = OptOutState.QUERYING;
            }
        }
        final AsyncTaskRunner<AdvertisingIdProvider, Boolean> runner = createRunner(executor, factory.createStateCheck(this));
        runner.execute(idProvider);
    }

    /**
     * Maps the boolean to ENABLED or DISABLED, then tries to release a queued request now that the
     * device state may be settled.
     */
    protected void setTrackingState(Boolean enabled) {
        final OptOutState newTrackingState;
        if (enabled) {
            newTrackingState = OptOutState.ENABLED;
        } else {
            newTrackingState = OptOutState.DISABLED;
        }
        synchronized (lock) {
            trackingState = newTrackingState;
        }
        dispatchNextPending();
    }

    /**
     * Only check, optin and optout replies change state; every valid request, track included, then
     * releases the next queued request.
     */
    void onResponse(Request request) {
        if (request == null || TextUtils.isEmpty(request.action)) {
            Log.e("ZDBB", "Invalid response: " + (request == null) + " " + (request == null ? null : request.action));
            return;
        }
        final String action = request.action;
        final String raw = request.response;
        if (!"track".equals(action)) {
            JSONObject root = parseResponse(raw);
            if (action.equals("check")) {
                handleCheckResponse(root);
            } else if (action.equals("optin")) {
                handleOptInResponse(root);
            } else if (action.equals("optout")) {
                handleOptOutResponse(root);
            }
        }
        dispatchNextPending();
    }

    public OptOutState getOptOutState() {
        synchronized (lock) {
            return optOutState;
        }
    }

    OptOutState getTrackingState() {
        synchronized (lock) {
            return trackingState;
        }
    }

    /**
     * Returns a copy made under lock, so callers never touch the live queue.
     */
    List<Request> getPendingRequests() {
        synchronized (lock) {
            return new LinkedList<Request>(pendingRequests);
        }
    }

    public void requestTrack() {
            enqueue(String.format("%s?device_type=android&id=[DEVICE_ID]", url), "track", false);

    }

    public void trackWithParams(Map<String, String> params) {
        final Uri.Builder builder = Uri.parse(this.url).buildUpon();
        builder.appendQueryParameter("device_type", "android");
        for (String p : params.keySet()) {
            builder.appendQueryParameter(p, params.get(p));
        }
        // The id placeholder is appended as text, since appendQueryParameter would percent-encode
        // its brackets and the later replace would no longer match.
        enqueue(builder.toString() + "&id=[DEVICE_ID]", "track", false);
    }

    /**
     * Creation points for tasks, callbacks, URLs and connections, handed to the package-private
     * constructor so each can be swapped.
     */
    public static class RequestFactory {
        public <I, O> AsyncTaskRunner<I, O> createTask(final Executor executor, final TaskCallback<I, O> callback) {
            final CallbackTask<I, O> task = new CallbackTask<I, O>(callback);
            return new AsyncTaskRunner<I, O>(executor, task);
        }

        public TrackingStateCheck createStateCheck(final OptOutTracker tracker) {
            return tracker.new TrackingStateCheck();
        }

        public HttpRequester createRequester(final OptOutTracker tracker, final RequestFactory factory,final AdvertisingIdProvider idProvider) {
            return tracker.new HttpRequester(factory, idProvider);
        }

        public URL createUrl(String url) throws MalformedURLException {
            return new URL(url);
        }

        public URLConnection openConnection(URL url) throws IOException {
            // Wraps the connection with Firebase Performance monitoring; instrument returns
            // Object, hence the cast.
            return (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        }
    }
}

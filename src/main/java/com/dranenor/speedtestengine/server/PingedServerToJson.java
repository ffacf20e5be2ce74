/*
 * Builds JSON for ping results, where each object holds the server id and either latency and
 * jitter or an error section. The single-server toJson creates the object and doToJson fills it.
 * The list form maps each entry through the single-server form using the mixin. Errors are
 * rendered by ThrowableReport as a causal chain stored under error.
 */
package com.dranenor.speedtestengine.server;

import com.dranenor.func.FArg1;
import com.dranenor.speedtestengine.PingedServer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PingedServerToJson
{

    private static final String TAG = "PingedServerToJson";

    private final ToJsonMixin mMixin = new ToJsonMixin(TAG);

    /**
     * A fresh ThrowableReport tagged with this TAG is built for each error, and its report object
     * goes under the error key.
     */
    private void addErrorSection(
            JSONObject pingedServer,
            Throwable failure
    )
    {
        ThrowableReport te = new ThrowableReport(TAG);

        mMixin.jsonPutSafe(
                pingedServer,
                "error",
                te.createReport(failure));
    }

    private void doToJson(PingedServer pingedServer, JSONObject json)
    {
        mMixin.jsonPutSafe(
                json,
                "server",
                pingedServer.getServer().getServerId());

        final PingedServer.PingedServerResult result = pingedServer.getResult().getValue();
        final Throwable failure = pingedServer.getResult().getFailure();

        // Failure takes precedence over a value: when both are set, only the error section is
        // written and latency and jitter are omitted.
        if (failure != null) {
            addErrorSection(json, failure);
            return;
        }

        // A result with neither a value nor a failure is reported as an error with a synthetic
        // exception, so each object carries either timings or an error.
        if (result != null) {
            mMixin.jsonPutSafe(
                    json,
                    "latency",
                    result.latencyMillis());

            mMixin.jsonPutSafe(
                    json,
                    "jitter",
                    result.jitterMillis());

        } else {
            addErrorSection(json, new Exception("Latency Result missing"));
        }

    }

    public PingedServerToJson()
    {
    }

    public JSONObject toJson(final PingedServer pingedServer)
    {
        if (pingedServer == null) {
            return null;
        }

        JSONObject pingedServerObject = new JSONObject();
        doToJson(pingedServer, pingedServerObject);
        return pingedServerObject;
    }

    public JSONArray toJson(List<PingedServer> pingedServers)
    {
        return mMixin.convertListToJsonArray(
                pingedServers,
                new FArg1<JSONObject, PingedServer>() {
                    @Override
                    public JSONObject exec(PingedServer pingedServer) {
                        return toJson(pingedServer);
                    }
                });
    }
}

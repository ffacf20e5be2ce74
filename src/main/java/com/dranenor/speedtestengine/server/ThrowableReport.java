/*
 * Renders an exception and its causes as JSON. createReport takes Guava's causal chain and
 * reverses it so the root cause comes first. It turns each throwable into an object started by the
 * mixin's createJsonFor plus its message, and wraps the array under exceptions with
 * JsonReportBuilder. The static createThrowableSubReport accepts null by substituting a
 * placeholder exception and recording a metric, whereas createReport returns null for null.
 */
package com.dranenor.speedtestengine.server;

import com.dranenor.func.FArg1;
import com.google.common.base.Throwables;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.reporting.JsonReportBuilder;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class ThrowableReport {
    private final ToJsonMixin mMixin;

    public ThrowableReport(String derivedClassName)
    {
        // The mixin tag joins ThrowableReport with the caller's name using a slash, so
        // PingedServerToJson yields ThrowableReport/PingedServerToJson.
        mMixin = new ToJsonMixin(LogUtils.joinIfValue("/", "ThrowableReport", derivedClassName));
    }

    public static JSONObject createThrowableSubReport(Throwable throwable)
    {
        Throwable t = throwable;
        if (t == null) {
            O2DevMetrics.watch("Reporting", "createThrowableSubReport: No exception given");
            t = new Exception("No exception given");
        }

        ThrowableReport te = new ThrowableReport("ThrowableReport");
        return te.createReport(t);
    }

    private JSONObject toJson(Throwable t)
    {
        if (t == null) {
            return null;
        }

        JSONObject json = mMixin.createJsonFor(t);

        mMixin.jsonPutNotNullSafe(json, "message", t.getMessage());

        return json;
    }

    public JSONObject createReport(Throwable t)
    {
        if (t == null) {
            return null;
        }

        // Root cause first
        ArrayList<Throwable> chain = new ArrayList<>(Throwables.getCausalChain(t));
        // Guava returns an unmodifiable list with the given throwable first, hence the copy before
        // reversing. A RuntimeException caused by an IOException ends up as [IOException,
        // RuntimeException].
        Collections.reverse(chain);

        JsonReportBuilder b = new JsonReportBuilder();

        // The array is wrapped under exceptions by JsonReportBuilder.create and merged into an
        // empty builder, whose JSON is returned.
        b.merge(JsonReportBuilder.create(
                mMixin.convertListToJsonArray(
                        chain,
                        new FArg1<JSONObject, Throwable>() {
                            @Override
                            public JSONObject exec(Throwable throwable) {
                                return toJson(throwable);
                            }
                        }),
                "exceptions"));

        return b.getJson();
    }
}

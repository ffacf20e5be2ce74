/*
 * Encodes throughput samples as compact pairs: each sample becomes a two-element array of total
 * bytes and elapsed time in milliseconds. createJson applies this to a TestResult's download and
 * upload sample lists. It puts each array under its key through the mixin's not-null, not-empty
 * put, matching the layout in the trailing comment.
 */
package com.dranenor.speedtestengine.server;

import com.dranenor.func.FArg1;
import com.dranenor.sharedsuite.ThroughputSample;
import com.dranenor.speedtestengine.TestResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SamplesToJson
{
    private final ToJsonMixin mMixin = new ToJsonMixin("SamplesToJson");

    public JSONArray convertSamplesToArray(List<ThroughputSample> values)
    {
        return mMixin.convertListToJsonArray(
                values,
                new FArg1<JSONArray, ThroughputSample>() {
                    @Override
                    public JSONArray exec(ThroughputSample sample) {
                        JSONArray valuesArray = new JSONArray();
                        mMixin.jsonArrayPutAtSafe(valuesArray, 0, sample.totalBytes());
                        // Integer division truncates microseconds to whole milliseconds, so
                        // 1999999 us becomes 1999 ms.
                        mMixin.jsonArrayPutAtSafe(valuesArray, 1, sample.elapsedTimeMicros()/1000L);
                        return valuesArray;
                    }
                }
        );
    }

    public JSONObject createJson(TestResult result)
    {
        JSONObject json = new JSONObject();

        mMixin.jsonPutNotNullNotEmptySafe(json, "download", convertSamplesToArray(result.getDownloadSamples()));
        mMixin.jsonPutNotNullNotEmptySafe(json, "upload", convertSamplesToArray(result.getUploadSamples()));

        return json;
    }

    /*
    "download": [[bytes, elapsed_ms], ...],
    "upload": [[bytes, elapsed_ms], ...]
     */
}

/*
 * Maps a list of per-thread throughput statistics to a JSON array. Each entry becomes an object
 * with bytes transferred, elapsed milliseconds, bandwidth, thread count and thread id.
 */
package com.dranenor.speedtestengine.server;

import com.dranenor.func.FArg1;
import com.dranenor.sharedsuite.ThroughputStats;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThroughputStatisticsToJson
{
    private final ToJsonMixin mMixin = new ToJsonMixin("ThroughputStatisticsToJson");

    public JSONArray convertStatisticsToArray(List<ThroughputStats> values)
    {
        return mMixin.convertListToJsonArray(
                values,
                new FArg1<JSONObject, ThroughputStats>() {
                    @Override
                    public JSONObject exec(ThroughputStats statistic) {
                        JSONObject statisticsObject = new JSONObject();
                        mMixin.jsonPutSafe(statisticsObject, "transferred", statistic.totalBytesTransferred());
                        mMixin.jsonPutSafe(statisticsObject, "elapsed", statistic.totalElapsedMillis());
                        mMixin.jsonPutSafe(statisticsObject, "bandwidth", statistic.bandwidth());
                        mMixin.jsonPutSafe(statisticsObject, "numThreads", statistic.numThreads());
                        // The thread id is written as a decimal string rather than a number, so 42
                        // becomes "42" and the whole 64-bit value survives as text.
                        mMixin.jsonPutSafe(statisticsObject, "threadId", Long.toString(statistic.threadId()));
                        return statisticsObject;
                    }
                }
        );
    }
}

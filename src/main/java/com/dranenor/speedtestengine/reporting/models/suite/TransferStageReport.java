/*
 * Builds the JSON for a download or upload stage of a test from Reading objects. Each reading
 * passes through TransferReadingReport.Factory and JsonUnifier to become a JSONObject. Throughput
 * statistics, connection snapshots and the mid-test service state are then merged into it. An
 * upload stage can also hold a secondary reading, and it picks the server and client keys by which
 * side measured the bandwidth.
 */
package com.dranenor.speedtestengine.reporting.models.suite;

import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.reporting.JsonReportBuilder;
import com.dranenor.speedtest.sdk.internal.ConnectionSnapshot;
import com.dranenor.speedtestengine.reporting.models.ConnectionSnapshotUtil;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport;
import com.dranenor.speedtestengine.server.ThroughputStatisticsToJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransferStageReport {

    public static class Factory {

        private final TransferReadingReport.Factory mTransferReadingReportFactory;
        private final ThroughputStatisticsToJson mThroughputStatisticsToJson;

        public Factory(TransferReadingReport.Factory transferReadingReportFactory,
                       ThroughputStatisticsToJson throughputStatisticsToJson) {
            mTransferReadingReportFactory = transferReadingReportFactory;
            mThroughputStatisticsToJson = throughputStatisticsToJson;
        }

        /**
         * Returns null for a null reading. snapshots must not be null because isEmpty is called on
         * it, while a null ssReport just leaves out midTestServiceState.
         */
        private JSONObject createForReadingNoTraversal(Reading reading,
                List<ConnectionSnapshot> snapshots, ServiceStateReport ssReport) {
            if(reading == null)
                return null;

            JSONObject reportReading = JsonUnifier.asJSONObject(mTransferReadingReportFactory.create(reading));
            JsonReportBuilder builder = new JsonReportBuilder(reportReading);

            // throughputStatistics is always added for a non-null reading, while connectionTicks
            // is added only when at least one snapshot exists.
            builder.merge(JsonReportBuilder.create(
                    mThroughputStatisticsToJson.convertStatisticsToArray(reading.throughputStats()),
                    "throughputStatistics"));
            if (!snapshots.isEmpty()) {
                builder.merge(JsonReportBuilder.create(ConnectionSnapshotUtil.toJSONArray(snapshots),
                        "connectionTicks"));
            }
            if (ssReport != null) {
                builder.merge(JsonReportBuilder.create(JsonUnifier.asJSONObject(ssReport), "midTestServiceState"));
            }
            return builder.getJson();
        }

        public JSONObject createDownload(Reading reading, List<ConnectionSnapshot> snapshots,
                ServiceStateReport ssReport)
        {
            // A download stage is the single reading report, with no server or client split.
            return createForReadingNoTraversal(reading, snapshots, ssReport);
        }

        public JSONObject createUpload(Reading reading, List<ConnectionSnapshot> snapshots,
                ServiceStateReport ssReport)
        {
            if(reading == null)
                return null;

            JSONObject newReading;
            JSONObject oldReading = null;
            JsonReportBuilder stageBuilder = new JsonReportBuilder();

            // The snapshots and the service state report go only with the primary reading.
            newReading = createForReadingNoTraversal(reading, snapshots, ssReport);

            // The secondary reading gets an empty snapshot list and no service state, so its JSON
            // has throughputStatistics but neither connectionTicks nor midTestServiceState.
            if(reading.secondaryReading() != null) {
                // TODO: who should keep track of source?
                oldReading = createForReadingNoTraversal(reading.secondaryReading(), new ArrayList<>(), null);
            }

            String serverToken = "server";
            String clientToken = "client";

            // The primary reading is filed under the side that measured the bandwidth
            if(reading.bandwidthMeasureMethod() != Reading.BandwidthMeasureMethod.Server) {
                // Any method other than Server swaps the keys; with a client-side measurement the
                // primary reading goes under client and the secondary under server.
                String tmp = serverToken;
                serverToken = clientToken;
                clientToken = tmp;
            }

            stageBuilder.merge(JsonReportBuilder.create(newReading, serverToken));
            // Without a secondary reading the stage holds only the primary reading's key.
            if(oldReading != null) {
                stageBuilder.merge(JsonReportBuilder.create(oldReading, clientToken));
            }

            return stageBuilder.getJson();
        }

    }
}

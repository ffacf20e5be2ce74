/*
 * Holds the latest load score and, on each save, copies its score and location into the metric,
 * then inserts it through the short-form video DAO on a pool thread.
 */
package com.obrazo.sdk.youtube.utils;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.ObraZoDatabase;
import com.obrazo.sdk.database.VideoLoadScore;
import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;
import com.obrazo.sdk.utils.ThreadPoolProvider;

/**
 * Stores a finished metric, with the load score set last, until SendShortFormVideoMetricsWorker
 * sends it.
 */
public class VideoMetricSaver {
    private VideoLoadScore loadScore;

    public void setLoadScore(VideoLoadScore loadScore) {
        this.loadScore = loadScore;
    }

    /**
     * Writes on a pool thread, then runs onDone there, whether or not the write succeeded.
     */
    public void saveMetric(ShortFormVideoMetric metric, Runnable onDone) {
        // The score is read now, so a setLoadScore after this call does not affect this save.
        final VideoLoadScore score = loadScore;
        ThreadPoolProvider.getInstance().execute(() -> {
            try {
                if (score != null) {
                    metric.videoScore = score.getScore();
                    // Longitude is copied only alongside a non-null latitude.
                    if (score.getLatitude() != null) {
                        metric.latitude = score.getLatitude();
                        metric.longitude = score.getLongitude();
                    }
                }
                ObraZoDatabase database = DatabaseClient.getDatabase();
                // Without a database the metric is dropped, yet onDone still runs.
                if (database != null) {
                    database.shortFormVideoDao().insert(metric);
                }
            } finally {
                onDone.run();
            }
        });
    }
}

package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.networking.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends every stored ping report in one request, then deletes the sent ones depending on the
 * outcome.
 */
public class SendPingDetailsReportWorker extends BaseMetricsWorker {
    public static final int defaultValue = 0;
    private PingDetailsDAO pingDetailsDao;

    @Override
    public void execute(Context context) {
        if (DatabaseClient.getDatabase() == null) {
            return;
        }

        try {
            pingDetailsDao = DatabaseClient.getDatabase().pingDetailsDAO();
            List reports = pingDetailsDao.getAll();
            if (reports.isEmpty()) {
                return;
            }
            // The request is asynchronous, so execute returns before the outcome and the callbacks
            // do the cleanup.
            ApiClient.getApi().sendPingDetailsReport("https://results.speedtest.net/reports", reports).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    // Unsent reports are kept only while there are at most 10 of them
                    if (reports.size() > 10) {
                        pingDetailsDao.delete(reports);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // On success the sent rows are deleted. On an error response they are kept if
                    // there are 10 or fewer and deleted if there are more, e.g. 11 unsent reports
                    // are dropped.
                    if (!response.isSuccessful()) {
                        if (reports.size() <= 10) {
                            return;
                        }
                    }
                    // Rows stored after getAll were not sent, so they stay.
                    pingDetailsDao.delete(reports);
                }
            });
        } catch (OutOfMemoryError | Exception e) {
        }
    }
}

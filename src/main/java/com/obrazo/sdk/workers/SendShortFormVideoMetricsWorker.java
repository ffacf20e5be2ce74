/*
 * Uploads every stored short-form video metric in one request, first marking each one as sending,
 * and blocks the worker thread on a latch until a reply arrives. A separate handler thread cancels
 * the request if no reply comes within 15 seconds. Handling of the reply runs on a shared thread
 * pool. Success deletes the rows, while an error response or failure clears the sending flag and
 * saves them again so a later run retries them.
 */
package com.obrazo.sdk.workers;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.dao.ShortFormVideoMetricDAO;
import com.obrazo.sdk.networking.ApiClient;
import com.obrazo.sdk.networking.UrlProvider;
import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.ThreadPoolProvider;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendShortFormVideoMetricsWorker extends BaseMetricsWorker {
    ShortFormVideoMetricDAO dao;
    /**
     * Has a single count, so the first countDown releases execute and later ones have no effect.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Stored in a field so the timeout runnable, which is posted before the call exists, can
     * cancel it, and the runnable skips cancelling while the field is still null.
     */
    private Call call;

    @Override
    public void execute(Context context) {
        if (DatabaseClient.getDatabase() == null) {
            return;
        }
        try {
            dao = DatabaseClient.getDatabase().shortFormVideoDao();
            List<ShortFormVideoMetric> metrics = dao.getAll();
            if (metrics.isEmpty()) {
                return;
            }
            for (ShortFormVideoMetric metric : metrics) {
                // The sending flag is written back to the database before the request goes out.
                metric.isSending(true);
                dao.insertAll(metrics);
            }
            final HandlerThread handlerThread = new HandlerThread("CustomTimeoutThread");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            // Cancel the request if it takes longer than 15 seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (call != null && !call.isCanceled()) {
                        call.cancel();
                    }
                }
            }, 15000);
            Settings settings = SettingsManager.getInstance().getSettings();
            // The endpoint is taken from the current settings on each run.
            call = ApiClient.getApi().sendShortFormVideoMetrics(metrics, UrlProvider.getMetricsUrl(settings));
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        handlerThread.quit();
                        ThreadPoolProvider.getInstance().execute(() -> handleResponse(handler, response, metrics));
                    } catch (OutOfMemoryError | Exception e) {
                    } finally {
                        handlerThread.quit();
                        latch.countDown();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable e) {
                    try {
                        handlerThread.quit();
                        ThreadPoolProvider.getInstance().execute(() -> handleFailure(handler, e, metrics));
                    } catch (OutOfMemoryError | Exception outOfMemoryError) {
                    }
                }
            });

            try {
                latch.await();
            } catch (InterruptedException e) {
            }
        } catch (OutOfMemoryError | Exception e) {
        }
    }

    private void resetSending(List<ShortFormVideoMetric> metrics) {
        for (ShortFormVideoMetric metric : metrics) {
            metric.isSending(false);
        }
        dao.insertAll(metrics);
    }

    private String handleResponse(Handler handler, Response response, List<ShortFormVideoMetric> metrics) {
        // Removing the pending timeout first keeps a late cancel from reaching a call that has
        // already completed.
        handler.removeCallbacksAndMessages(null);
        // Success deletes the sent rows. Any other outcome keeps the rows and clears the sending
        // flag so a later run sends them again.
        if (response.isSuccessful()) {
            dao.delete(metrics);
        } else {
            resetSending(metrics);
        }
        latch.countDown();
        return null;
    }

    /**
     * Transport errors and a cancel by the timeout both arrive here, so after 15 seconds with no
     * reply the metrics are kept and unflagged for the next run.
     */
    private String handleFailure(Handler handler, Throwable e, List<ShortFormVideoMetric> metrics) {
        handler.removeCallbacksAndMessages(null);
        resetSending(metrics);
        latch.countDown();
        return null;
    }
}

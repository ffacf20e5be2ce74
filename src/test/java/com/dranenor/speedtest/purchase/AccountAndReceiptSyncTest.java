/*
 * Starts the whole app with AppStart and waits for the account manager to report a user. It then
 * stores one receipt marked unsynchronized and takes the last started activity through pause,
 * stop, restart and resume. Next it polls until the DAO has no unsynchronized receipts. Finally,
 * through bodies, it reads back each body posted to the user's identity path and looks for the
 * receipt's token and sku.
 */
package com.dranenor.speedtest.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.speedtestapi.model.UserSummary;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.syrario.android.speedtest.AppStart;

/**
 * Account and receipt sync from the app's start: the app's first time in view makes the device's
 * user through the users API; each later return to view syncs the account, and uploads the
 * receipts not yet synchronized with it, which are then marked synchronized. Purchases are off in
 * this app (its purchase manager never hands a receipt), so the receipt is the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndReceiptSyncTest {

    @Test
    public void returningToTheAppSyncsTheAccountAndUploadsUnsynchronizedReceipts() throws Exception {
        try (AppStart start = new AppStart()) {
            start.launch(MainViewActivity.class);
            AppComponent app = start.component();
            TestObserver<UserSummary> account = app.getAccountManager().observeApiAccount().test();
            // Polls for up to 10 s; the first value's user id names the path that the later
            // uploads go to.
            assertTrue("no user made", start.runUntil(() -> !account.values().isEmpty(), Duration.ofSeconds(10)));
            String userId = account.values().get(0).getUser().getUserId();
            // Exactly one create request was posted.
            assertEquals(1, bodies(start, "/flows/users/apply-identities").length());

            Receipt.Dao receipts = app.getAppDatabase().receiptDao();
            // The final false marks the receipt unsynchronized; database calls are subscribed on
            // io and blocked on, so the test thread waits without running them itself.
            receipts.store(Collections.singletonList(new Receipt(0, "google-play", "token-1", "feature.ad_free", false)))
                    .subscribeOn(Schedulers.io()).blockingAwait();
            // The user leaves the app and comes back to it.
            @SuppressWarnings("unchecked")
            ActivityController<Activity> screen = (ActivityController<Activity>) start.started.get(start.started.size() - 1);
            // The last activity started is the one on screen; pause and stop take the app out of
            // view.
            screen.pause().stop();
            // The condition never holds, so runUntil lets the app run for the full 200 ms before
            // it comes back.
            start.runUntil(() -> false, Duration.ofMillis(200));
            screen.restart().resume();

            assertTrue("the receipt was not synchronized", start.runUntil(
                    () -> receipts.getUnsynchronized().subscribeOn(Schedulers.io()).blockingGet().isEmpty(), Duration.ofSeconds(10)));
            // These are the bodies posted to the user's own path; any one of them may carry the
            // purchase.
            JSONArray puts = bodies(start, "/flows/users/" + userId + "/apply-identities");
            boolean uploaded = false;
            for (int i = 0; i < puts.length(); i++) {
                JSONArray purchases = new JSONObject(puts.getString(i)).optJSONArray("purchases");
                // The null check skips a body that has no purchases array.
                for (int j = 0; purchases != null && j < purchases.length(); j++) {
                    JSONObject purchase = purchases.getJSONObject(j);
                    uploaded |= "token-1".equals(purchase.getString("token")) && "feature.ad_free".equals(purchase.getString("sku"));
                }
            }
            assertTrue(puts.toString(), uploaded);
            // Marking the receipt synchronized keeps it: the table still holds exactly one row.
            assertEquals(1, receipts.loadAll().subscribeOn(Schedulers.io()).blockingGet().size());
        }
    }

    /** The bodies the app sent to the stand-in server's path, in order. */
    private static JSONArray bodies(AppStart start, String path) throws Exception {
        // The server's base URL comes from the serverUrl property of app_local_config.properties
        // in the app's files directory; its posted endpoint returns a JSON array of the bodies.
        Properties local = new Properties();
        try (InputStream in = new FileInputStream(new File(start.app.getFilesDir(), "app_local_config.properties"))) {
            local.load(in);
        }
        try (InputStream in = new URL(local.getProperty("serverUrl") + "/standin/posted?path=" + path).openStream()) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}

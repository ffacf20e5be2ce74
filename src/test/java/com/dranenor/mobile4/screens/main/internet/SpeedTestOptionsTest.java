package com.dranenor.mobile4.screens.main.internet;

import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.onScreen;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.posted;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.saved;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.speedtestengine.TestResult;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.R;

/**
 * The speed test's choices on the internet tab, from the app's start: the single connection chosen
 * in the bottom sheet, test again after a result, and cancel from the top bar during a test, which
 * brings GO back and leaves the test unsaved and not uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpeedTestOptionsTest {

    @Test
    public void aSingleConnectionTestRunsThenTestAgainStartsOneThatCancelLeavesUnsaved() throws Exception {
        try (AppStart start = new AppStart()) {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
            Activity activity = start.launch(MainViewActivity.class);
            View go = activity.findViewById(R.id.go_button);
            assertTrue(start.runUntil(() -> onScreen(go), Duration.ofSeconds(10)));
            TabLayout connections = activity.findViewById(R.id.bottom_sheet_connection_tabs);
            connections.getTabAt(1).select();

            go.performClick();
            assertTrue(start.runUntil(() -> uploaded(start), Duration.ofSeconds(30)));
            TestResult single = saved(start);
            assertTrue(single.isSingleConnectionTest());
            assertTrue(posted(start, "/api/android.php").getString(0).contains("connections%5Bmode%5D=single"));

            View again = activity.findViewById(R.id.suite_completed_feedback_assembly_test_again);
            assertTrue(start.runUntil(() -> onScreen(again), Duration.ofSeconds(5)));
            again.performClick();
            View close = activity.findViewById(R.id.closeIcon);
            assertTrue(start.runUntil(() -> activity.findViewById(R.id.speedDisplayDownload).isShown() && onScreen(close),
                    Duration.ofSeconds(20)));
            assertFalse(single.getGuid().equals(start.component().getSpeedTestHandler().getCurrentTestResult().getGuid()));
            close.performClick();
            assertTrue(start.runUntil(() -> onScreen(go), Duration.ofSeconds(10)));
            assertNull(saved(start));
            assertEquals(1, posted(start, "/api/android.php").length());
        }
    }
}

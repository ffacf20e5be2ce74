/*
 * Drives the main screen of the whole app under Robolectric through AppStart, whose runUntil
 * checks a condition for up to a given time and returns false when time runs out, so every step
 * waits for what it needs on screen. The checks come from InternetTabTest's helpers. The single
 * method depends on its order: the first test's saved result and its one posted request are the
 * baseline for the cancelled test that follows, and the server search starts only after GO is back
 * and the sheet has settled collapsed.
 */
package com.dranenor.mobile4.screens.main.internet;

import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.onScreen;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.posted;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.saved;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.text;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.textsOnScreen;
import static com.dranenor.mobile4.screens.main.internet.InternetTabTest.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.speedtestengine.TestResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.R;

/**
 * The speed test's choices on the internet tab, from the app's start: the single connection chosen
 * in the bottom sheet, test again after a result, and cancel from the top bar during a test, which
 * brings GO back and leaves the test unsaved and not uploaded; then the server search, which lists
 * only the servers that match the term, or says that none do, and once cleared lists the default
 * servers again, one of which is picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpeedTestOptionsTest {

    @Test
    public void aSingleConnectionTestRunsThenTestAgainStartsOneThatCancelLeavesUnsaved() throws Exception {
        // AppStart is closed when the block ends, also when an assertion throws.
        try (AppStart start = new AppStart()) {
            // Set before the launch, so the activity starts in touch mode.
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
            Activity activity = start.launch(MainViewActivity.class);
            View go = activity.findViewById(R.id.go_button);
            // A timeout makes runUntil return false, which fails assertTrue; nothing is touched
            // before GO shows.
            assertTrue(start.runUntil(() -> onScreen(go), Duration.ofSeconds(10)));
            TabLayout connections = activity.findViewById(R.id.bottom_sheet_connection_tabs);
            connections.getTabAt(1).select();

            go.performClick();
            // Waits for the upload and not only the end of the test, so saved and posted below
            // already hold this test.
            assertTrue(start.runUntil(() -> uploaded(start), Duration.ofSeconds(30)));
            // Kept so its guid can be compared with the next test's guid.
            TestResult single = saved(start);
            assertTrue(single.isSingleConnectionTest());
            // The first request posted to the results API carries the single mode in its form
            // body.
            assertTrue(posted(start, "/api/android.php").getString(0).contains("connections%5Bmode%5D=single"));

            View again = activity.findViewById(R.id.suite_completed_feedback_assembly_test_again);
            assertTrue(start.runUntil(() -> onScreen(again), Duration.ofSeconds(5)));
            again.performClick();
            View close = activity.findViewById(R.id.closeIcon);
            // The download speed display together with the close icon marks a new test in
            // progress.
            assertTrue(start.runUntil(() -> activity.findViewById(R.id.speedDisplayDownload).isShown() && onScreen(close),
                    Duration.ofSeconds(20)));
            // A different guid shows that test again started a new test rather than showing the
            // old one.
            assertFalse(single.getGuid().equals(start.component().getSpeedTestHandler().getCurrentTestResult().getGuid()));
            close.performClick();
            assertTrue(start.runUntil(() -> onScreen(go), Duration.ofSeconds(10)));
            // After the cancel, saved gives null and the posted count stays at 1, the first test's
            // request only.
            assertNull(saved(start));
            assertEquals(1, posted(start, "/api/android.php").length());

            // The server on the opened sheet leads to the server search: the servers that match, or none.
            BottomSheetCoordinatorLayout sheet = activity.findViewById(R.id.bottom_sheet_coordinator_layout);
            // The sheet must settle collapsed first, so the tap on the handle expands it from a
            // known state.
            assertTrue(start.runUntil(() -> sheet.getBottomSheetBehaviorState() == BottomSheetBehavior.STATE_COLLAPSED,
                    Duration.ofSeconds(5)));
            activity.findViewById(R.id.bottom_sheet_handle).performClick();
            assertTrue(start.runUntil(() -> sheet.getBottomSheetBehaviorState() == BottomSheetBehavior.STATE_EXPANDED,
                    Duration.ofSeconds(5)));
            View server = activity.findViewById(R.id.bottom_sheet_server_item);
            // It takes a tap once the server is chosen again.
            assertTrue(start.runUntil(() -> onScreen(server) && server.hasOnClickListeners(), Duration.ofSeconds(15)));
            server.performClick();
            View root = activity.getWindow().getDecorView();
            int location = R.id.dranenor_textview_server_selection_item_server_location;
            // The list starts with three location texts, one for each default server.
            assertTrue(start.runUntil(() -> textsOnScreen(root, location).size() == 3, Duration.ofSeconds(5)));
            SearchView search = activity.findViewById(R.id.dranenor_edittext_fragment_server_selection_search_box);
            // false only sets the text without submitting. The match ignores case, so "loopback b"
            // finds "Loopback B".
            search.setQuery("loopback b", false);
            assertTrue(start.runUntil(() -> textsOnScreen(root, location).equals(Arrays.asList("Loopback B")), Duration.ofSeconds(5)));
            search.setQuery("nowhere", false);
            assertTrue(start.runUntil(() -> onScreen(activity.findViewById(R.id.dranenor_textview_fragment_server_selection_no_results)),
                    Duration.ofSeconds(5)));
            assertEquals(Arrays.asList(), textsOnScreen(root, location));

            // Cleared, the search gives the default servers back; the one picked shows on the Speed tab.
            search.setQuery("", false);
            // The default servers come back in their order A, B, C.
            assertTrue(start.runUntil(() -> textsOnScreen(root, location).equals(Arrays.asList("Loopback A", "Loopback B", "Loopback C")),
                    Duration.ofSeconds(5)));
            RecyclerView list = activity.findViewById(R.id.dranenor_recyclerview_fragment_server_selection_server_list);
            // Position 2 is Loopback C, the name the server subtitle must then show.
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            int picked = R.id.server_item_subtitle_text_view;
            assertTrue(start.runUntil(() -> activity.findViewById(picked).isShown()
                    && "Loopback C".equals(text(activity.findViewById(picked))), Duration.ofSeconds(5)));
        }
    }
}

/*
 * Holds three kinds of check. One is a dialog's fade driven frame by frame on a bare host
 * activity, and another a walk through the tools screens on the app's main activity. The last two
 * check Live's usage parsing and speed math directly. Only the walk sets the start and main
 * fields, and shown() relies on them to wait on that activity through AppStart's clock.
 * animatedUntil instead advances the main looper itself, because the dialog test runs without
 * AppStart.
 */
package com.dranenor.mobile4.screens.main.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.mobile4.testing.ScreenHost;
import com.dranenor.speedtest.live.UsageStatsUtil;
import com.dranenor.speedtest.live.store.AppConnectionUsageStats;
import com.dranenor.speedtest.live.store.AppConnectionUsageStatsTypeAdapterFactory;
import com.google.gson.GsonBuilder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.R;

/**
 * The Live tools screens, which nothing in this version opens: the tools container added
 * to the main screen after the app's start shows the tools selection with its two cards; the Live
 * card leads to Live's onboarding, whose button (with the system's VPN consent given) leads to
 * Live, which offers to enable itself and then shows its chart and its pager of apps.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {
    /**
     * Set only in selectionLeadsThroughLiveOnboardingToLive; shown() reads both fields, so it
     * works only inside that test.
     */
    private AppStart start;
    private Activity main;

    /** The view of this id, once it is shown. */
    private View shown(int id) {
        // width > 0 waits past layout as well as visibility, so the returned view can take a
        // click.
        assertTrue("not shown: " + main.getResources().getResourceEntryName(id), start.runUntil(() -> {
            View view = main.findViewById(id);
            return view != null && view.isShown() && view.getWidth() > 0;
        }, Duration.ofSeconds(10)));
        // Looked up again after the wait, because the lambda cannot hand its view out.
        return main.findViewById(id);
    }

    /** Runs the main looper's clock, a frame at a time, until the condition holds (at most 10 s of it). */
    private static boolean animatedUntil(BooleanSupplier condition) {
        // Up to 600 frames of 16 ms, which is 9.6 s of looper time; the condition is checked
        // before each frame, so one that already holds costs no frames.
        for (int frame = 0; frame < 600 && !condition.getAsBoolean(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Checked once more because the loop can end on the frame cap without a final check.
        return condition.getAsBoolean();
    }

    @Test
    @Config(application = Application.class)
    public void theVpnDialogOpenedAgainWhileItFadesOutStaysOpen() {
        // A bare ScreenHost under a plain Application, so none of the app's startup runs.
        Activity activity = Robolectric.buildActivity(ScreenHost.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        VpnDisconnectDialog dialog = new VpnDisconnectDialog(activity, root);
        View card = dialog.findViewById(R.id.vpn_disable_dialog);
        dialog.show();
        // An alpha of 1 marks the end of the fade-in.
        assertTrue(animatedUntil(() -> card.getAlpha() == 1f));

        // hide starts the fade-out, and show follows before any frame has run. The card must fade
        // back to alpha 1 and the dialog must still report shown, so the end of the interrupted
        // fade-out must not close it.
        dialog.hide(null, null);
        dialog.show();
        assertTrue(animatedUntil(() -> card.getAlpha() == 1f));
        assertTrue(dialog.isShown());
    }

    @Test
    public void selectionLeadsThroughLiveOnboardingToLive() throws Exception {
        try (AppStart app = new AppStart()) {
            start = app;
            // main must be set before the first shown() call below.
            main = start.launch(MainViewActivity.class);
            ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ToolsContainerFragment.create()).commit();

            // commit is asynchronous, so the tools fragment appears only once shown() has run the
            // clock.
            View coverage = shown(R.id.tool_coverage);
            assertEquals(main.getString(R.string.tools_coverage_map_description),
                    ((TextView) coverage.findViewById(R.id.tool_selection_card_description_text)).getText().toString());
            shown(R.id.tool_live).performClick();

            shown(R.id.live_onboarding_card_progress_button).performClick();
            // A one-element array lets the lambda hand out the intent it takes.
            Intent[] consent = new Intent[1];
            // The first activity started after the onboarding button is taken as the consent
            // request. getNextStartedActivity removes it from the queue, and its result is then
            // fed back as RESULT_OK.
            assertTrue("no VPN consent asked for", start.runUntil(
                    () -> (consent[0] = shadowOf(main).getNextStartedActivity()) != null, Duration.ofSeconds(10)));
            shadowOf(main).receiveResult(consent[0], Activity.RESULT_OK, null);

            // The enable button, then the chart, the pager and the app list are each waited for in
            // turn.
            shown(R.id.live_enable_btn).performClick();
            shown(R.id.live_speed_chart);
            shown(R.id.live_app_content_view_pager);
            shown(R.id.live_app_list);
        }
    }

    /** An app's usage as Live's aggregator hands it on, here with two samples: the first is read. */
    @Test
    public void aUsageReportWithSeveralSamplesIsRead() {
        // Parsed through the registered adapter factory. The samples hold rx sizes 5 and 7, and
        // rxSize must come out as 5, the first sample's.
        AppConnectionUsageStats stats = new GsonBuilder()
                .registerTypeAdapterFactory(new AppConnectionUsageStatsTypeAdapterFactory()).create()
                .fromJson("{\"app\":\"app.a\",\"samples\":[{\"rx\":{\"size\":5},\"ts\":1,\"te\":2},"
                        + "{\"rx\":{\"size\":7},\"ts\":2,\"te\":3}],\"connection\":\"wifi\"}",
                        AppConnectionUsageStats.class);
        assertEquals("wifi", stats.connection);
        assertEquals(Long.valueOf(5), stats.rxSize);
    }

    /** Usage of a single instant has no duration, so it shows no speed. */
    @Test
    public void usageOfNoDurationShowsNoSpeed() {
        // A duration of 0 yields 0 Mbps instead of a division by zero; the delta of 0 demands
        // exactly 0.
        assertEquals(0f, UsageStatsUtil.getMbps(125000, 0), 0f);
    }
}

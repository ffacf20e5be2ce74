package com.dranenor.mobile4.screens.main.internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.MainInternetAnimationCoordinatorImpl;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.mobile4.views.HostAssemblyDotsViewV2;
import com.dranenor.mobile4.views.go.GoButton;
import com.dranenor.mobile4.views.rating.StarView;
import com.dranenor.speedtestengine.TestResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.R;

/**
 * The internet tab from the app's start, as a user has it: the network status badge says the
 * connection is good; GO runs the speed test against the stand-in server, and the result is shown
 * with its titles, saved and its upload accepted, with no closed-ad message; after it come the
 * cards: the web page's preview and the survey, which takes an answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InternetTabTest {

    /** Fully on the screen, where a user sees and taps it. */
    public static boolean onScreen(View view) {
        Rect shown = new Rect();
        return view != null && view.isShown() && view.getWidth() > 0 && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The texts of the views of this id under root that are fully on the screen, in tree order. */
    static List<String> textsOnScreen(View root, int id) {
        List<String> texts = new ArrayList<>();
        if (root.getId() == id && onScreen(root)) texts.add(text(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(textsOnScreen(((ViewGroup) root).getChildAt(i), id));
        }
        return texts;
    }

    /** What the stand-in server was posted at the path, in order. */
    static JSONArray posted(AppStart start, String path) throws Exception {
        Properties local = new Properties();
        try (InputStream in = new FileInputStream(new File(start.app.getFilesDir(), "app_local_config.properties"))) {
            local.load(in);
        }
        try (InputStream in = new URL(local.getProperty("serverUrl") + "/standin/posted?path=" + path).openStream()) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The handler's current test as the results database holds it, or null. */
    static TestResult saved(AppStart start) {
        TestResult current = start.component().getSpeedTestHandler().getCurrentTestResult();
        return current == null ? null : start.component().getResultsManager()
                .getSpeedTestResult(current.getGuid()).toMaybe().onErrorComplete().blockingGet();
    }

    static boolean uploaded(AppStart start) {
        TestResult saved = saved(start);
        return saved != null && saved.getResultId() > 0;
    }

    @Test
    @Config(application = Application.class)
    public void theBottomSheetDotsLaidOutShorterThanOneDotHoldNoDots() {
        HostAssemblyDotsViewV2 dots = new HostAssemblyDotsViewV2(RuntimeEnvironment.getApplication());
        dots.layout(0, 0, 60, 1);
        assertTrue(dots.isViewReadyToBeUsed());
    }

    /** A rating star given a new color is drawn again, in that color. */
    @Test
    @Config(application = Application.class)
    public void aStarGivenANewColorIsRedrawnInIt() {
        int[] drawn = {0};
        Canvas canvas = new Canvas(Bitmap.createBitmap(36, 36, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                drawn[0] = paint.getColor();
            }
        };
        StarView star = new StarView(RuntimeEnvironment.getApplication());
        star.layout(0, 0, 36, 36);
        star.draw(canvas);
        star.setColor(Color.RED);
        assertTrue(star.isDirty());
        star.draw(canvas);
        assertEquals(Color.RED, drawn[0]);
    }

    @Test
    public void goRunsTheTestThenItsResultIsShownSavedAndUploadedAndTheCardsFollow() throws Exception {
        try (AppStart start = new AppStart()) {
            // A user's phone is in touch mode: no view takes focus (nor scrolls the tab to it).
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
            Activity activity = start.launch(MainViewActivity.class);
            GoButton go = activity.findViewById(R.id.go_button);
            assertTrue(start.runUntil(() -> onScreen(go), Duration.ofSeconds(10)));
            assertEquals("GO", go.getLabelText());
            // The connection choice peeks from the bottom sheet; its handle opens it on the server.
            assertTrue(onScreen(activity.findViewById(R.id.bottom_sheet_connection_tabs)));
            View server = activity.findViewById(R.id.bottom_sheet_server_item);
            BottomSheetCoordinatorLayout sheet = activity.findViewById(R.id.bottom_sheet_coordinator_layout);
            activity.findViewById(R.id.bottom_sheet_handle).performClick();
            assertTrue(start.runUntil(() -> sheet.getBottomSheetBehaviorState() == BottomSheetBehavior.STATE_EXPANDED,
                    Duration.ofSeconds(5)));
            assertTrue(onScreen(server));
            // the server that the ping selection found closest (the stand-in's three answer alike)
            assertEquals(start.component().getServeManager().getClosestServerByPing().getName(),
                    text(server.findViewById(R.id.server_item_subtitle_text_view)));
            // It is no favourite, so it shows no favourite star.
            assertFalse(server.findViewById(R.id.server_item_star_image_view).isShown());
            activity.findViewById(R.id.bottom_sheet_handle).performClick();
            assertTrue(start.runUntil(() -> sheet.getBottomSheetBehaviorState() == BottomSheetBehavior.STATE_COLLAPSED,
                    Duration.ofSeconds(5)));

            // The badge: the DNS-over-HTTPS probes reach the server, so the connection is good.
            TextView badge = activity.findViewById(R.id.network_status_text);
            assertTrue(start.runUntil(() -> activity.getString(R.string.network_status_you_are_connected)
                    .contentEquals(badge.getText()), Duration.ofSeconds(15)));
            assertEquals(activity.getColor(R.color.network_status_success), go.getCurrentStrokeColor());

            go.performClick();
            assertTrue(start.runUntil(() -> uploaded(start), Duration.ofSeconds(30)));
            TestResult result = saved(start);
            assertTrue(result.getDownload() > 0 && result.getUpload() > 0 && result.getLatencyComplete());
            // The server kept the report it was posted and answered its id, which the result keeps.
            JSONArray reports = posted(start, "/api/android.php");
            assertEquals(1, reports.length());
            assertTrue(reports.getString(0).contains("guid=" + result.getGuid()));
            assertEquals(1, result.getResultId());
            View id = activity.findViewById(R.id.test_result_id_text);
            assertTrue(start.runUntil(() -> onScreen(id) && text(id).endsWith(": 1"), Duration.ofSeconds(5)));
            View download = activity.findViewById(R.id.download_result_view);
            assertTrue(onScreen(download));
            assertTrue(text(download.findViewById(R.id.txt_test_result_value)).matches("[1-9][0-9,.]*"));
            // Each value has its title: download, upload, jitter, and ping over its three values.
            assertEquals(Arrays.asList("Download", "Upload", activity.getString(R.string.dranenor_speedtest_speed_results_assembly_jitter_title),
                    activity.getString(R.string.dranenor_speedtest_speed_results_assembly_ping_title)),
                    textsOnScreen(activity.findViewById(R.id.results_assembly_layout), R.id.txt_test_result_title));
            // The ad slot: no ad filled, none was closed, so neither the closed message nor the pill.
            assertTrue(activity.findViewById(R.id.suite_completed_layout_top).isShown());
            assertFalse(activity.findViewById(R.id.ad_closed_message).isShown());
            assertFalse(activity.findViewById(R.id.remove_ads_button).isShown());

            // The cards: the web card shows the page's title; the survey asks to rate the provider.
            assertTrue(start.runUntil(() -> "Understanding internet speeds".equals(text(activity.findViewById(R.id.webview_title))),
                    Duration.ofSeconds(10)));
            RecyclerView answers = activity.findViewById(R.id.survey_view).findViewById(R.id.surveyViewRecyclerView);
            assertEquals(5, answers.getAdapter().getItemCount());
            assertTrue(start.runUntil(() -> answers.getChildCount() == 5, Duration.ofSeconds(5)));
            answers.getChildAt(3).performClick();
            // The answer is taken: the prompt gives way to the feedback title.
            View feedback = activity.findViewById(R.id.survey_view).findViewById(R.id.surveyViewFeedbackTitle);
            assertTrue(start.runUntil(feedback::isShown, Duration.ofSeconds(5)));
        }
    }

    /** A top-bar icon asked to show again while it fades out ends shown, not gone. */
    @Test
    public void anIconShownAgainWhileItFadesOutStaysShown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View icon = new View(activity);
        activity.setContentView(icon);
        int[] ended = {0};
        icon.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0]++;
            }
        });
        MainInternetAnimationCoordinatorImpl coordinator = new MainInternetAnimationCoordinatorImpl(activity);
        coordinator.animateViewOut(icon, 300);
        coordinator.animateViewIn(icon, 300);
        for (int frame = 0; ended[0] == 0 && frame < 1000; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(1, ended[0]);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(1f, icon.getAlpha(), 0f);
    }
}

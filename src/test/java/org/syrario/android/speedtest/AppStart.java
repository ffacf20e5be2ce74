/*
 * Drives a full cold start of the app inside Robolectric. The constructor installs a crash
 * collector, starts the Python server process, reads the ports from its first line, sets device
 * state and writes the server URL into the app's files dir. launch is then called once: it
 * installs providers, starts the launcher activity, waits for initialization and follows each
 * intent that nextStarted returns. runUntil is the one loop that pumps the looper, draws frames
 * and surfaces crashes; nextStarted, grant and actAsUser act inside it. close must run last, to
 * tear down activities, the process and the bitmap, and to restore the earlier default handler.
 */
package org.syrario.android.speedtest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.dranenor.mobile4.app.AppComponent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Starts the app as a user does, with Robolectric as its host: the stand-in server
 * (stubs/server/standin_server.py) on ephemeral ports, the setting that points the app's servers
 * at it, a device as a phone has it, the Application from the manifest, then the launcher intent.
 * From there it runs the main looper and follows each activity the app itself starts, doing what a
 * first-run user does on the screens that wait for them, until the app rests. Any exception that
 * no one catches fails the start, as it would end the app on a device. Shared by RunApp (the start
 * command) and AppStartTest.
 */
public final class AppStart implements AutoCloseable {
    /**
     * Matches the server's first output line; group 1 is the HTTP port that goes into serverUrl.
     */
    private static final Pattern PORTS = Pattern.compile("http://127\\.0\\.0\\.1:(\\d+) tcp 127\\.0\\.0\\.1:(\\d+)");
    /**
     * How long runUntil sleeps between passes. The looper clock then moves by the real elapsed
     * time, so this only sets how often the condition is polled and frames are drawn.
     */
    private static final Duration STEP = Duration.ofMillis(20);
    /**
     * How long the landing screen must go without a layout request before nextStarted counts it as
     * resting.
     */
    private static final Duration REST = Duration.ofMillis(500);
    /** The buttons that lead on through the first-run pages. */
    private static final int[] FORWARD = {R.id.welcome_message_next_button, R.id.continue_button, R.id.next_button,
            R.id.enable_bg_sampling_do_not_allow_button};

    public final Application app = RuntimeEnvironment.getApplication();
    /** The activities in the order the app started them; the last one is where it landed. */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Its merged stdout and stderr are read only for the first line; close destroys it.
     */
    private final Process server;
    /** The display the current window is drawn on, as large as that window. */
    private final Canvas frame = new Canvas();
    /**
     * Backing bitmap of frame. It is null until the first drawable window, replaced in frameFor
     * when the window size changes, and recycled in close.
     */
    private Bitmap display;
    /** When the main looper's clock was last moved on, in wall-clock nanoseconds. */
    private long clockMoved;
    /**
     * Filled from any thread by the default handler, hence copy-on-write; runUntil checks it each
     * pass and fails with the first entry.
     */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    /**
     * Captured before the constructor replaces it, so close can put it back and later tests don't
     * inherit the collector.
     */
    private final Thread.UncaughtExceptionHandler hostHandler = Thread.getDefaultUncaughtExceptionHandler();
    /** What the user did, in order. */
    public final List<String> steps = new ArrayList<>();
    /** What the user has answered or tapped already. */
    private final Set<Object> handled = Collections.newSetFromMap(new IdentityHashMap<>());

    public AppStart() throws IOException {
        // What would end the app's process on a device: an exception that no one catches, on any
        // thread (RxJava hands undeliverable errors there too).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Port 0 lets the server pick free ports, which it reports on its first line. stderr is
        // merged so that a start-up error shows in that line.
        server = new ProcessBuilder("python3", "stubs/server/standin_server.py", "--http-port", "0", "--tcp-port", "0")
                .redirectErrorStream(true).start();
        // readLine blocks until the server prints a line or exits. On exit it returns null, which
        // String.valueOf turns into "null", so the matcher and the error message still work.
        String first = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).readLine();
        Matcher ports = PORTS.matcher(String.valueOf(first));
        if (!ports.find()) {
            // The process is destroyed before throwing, because close is never reached when the
            // constructor fails.
            server.destroy();
            throw new IOException("stand-in server did not start: " + first);
        }
        // Runs before launch, so the app sees this device state from its first read.
        setUpDevice();
        // AppLocalConfig reads this once, when the start-up queue first asks for it.
        try (OutputStream out = new FileOutputStream(new File(app.getFilesDir(), "app_local_config.properties"))) {
            out.write(("serverUrl=http://127.0.0.1:" + ports.group(1) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * What a device has and Robolectric's lacks: a Wi-Fi network that reaches the internet, an
     * ANDROID_ID from its first boot, a TelephonyManager for the subscription id of each SIM
     * slot, even an empty one, and an H.264 video decoder.
     */
    private void setUpDevice() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        Network wifi = ShadowNetwork.newInstance(1);
        NetworkCapabilities wifiCapabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifiCapabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED}) {
            shadowOf(wifiCapabilities).addCapability(capability);
        }
        // Robolectric's default networks are cleared first, so the Wi-Fi network added here is the
        // only one and the active one.
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).addNetwork(wifi, wifiInfo);
        shadowOf(connectivity).setActiveNetworkInfo(wifiInfo);
        shadowOf(connectivity).setNetworkCapabilities(wifi, wifiCapabilities);
        // A random 64-bit value in hex, new for each AppStart.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(new SecureRandom().nextLong()));
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Slots 0 to 2 each map their subscription id to this same manager, so a lookup by any
        // slot's id, an empty slot's included, gets a working instance.
        for (int slot = 0; slot < 3; slot++) {
            shadowOf(telephony).setTelephonyManagerForSubscriptionId(SubscriptionManager.getSubscriptionId(slot), telephony);
        }
        addVideoDecoder();
    }

    /**
     * A phone's H.264 decoder, up to level 5.1 and 4096 pixels a side: it takes each access unit
     * and renders its picture to the output surface, so no bytes come out of it.
     */
    private static void addVideoDecoder() {
        String name = "c2.android.avc.decoder";
        // The 4096x4096 format sets the largest size the capabilities advertise.
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 4096, 4096);
        List<CodecProfileLevel> levels = new ArrayList<>();
        for (int profile : new int[] {CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCProfileHigh}) {
            CodecProfileLevel level = new CodecProfileLevel();
            level.profile = profile;
            level.level = CodecProfileLevel.AVCLevel51;
            levels.add(level);
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsSoftwareOnly(true)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setProfileLevels(levels.toArray(new CodecProfileLevel[0]))
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        // Input buffers are 1 << 20 = 1,048,576 bytes and output buffers 0 bytes. The callback
        // only consumes each input by moving its position to its limit and writes no output.
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(1 << 20, 0, (in, out) -> in.position(in.limit())));
    }

    /**
     * Creates the manifest's content providers, as Android does when it starts the app's process;
     * Robolectric leaves them out.
     */
    private void installProviders() throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // providers is null when the manifest declares none; that case installs nothing.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider is loaded by its declared class name, created, and registered under
            // its authority, so content-resolver calls reach it.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /**
     * Starts the launcher activity and follows the app's own navigation until it rests on an
     * activity of the given class; returns that activity.
     */
    public Activity launch(Class<? extends Activity> landing) throws Exception {
        // Providers go in before any activity starts, as on a device where they exist before the
        // first activity.
        installProviders();
        // Frames come at a display's pace, one each 16 ms of the looper's clock: the splash screen
        // skips each draw while it is kept, and Robolectric would otherwise redraw at once, forever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // setPackage limits resolution to this app's own launcher activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", info);
        intent.setClassName(app.getPackageName(), info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(intent);
        // This waits up to 60 s of wall clock; if the app crashes first, runUntil throws instead.
        assertTrue("the start-up queue did not complete",
                runUntil(() -> component().getAppInitializationManager().isAppInitialized(), Duration.ofSeconds(60)));
        Intent next;
        // landed is true only when the current activity is already of the landing class;
        // nextStarted then just waits for the screen to rest. A null return ends the loop.
        while ((next = nextStarted(landing.isInstance(current()))) != null) {
            ActivityController<? extends Activity> previous = started.get(started.size() - 1);
            // Lifecycle order as on a device: the old activity pauses before the new one is set up
            // and stops after it. It is destroyed only if it called finish; otherwise it stays in
            // started as a back-stack entry.
            previous.pause();
            start(next);
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy();
        }
        return current();
    }

    public Activity current() {
        // Throws if nothing has started yet, so callers that may run earlier check started first,
        // as runUntil does.
        return started.get(started.size() - 1).get();
    }

    public AppComponent component() {
        // The Application must implement AppComponentProvider, or this cast fails.
        return ((AppComponent.AppComponentProvider) app).getComponent();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        ComponentName target = intent.resolveActivity(app.getPackageManager());
        assertNotNull("no activity here answers " + intent, target);
        Class<? extends Activity> cls = Class.forName(target.getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the new activity is resumed
        // and attached when it is added.
        started.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * The next activity the current one starts, waiting while the app works and doing what a user
     * does when a screen waits for them; null if none comes. On the landing activity it waits only
     * until the screen rests: no new layout asked for in half a second.
     */
    private Intent nextStarted(boolean landed) {
        Activity current = current();
        View screen = current.getWindow().getDecorView();
        // Single-element arrays let the lambda write these values back.
        Intent[] next = new Intent[1];
        long[] restingSince = {System.nanoTime()};
        runUntil(() -> {
            // getNextStartedActivity consumes the intent, so each started activity is seen once.
            next[0] = shadowOf(current).getNextStartedActivity();
            // A permission request is answered here rather than followed as an activity, and the
            // wait goes on.
            if (next[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction())) {
                grant(current, next[0]);
                next[0] = null;
            } else if (next[0] == null) {
                // The user acts only when nothing was started this pass, so a tap doesn't race a
                // pending navigation.
                actAsUser(current);
            }
            if (screen.isLayoutRequested()) restingSince[0] = System.nanoTime();
            // For example, once landed with the last layout request at 1.2 s, the wait ends just
            // after 1.7 s, or at the 10 s timeout. When not landed, only a started activity ends
            // it, within 60 s.
            return next[0] != null || landed && System.nanoTime() - restingSince[0] > REST.toNanos();
        }, landed ? Duration.ofSeconds(10) : Duration.ofSeconds(60));
        // A timed-out wait leaves null, so launch stops on the current activity.
        return next[0];
    }

    /** The system's permission prompt, answered by a user who allows all it asks for. */
    private void grant(Activity activity, Intent prompt) {
        String[] permissions = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // The grants go to the app first, so permission checks agree with the result delivered
        // next.
        shadowOf(app).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Delivered to the activity as the prompt's result, with every permission marked granted.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        steps.add("allowed " + String.join(", ", permissions));
    }

    /**
     * The first-run user, on a screen that waits for them: accepts a dialog's offer, or taps the
     * button that leads on, once each, when it is fully on a settled screen. On the onboarding
     * page that asks for background location, that is "do not allow".
     */
    private void actAsUser(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // handled.add returns false for a dialog already answered, so each dialog gets one click
        // even while it stays the latest.
        if (dialog instanceof AlertDialog && dialog.isShowing() && handled.add(dialog)) {
            Button accept = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            accept.performClick();
            steps.add("tapped \"" + accept.getText() + "\" in a dialog");
            return;
        }
        // FORWARD is tried in order and at most one tap happens per call; the next tap waits for a
        // later pass of runUntil.
        for (int id : FORWARD) {
            View button = activity.findViewById(id);
            // A button is marked handled only when performClick reports that a listener ran, so
            // one without a listener is tried again on later passes.
            if (button != null && onSettledScreen(button) && !handled.contains(button) && button.performClick()) {
                handled.add(button);
                steps.add("tapped #" + activity.getResources().getResourceEntryName(id) + " in " + activity.getClass().getSimpleName());
                return;
            }
        }
    }

    /**
     * A view counts as settled when it is shown, its whole area is visible on screen, and no
     * ViewPager2 above it is mid-scroll. A page still sliding in is clipped or has a non-idle
     * pager, so the tap waits.
     */
    private static boolean onSettledScreen(View view) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)
                || shown.width() != view.getWidth() || shown.height() != view.getHeight()) return false;
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ViewPager2 && ((ViewPager2) p).getScrollState() != ViewPager2.SCROLL_STATE_IDLE) return false;
        }
        return true;
    }

    /**
     * Runs the main looper, its clock moving with the wall clock so that delayed messages come due
     * while background threads work, and draws the current activity's window each step once it
     * is laid out, as a display does, into a canvas of the window's size (a drawer or a pager
     * slides only as frames are drawn, and only views the canvas doesn't clip are drawn), until
     * the condition holds or the time is up.
     */
    public boolean runUntil(BooleanSupplier condition, Duration timeout) {
        long end = System.nanoTime() + timeout.toNanos();
        // The clock is measured from entry, so time spent outside runUntil doesn't jump the looper
        // forward.
        clockMoved = System.nanoTime();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Before the first activity starts there is no window to draw.
            View window = started.isEmpty() ? null : current().getWindow().getDecorView();
            // A window still waiting for layout, or with zero size, is not drawn yet.
            if (window != null && !window.isLayoutRequested() && window.getWidth() > 0 && window.getHeight() > 0) {
                window.draw(frameFor(window));
            }
            // Crashes are checked before the condition, so a crash fails the run even if the
            // condition also holds.
            if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
            if (condition.getAsBoolean()) return true;
            // Checked after the condition, so a condition that holds at the timeout still returns
            // true.
            if (System.nanoTime() > end) return false;
            try {
                Thread.sleep(STEP.toMillis());
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the run ends as a timeout.
                Thread.currentThread().interrupt();
                return false;
            }
            // by the wall-clock time since it last moved, drawing and all (a nested run moves it too)
            long now = System.nanoTime();
            // For example, a pass that took 35 ms of wall time, sleep included, moves the looper
            // clock by 35 ms and runs the messages that came due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clockMoved));
            clockMoved = now;
        }
    }

    /** The display's canvas, its bitmap made anew only when a window of another size comes. */
    private Canvas frameFor(View window) {
        // A window of another size, as after a new activity, gets a new bitmap. The old one is
        // recycled only after the canvas points at the new one.
        if (display == null || display.getWidth() != window.getWidth() || display.getHeight() != window.getHeight()) {
            Bitmap old = display;
            display = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            frame.setBitmap(display);
            if (old != null) old.recycle();
        }
        return frame;
    }

    @Override
    public void close() {
        // Newest first, as a back stack unwinds; activities already finished and destroyed in
        // launch are skipped.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) started.get(i).pause().stop().destroy();
        }
        server.destroy();
        if (display != null) {
            // The canvas drops the bitmap before the bitmap is recycled.
            frame.setBitmap(null);
            display.recycle();
        }
        Thread.setDefaultUncaughtExceptionHandler(hostHandler);
    }
}

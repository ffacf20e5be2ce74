/*
 * Wraps one app, started by AppStart and launched on MainViewActivity, and lets tests act on it as
 * a user would: find a shown view by id, tap it, read its texts, type into it, and wait. Every
 * wait goes through settle, which passes a condition and a timeout to AppStart.runUntil. shown,
 * tap, type and get are all built on settle, so the app keeps running while a test waits. Being
 * AutoCloseable, it fits try-with-resources, and close passes on to AppStart.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dranenor.mobile4.screens.main.MainViewActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.syrario.android.speedtest.AppStart;
import org.syrario.android.speedtest.gworld.R;

/**
 * A user of the started app (AppStart) who opens the side menu with its button and then looks for,
 * taps and types into what the menu shows.
 */
public final class SideMenuUser implements AutoCloseable {
    public final AppStart start;
    public final Activity main;

    public SideMenuUser() throws Exception {
        start = new AppStart();
        // main is the window every search starts from; it is launched before any method can be
        // called.
        main = start.launch(MainViewActivity.class);
    }

    public void openSideMenu() {
        main.findViewById(R.id.side_menu_hamburger_button).performClick();
        // Waits until the menu's container is shown, so calls made after openSideMenu find the
        // menu's views.
        shown(R.id.side_menu_fragment_container);
    }

    boolean settle(BooleanSupplier condition, Duration timeout) {
        // Returns whether the condition held before the timeout. With a condition that never
        // holds, it simply runs the app for the whole timeout, which is how tap and type pause.
        return start.runUntil(condition, timeout);
    }

    /** The shown view of this id, once one is shown. */
    @SuppressWarnings("unchecked")
    public <T extends View> T shown(int id) {
        // A one-slot array, because the lambda can only write into an effectively final holder; it
        // keeps the last search's result when the wait ends.
        View[] found = new View[1];
        settle(() -> (found[0] = find(main.getWindow().getDecorView(), id)) != null, Duration.ofSeconds(10));
        // After ten seconds with no match, the failure names the id's resource entry.
        assertNotNull("not shown: " + main.getResources().getResourceEntryName(id), found[0]);
        return (T) found[0];
    }

    private static View find(View view, int id) {
        // A view that is not shown hides its whole subtree, so the search never enters it; the
        // first match in depth-first child order wins.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    void tap(int id) {
        // performClick returns false when the view has no click listener, which fails the
        // assertion. The 400 ms of running afterwards lets the screen respond.
        assertTrue(shown(id).performClick());
        settle(() -> false, Duration.ofMillis(400));
    }

    /** The texts that the shown view of this id and its shown children hold, a line each. */
    String texts(int id) {
        StringBuilder texts = new StringBuilder();
        collectTexts(shown(id), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        // Parents come before children, and each shown TextView adds its text and a newline: a row
        // showing Ping then 21 gives Ping, newline, 21, newline.
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    void type(int id, String text) {
        EditText field = shown(id);
        field.setText(text);
        settle(() -> false, Duration.ofMillis(100));
    }

    /** The value the single gives, with the main looper running meanwhile (it may work there). */
    <T> T get(io.reactivex.Single<T> single) {
        // The subscription may only deliver while the main looper runs, which settle does. RxJava
        // singles never emit null, so a non-null value means one arrived within ten seconds.
        java.util.concurrent.atomic.AtomicReference<T> value = new java.util.concurrent.atomic.AtomicReference<>();
        single.subscribe(value::set);
        assertTrue(settle(() -> value.get() != null, Duration.ofSeconds(10)));
        return value.get();
    }

    /** A request to the stand-in server that the app's settings point at; its answer. */
    String server(String method, String path, JSONObject body) throws Exception {
        // The app's files directory holds one line, serverUrl= followed by the base address.
        // Trimming it and removing that prefix leaves the base, to which path is appended as
        // given.
        String base = new String(Files.readAllBytes(new File(start.app.getFilesDir(), "app_local_config.properties").toPath()),
                StandardCharsets.UTF_8).trim().replaceFirst("^serverUrl=", "");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        // Only a non-null body turns on output and is sent as UTF-8 JSON text; with null, nothing
        // is written.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // For an error status, getInputStream throws an IOException, which this method passes on
        // to the test.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() {
        start.close();
    }
}

/*
 * Performs the AppStart launch with native graphics, in a 360x640 dp xhdpi configuration. It then
 * renders the landed screen to a PNG, writes its view tree to a file, and prints the activity
 * path, the user's steps, any waiting prompt and the visible texts.
 */
package org.syrario.android.speedtest;

import android.app.Activity;
import android.view.View;

import com.dranenor.mobile4.screens.main.MainViewActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the start command, mvn -q test -Dtest=RunApp (kept out of the normal run by the pom).
 * Starts the app as a user does (see AppStart), prints the visible texts of the screen it lands on
 * and writes target/run-app/screen.png and target/run-app/views.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void launch() throws Exception {
        try (AppStart start = new AppStart()) {
            Activity landed = start.launch(MainViewActivity.class);
            View root = landed.getWindow().getDecorView();
            // Relative to the working directory. writePng creates it, so it must run before
            // views.txt is written.
            File dir = new File("target/run-app");
            File png = new File(dir, "screen.png");
            Screens.writePng(root, png);
            List<String> texts = new ArrayList<>();
            String views = Screens.dump(root, texts);
            Files.write(new File(dir, "views.txt").toPath(), views.getBytes(StandardCharsets.UTF_8));
            StringBuilder path = new StringBuilder();
            // Joins the started activities' simple names with arrows, so three activities print as
            // A -> B -> C; an empty builder marks the first name.
            start.started.forEach(c -> path.append(path.length() == 0 ? "" : " -> ").append(c.get().getClass().getSimpleName()));
            System.out.println("Started: " + path);
            start.steps.forEach(step -> System.out.println("  user " + step));
            // Read after the landing, so it shows whatever prompt the start left queued.
            Object prompt = start.component().getUserPromptFeed().getCurrentPrompt();
            System.out.println("Prompt waiting: " + (prompt == null ? "none" : prompt.getClass().getSimpleName()));
            // At xhdpi's 2x density, the qualifiers' 360x640 dp screen is 720x1280 px.
            System.out.println("Landed on " + landed.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            System.out.println("Visible texts:");
            texts.forEach(t -> System.out.println("  " + t));
            System.out.println("Views: " + new File(dir, "views.txt").getAbsolutePath());
            System.out.println("Screen: " + png.getAbsolutePath());
        }
    }
}

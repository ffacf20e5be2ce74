/*
 * Two helpers over a laid-out view tree. writePng draws the root into a bitmap of its size and
 * saves it as a PNG. dump walks the shown views depth-first into an indented listing and collects
 * their texts on the way.
 */
package org.syrario.android.speedtest;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/** A shown screen as a PNG (Robolectric's native graphics) and as a tree of its visible views. */
final class Screens {
    private Screens() {}

    static void writePng(View root, File file) throws IOException {
        // createBitmap throws for a zero width or height, so the root must be laid out first.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Creates the missing directories; the file's path must name a parent directory.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
        }
    }

    /** One line a shown view: class, #id, text, bounds on screen; the texts are also added to texts. */
    static String dump(View root, List<String> texts) {
        StringBuilder sb = new StringBuilder();
        dump(root, 0, sb, texts);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb, List<String> texts) {
        // A hidden view ends its branch; its children are not shown either.
        if (!v.isShown()) return;
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids that aren't resource names, such as generated ones, throw here and are
                // printed in hex instead, for example #0x1.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String text = ((TextView) v).getText().toString();
            sb.append(" text=\"").append(text).append('"');
            texts.add(text);
        }
        // Bounds print as [left,top][right,bottom], for example [0,0][720,96].
        sb.append(' ').append(r.toShortString()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of children is indented two more spaces.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb, texts);
        }
    }
}

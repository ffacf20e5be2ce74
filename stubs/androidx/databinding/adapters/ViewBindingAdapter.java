// Stand-in for the data binding adapters (androidx.databinding:databinding-adapters, not served): start and end padding in pixels.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    private static int pixels(float padding) {
        // A value under half a pixel gives 0 here; the library gives 1 or -1 for any nonzero
        // value.
        return Math.round(padding);
    }

    public static void setPaddingStart(View view, float padding) {
        view.setPaddingRelative(pixels(padding), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), pixels(padding), view.getPaddingBottom());
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): animation easing.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Accelerates through the first half and slows down through the second. */
    public static final EasingFunction EaseInOutQuad = input ->
            input < 0.5f ? 2 * input * input : 1 - 2 * (1 - input) * (1 - input);
}

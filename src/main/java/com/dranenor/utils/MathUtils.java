/*
 * Clamps values into a range; min is applied last, so with min above max the result is min.
 * Example: clamp(15, 0, 10) gives 10.
 */
package com.dranenor.utils;

public class MathUtils {
    public static long clamp(long val, long min, long max) {
        return Math.max(Math.min(val, max), min);
    }

    public static int clamp(int val, int min, int max) {
        return Math.max(Math.min(val, max), min);
    }

    public static float clamp(float val, float min, float max) {
        return Math.max(Math.min(val, max), min);
    }
}

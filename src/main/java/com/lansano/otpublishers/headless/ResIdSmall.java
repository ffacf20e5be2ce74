/*
 * Holds two public int constants fixed at compile time.
 */
package com.lansano.otpublishers.headless;

public final class ResIdSmall {
    public static final int resIdSmallA = 2132148661;
    public static final int resIdSmallB = 2132148946;
}

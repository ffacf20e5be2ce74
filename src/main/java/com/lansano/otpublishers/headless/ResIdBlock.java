/*
 * Holds four public int constants that are fixed at compile time and never change.
 */
package com.lansano.otpublishers.headless;

public final class ResIdBlock {
    public static final int resIdBlockA = 2131231024;
    public static final int resIdBlockB = 2131231175;
    public static final int resIdBlockC = 2131231361;
    public static final int resIdBlockD = 2131231362;
}

package com.dranenor.speedtest.app;

/**
 * Simple checker used to determine if the device in use has been rooted.
 */
public interface RootedDeviceChecker {
    /**
     * Returns true when the device is judged to be rooted.
     */
    boolean isRooted();
}

/*
 * Callback contract for reporting whether a speed test is currently running.
 */
package com.dranenor.speedtest;

public interface SpeedtestStatusEvent {

    void speedtestInProgress(boolean active);

}

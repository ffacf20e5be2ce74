/*
 * Contract for SIM operator information: setup, dual-SIM detection, first and second operators,
 * and an alternate for a given one.
 */
package com.dranenor.speedtestengine;

public interface SpeedTestSimListener
{
    void initialize();
    SpeedTestSimOperator getAlternateOperator(SpeedTestSimOperator simOperator);
    SpeedTestSimOperator getFirstSimOperator();
    SpeedTestSimOperator getSecondSimOperator();
    boolean isDualSimDetected();
}

/*
 * Callback contract for storing one latitude and longitude pair.
 */
package com.dranenor.speedtestengine;

public interface LocationStore
{
    void store(double latitude, double longitude);
}

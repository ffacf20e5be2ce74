package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.DynamicStopReading;

/**
 * This object is used for communicating a speed reading from the 
 * dynamic stopping algorithm directly to the end user.
 */
@AutoValue
public abstract class DynamicAlgReading {

    /**
     * Return if the stop trigger was ended
     *
     * @return if the stop trigger was ended
     */
    public abstract boolean didEndTrigger();

    /**
     * A null reading gives null, and the caller must check for it. numConnections comes from the
     * caller, not from the reading.
     */
    static DynamicAlgReading create(DynamicStopReading reading, int numConnections) {
        if(reading == null)
        {
            return null;
        }

        // The generated constructor takes values in the order the abstract accessors are declared.
        // Reordering those accessors changes which getter feeds which field. getStopped() feeds
        // didEndTrigger().
        return new AutoValue_DynamicAlgReading(
            reading.getStopped(),
            reading.getBandwidthSuperSpeed(),
            reading.getBandwidth(),
            reading.getElapsed(),
            reading.getBytes(),
            numConnections);
    }

    /**
     * Returns the super speed bandwidth of the reading
     *
     * @return super speed bandwidth
     */
    public abstract long bandwidthSuperSpeed();

    /**
     * Returns the bandwidth of the reading
     *
     * @return bandwidth
     */
    public abstract long bandwidth();

    /**
     * Returns the elapsed time of the reading
     *
     * @return elapsed time
     */
    public abstract long elapsed();

    /**
     * Returns the number of bytes of the reading
     *
     * @return number of bytes
     */
    public abstract long bytes();

    /**
     * Returns the number of connections
     *
     * @return number of connections
     */
    public abstract int numConnections();
}

package com.dranenor.speedtestengine.reporting.asyncbuilder;

import android.hardware.SensorEvent;
import android.hardware.TriggerEvent;

/**
 * Stateless collection of utility functions operating on SensorEvents
 */
public class SensorUtils
{
    /**
     * Checks that sensor event data contains a value at the given index
     *
     * This helps, for example, in the case where a sensor claims to have a given
     * event capability, but at runtime reports no data or a quantity of data that changes
     *
     * @param event SensorEvent to test (accepts null for convenience)
     * @param index Index to check for a value
     * @return boolean indicating whether the event contains a useable value
     */
    public static boolean eventHasValueAt(SensorEvent event, int index)
    {
        if (event == null) {
            return false;
        }

        float[] values = event.values;
        if (values == null) {
            return false;
        }

        // Bounds check. With length 3, index 2 passes and index 3 returns false. A null or empty
        // array never reaches the read below.
        if (values.length - 1 < index) {
            return false;
        }

        // A NaN reading is treated as absent.
        return !Float.isNaN(values[index]);
    }

    /**
     * Same bounds rules as the SensorEvent version, but NaN values count as present here.
     */
    public static boolean eventHasValueAt(TriggerEvent event, int index)
    {
        if (event == null) {
            return false;
        }

        float[] values = event.values;
        if (values == null) {
            return false;
        }

        return values.length - 1 >= index;
    }
}

package com.dranenor.utils;

/**
 * Utility methods to compare objects for equality including when those
 * objects are null.
 *
 * This class avoids the NullPointerException thrown by object.equals(other)
 * when object is null.
 */
public class Equals {
    /**
     * Compare two objects for equality
     *
     * Sort of like e = o1.equals(o2) but objects can be null
     *
     * @param o1 Left-side object
     * @param o2 Right-side object
     * @return true if the o1 and o2 are equals or both null
     */
    public static boolean isEquals(Object o1, Object o2) {
        if (o1 == null) {
            return (o2 == null);
        } else if (o2 == null) {
            return false;
        } else {
            // Only o1.equals is called, so an asymmetric equals can give a different answer when
            // the arguments are swapped.
            return o1.equals(o2);
        }
    }
}

package com.dranenor.utils;

/**
 * Utility methods to compare objects for null or empty
 */
public class NullOrEmpty {
    /**
     * Determine if the given array is null or empty
     *
     * @param array array to check
     * @param <T> the type held in the array
     * @return true if the array is null or empty
     */
    public static <T> boolean isNullOrEmpty(T[] array) {
        // An array that holds only null elements still counts as non-empty.
        return array == null || array.length == 0;
    }
}

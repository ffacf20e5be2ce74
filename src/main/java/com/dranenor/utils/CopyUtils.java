package com.dranenor.utils;

import com.dranenor.lang.Duplicable;

import java.util.ArrayList;
import java.util.List;

public class CopyUtils {

    /**
     * Passes null through. How deep the copy goes depends entirely on that type's duplicate().
     */
    public static <T extends Duplicable<T>> T duplicateOrNull(Duplicable<T> toDuplicate) {
        return toDuplicate != null ? toDuplicate.duplicate() : null;
    }

    /**
     * Perform a shallow copy of the list or return null if toCopy is null
     * @param toCopy the list to copy
     * @return a copy of toCopy
     */
    public static <T> ArrayList<T> shallowCopyListOrNull(List<T> toCopy) {
        // The new list shares its element references with toCopy.
        return toCopy == null ? null : new ArrayList<>(toCopy);
    }
}

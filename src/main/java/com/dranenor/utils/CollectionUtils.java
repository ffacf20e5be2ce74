/*
 * Offers small static helpers that build or copy collections; each one returns a new collection
 * and keeps no state.
 */
package com.dranenor.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    /**
     * Builds a map from alternating keys and values: ("a", 1, "b", 2) gives {a=1, b=2}. Keys are
     * taken as text; a later duplicate key replaces the earlier value.
     *
     * @throws IllegalArgumentException if a key has no value
     */
    @SafeVarargs
    public static <T> Map<String, T> toMap(T... keysAndValues) {
        // An odd count such as ("a", 1, "b") throws before any map is built, while an empty call
        // gives an empty map.
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Keys and values must come in pairs");
        }
        final Map<String, T> map = new HashMap<>(keysAndValues.length / 2);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // String.valueOf turns a null key into the text "null" instead of failing.
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * The remaining items of the iterator, in order.
     */
    public static <T> List<T> toList(Iterator<T> iterator) {
        final List<T> list = new ArrayList<>();
        // Consumes the iterator: afterwards hasNext is false, and a second call with the same
        // iterator returns an empty list.
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * A new list holding the same items, or null for a null list.
     */
    public static <T> List<T> safeShallowCopy(List<T> list) {
        // Only the list is new. Its items are the same objects, so a change inside an item shows
        // in both lists, but adding or removing items does not.
        return list == null ? null : new ArrayList<>(list);
    }
}

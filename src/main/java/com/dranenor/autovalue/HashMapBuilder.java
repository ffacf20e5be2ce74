/*
 * Keeps entries in a private HashMap and returns a fresh copy on each build(), so one builder can
 * produce several maps. The outer class only groups AsHashMapBuilder, and its private constructor
 * blocks instances.
 */
package com.dranenor.autovalue;

import java.util.HashMap;

/**
 * Collects the entries of a map property for an AutoValue builder, one entry at a time.
 */
public final class HashMapBuilder {
    private HashMapBuilder() {
    }

    public static final class AsHashMapBuilder<K, V> {
        private final HashMap<K, V> mEntries = new HashMap<>();

        /**
         * A later entry for the same key replaces the earlier one.
         */
        public AsHashMapBuilder<K, V> entry(K key, V value) {
            mEntries.put(key, value);
            return this;
        }

        /**
         * A copy, so entries added after build() don't reach maps already built.
         */
        public HashMap<K, V> build() {
            return new HashMap<>(mEntries);
        }
    }
}

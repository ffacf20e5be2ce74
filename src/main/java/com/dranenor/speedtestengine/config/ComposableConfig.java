/*
 * Stores named settings in a private map and resolves missing names through a fallback of the same
 * config family. Subclasses read with getValue and write with setValue; storing null removes the
 * key, so the name falls back again.
 */
package com.dranenor.speedtestengine.config;

import java.util.HashMap;
import java.util.Map;

public abstract class ComposableConfig<T extends ComposableConfig<T>> {
    private final ComposableConfig<T> mFallback;
    private final Map<String, Object> mConfig;

    protected ComposableConfig(ComposableConfig<T> fallback) {
        this(fallback, null);
    }

    protected ComposableConfig(ComposableConfig<T> fallback, Map<String, Object> values) {
        mFallback = fallback;
        // The given map is copied, yet a null value in it stays as a key, so isDefined is true and
        // getValue returns null without asking the fallback.
        mConfig = values == null ? new HashMap<String, Object>() : new HashMap<>(values);
    }

    protected Object getValue(String name) {
        if (name == null) {
            return null;
        }
        return isDefined(name) ? mConfig.get(name) : (mFallback == null ? null : mFallback
                .getValue(name));
    }

    protected boolean isDefined(String name) {
        return name != null && mConfig.containsKey(name);
    }

    protected void setValue(String name, Object value) {
        if (value == null) {
            mConfig.remove(name);
        } else {
            mConfig.put(name, value);
        }
    }
}

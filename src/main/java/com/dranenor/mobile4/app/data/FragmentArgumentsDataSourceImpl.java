/*
 * Process-wide map from fragment class to pending argument Bundle, shared through the static
 * instance; arguments stay until consumed, which removes them.
 */
package com.dranenor.mobile4.app.data;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class FragmentArgumentsDataSourceImpl implements FragmentArgumentsDataSource {
    public static final FragmentArgumentsDataSourceImpl instance = new FragmentArgumentsDataSourceImpl();

    /**
     * One entry per class, so a second setArguments before consumption replaces the first Bundle.
     */
    private HashMap<Class<? extends Fragment>, Bundle> mArgumentMap = new HashMap<>();

    @Override
    public boolean hasArguments(Class<? extends Fragment> clazz) {
        // Checks the key, so it is true even when null was stored as the Bundle.
        return mArgumentMap.containsKey(clazz);
    }

    @Override
    public Bundle consumeArguments(Class<? extends Fragment> clazz) {
        // Returns null when nothing was set, and removes the entry so a later call also returns
        // null.
        return mArgumentMap.remove(clazz);
    }

    @Override
    public void setArguments(Class<? extends Fragment> clazz, Bundle args) {
        mArgumentMap.put(clazz, args);
    }
}

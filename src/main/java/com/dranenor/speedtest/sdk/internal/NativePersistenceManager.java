/*
 * Payloads are stored by string key; get may return null, getAll returns a non-null list, and both
 * removals report a boolean.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;

/**
 * Key-value storage for the native SDK.
 */
public interface NativePersistenceManager {

    @Nullable PersistencePayload get(@NonNull String key);

    @NonNull ArrayList<PersistencePayload> getAll();

    void put(@NonNull String key, @NonNull PersistencePayload value);

    boolean remove(@NonNull String key);

    boolean removeAll();
}

/*
 * Callbacks for two phases, configuration fetch and server selection, each with a start event and
 * a success or failure event.
 */
package com.dranenor.speedtest.sdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.speedtest.sdk.model.ServerSelection;

import java.util.ArrayList;

public interface ConfigHandler {

    void onConfigFetchStarted();

    void onConfigFetchFinished(@Nullable ValidatedConfig config);

    /**
     * A failed fetch delivers only a raw byte body.
     */
    void onConfigFetchFailedBinary(@NonNull byte[] body);

    void onServerSelectionStarted();

    void onSelectionFinished(@NonNull ArrayList<ServerSelection> servers);

    void onSelectionFailed(@NonNull ArrayList<ServerSelection> servers);
}

/*
 * Immutable pair of a nullable TaskManager and a flag, read through getters.
 */
package com.dranenor.speedtest.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Outcome of asking for a task manager: the manager, and whether one already existed for the config.
 */
public final class TaskManagerCreateStatus {

    /**
     * May be null, so check it before calling start.
     */
    @Nullable
    final TaskManager mTaskManager;

    final boolean mDidExist;

    public TaskManagerCreateStatus(
            @Nullable TaskManager taskManager,
            boolean didExist) {
        this.mTaskManager = taskManager;
        this.mDidExist = didExist;
    }

    @Nullable
    public TaskManager getTaskManager() {
        return mTaskManager;
    }

    public boolean didExist() {
        return mDidExist;
    }

    @Override
    public String toString() {
        // A null manager prints as null, and a CppProxy prints with the default Object text.
        return "TaskManagerCreateStatus{" +
                "taskManager=" + mTaskManager +
                ",didExist=" + mDidExist +
                "}";
    }
}

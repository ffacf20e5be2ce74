/*
 * Stages of a speed-test run, plus restart, cancel and error states.
 */
package com.dranenor.mobile4.screens.main;

public enum RSEngineState {
    IDLE,
    CONNECTING,
    PING_COMPLETED,
    DOWNLOAD_STAGE,
    DOWNLOAD_COMPLETED,
    UPLOAD_STAGE,
    UPLOAD_COMPLETED,
    SUITE_COMPLETED,
    RESTARTING_SUITE,
    CANCEL_SUITE,
    ERROR_DURING_TEST;

    /**
     * True if this state is any of the arguments; with no arguments it returns false.
     */
    public boolean isOneOf(RSEngineState... states) {
        for (RSEngineState s : states) {
            if (s == this) {
                return true;
            }
        }
        return false;
    }
}

package com.dranenor.telephony

/**
 * A wrapped version of the Telephony API's CALL_STATE_* constants.
 */
enum class CallState {
    /**
     * Other platform codes are logged by CallStateMonitorImpl, never emitted.
     */
    RINGING,
    OFFHOOK,
    IDLE,
}

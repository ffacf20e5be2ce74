/*
 * Lists the four outcomes a probe run can report, including cancellation.
 */
package com.dranenor.networkstatus.business

enum class ProbeStatus {
    SUCCESS,
    UNSTABLE,
    ERROR,
    CANCELLED
}

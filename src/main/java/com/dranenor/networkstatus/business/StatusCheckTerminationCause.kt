/*
 * Lists the reasons a status check can stop, such as losing visibility, a network change or an
 * error.
 */
package com.dranenor.networkstatus.business

enum class StatusCheckTerminationCause {
    NOT_VISIBLE,
    SPEEDTEST_STARTED,
    NETWORK_CHANGED,
    ERROR
}

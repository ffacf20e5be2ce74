/*
 * Two-value enum marking something as either visible or hidden.
 */
package com.dranenor.commoncardsframework.speedtest

enum class VisibilityState {
    VISIBLE,
    HIDDEN
}

/*
 * Four phases: active, inactive, and the transitions into each.
 */
package com.dranenor.speedtest.videosdk.core

internal sealed class State {
    object Active : State()
    object Inactive : State()
    object ToActive : State()
    object ToInactive : State()
}

/*
 * Splits the four lifecycle states into the two halves tested by VideoPlayerImpl's guards.
 */
@file:JvmName("VideoPlayerImplKt")

package com.dranenor.speedtest.videosdk.core

internal fun activeOrActivating(state: State): Boolean {
    return state == State.ToActive || state == State.Active
}

internal fun inactiveOrDeactivating(state: State): Boolean {
    return state == State.ToInactive || state == State.Inactive
}

/*
 * Tracks progress as one of three states: idle, in progress or done.
 */
package com.dranenor.mobile4.screens.main

enum class RSProgressState {
    IDLE,
    IN_PROGRESS,
    DONE
}

/*
 * NONE means no dialog; each other value names one push dialog.
 */
package com.dranenor.speedtest.downdetector.presentation.main

/**
 * The Downdetector dialog the view should show, if any.
 */
enum class DialogState {
    NONE,
    PUSH_ONBOARDING,
    PUSH_PERMISSION
}

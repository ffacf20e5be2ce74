package com.dranenor.networkstatus

/**
 * The Android actual for getPlatform; returns a new instance each call.
 */
actual fun getPlatform(): Platform = AndroidPlatform()

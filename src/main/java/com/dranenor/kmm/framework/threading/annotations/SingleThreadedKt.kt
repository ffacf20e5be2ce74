/*
 * Declares a compile-time string constant naming the UI thread, usable as a SingleThreaded value.
 */
@file:JvmName("SingleThreadedKt")

package com.dranenor.kmm.framework.threading.annotations

const val UI_THREAD = "UIThread"

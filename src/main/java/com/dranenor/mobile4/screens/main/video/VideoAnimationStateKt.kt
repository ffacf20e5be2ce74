/*
 * Shared constants for the video tab: the Lottie asset name, the tab index, the marker names fed
 * to VideoAnimationState and a repeat count of zero.
 */
@file:JvmName("VideoAnimationStateKt")

package com.dranenor.mobile4.screens.main.video

const val LOTTIE_FILE = "video_tab_icon.json"
const val VIDEO_TAB_INDEX = 1
const val TAB_ACTIVE = "tabActive"
const val TAB_INACTIVE = "tabInactive"
const val DISAPPEAR_START = "disappearStart"
const val DISAPPEAR_END  = "disappearEnd"
const val DOT_APPEAR_START = "dotAppearStart"
const val DOT_APPEAR_END = "dotAppearEnd"
const val NO_REPEATING = 0

/*
 * Setting keys used by VideoPrefsImpl, each ending in a suffix that names its stored type, Boolean
 * or String.
 */
@file:JvmName("VideoPrefsKt")

package com.dranenor.mobile4.screens.main.video

const val PREF_KEY_VIDEOTAB_TEST_STARTED = "videotab_test_started:Boolean"
const val PREF_KEY_VIDEOTAB_VISITED = "videotab_visited:Boolean"
const val PREF_KEY_VIDEOTAB_BADGE_ENTICEMENT = "videotab_badge_enticement:String"
const val PREF_KEY_VIDEOTEST_DIALOG_ENTICEMENT_SHOWN = "videotest_enticement_shown:Boolean"

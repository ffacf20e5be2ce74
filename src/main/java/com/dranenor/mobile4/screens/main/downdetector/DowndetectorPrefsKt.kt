/*
 * Holds the settings key; JvmName keeps Java callers on DowndetectorPrefsKt.
 */
@file:JvmName("DowndetectorPrefsKt")

package com.dranenor.mobile4.screens.main.downdetector

const val PREF_KEY_HAS_SEEN_DD_PUSH_INTRO = "dd_notification_introduction_dialog_shown:Boolean"

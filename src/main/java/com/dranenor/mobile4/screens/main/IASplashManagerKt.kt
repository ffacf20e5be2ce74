/*
 * Settings key recording whether the IA splash has been shown.
 */
@file:JvmName("IASplashManagerKt")

package com.dranenor.mobile4.screens.main

const val KEY_HAS_SEEN_IA_SPLASH = "ia_splash_shown:Boolean"

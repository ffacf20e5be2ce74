@file:JvmName("InstallReferrerManagerKt")

package com.dranenor.mobile4.screens.main

/**
 * Key for Play Store custom store link which identifies Down Detector traffic.
 */
internal const val CUSTOM_STORE_KEY = "downdetector"

/**
 * Key to store referrer status into DB so we don't request for this info more than once.
 */
internal const val KEY_REFERRER_INFO = "install_referrer_info:String"

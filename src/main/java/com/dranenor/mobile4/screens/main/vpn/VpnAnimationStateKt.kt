/*
 * Shared names for the VPN tab animation: its Lottie file, paired start and end marker names, a
 * repeat count and the tab index.
 */
@file:JvmName("VpnAnimationStateKt")

package com.dranenor.mobile4.screens.main.vpn

const val LOTTIE_FILE = "vpn_tab_icon.json"

const val DISCONNECT_START = "disconnectStart"
const val DISCONNECT_END = "disconnectEnd"

const val CONNECT_START = "connectStart"
const val CONNECT_END = "connectEnd"

const val ACTIVE_PULSE_START = "activePulseStart"
const val ACTIVE_PULSE_END = "activePulseEnd"

const val INACTIVE_PULSE_START = "inactivePulseStart"
const val INACTIVE_PULSE_END = "inactivePulseEnd"

const val TAB_ACTIVE = "tabActive"
const val TAB_INACTIVE = "tabInactive"

/**
 * A repeat count of zero, so a range plays once.
 */
const val NO_REPEATING = 0

const val VPN_TAB_INDEX = 4

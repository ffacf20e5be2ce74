/*
 * Key names used by VpnPrefsImpl, exposed to Java through the VpnPrefsKt class name.
 */
@file:JvmName("VpnPrefsKt")

package com.dranenor.mobile4.screens.main.vpn

const val PREF_KEY_VPN_RECONNECT_REQUEST = "vpn_reconnect_request:Boolean"
const val PREF_KEY_VPN_SELECTED_COUNTRY_COUNTRY_CODE = "vpn_selected_country_country_code:String"
const val PREF_KEY_VIDEOTEST_VPN_USAGE_DISCLAIMER_DISMISSED = "videotest_vpn_data_usage_message_dismissed:Boolean"

/*
 * Declares the shared empty-string constant used for missing country values.
 */
@file:JvmName("VpnServerDrawerViewKt")

package com.dranenor.mobile4.views.vpn

const val EMPTY_STRING = ""

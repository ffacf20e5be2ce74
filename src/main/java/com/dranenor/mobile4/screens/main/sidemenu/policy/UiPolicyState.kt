/*
 * Immutable state PolicyFragment renders as version text and disclosure visibility.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

data class UiPolicyState(val version: String, val vpnEnabled: Boolean)

/*
 * Callback for a tap on a go-premium control.
 */
package com.dranenor.mobile4.screens.main.vpn

interface GoPremiumClickListener {
    fun onGoPremiumClicked()
}

/*
 * Defines two account view states: unidentified and identified.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

internal enum class AccountViewType {
    UNIDENTIFIED,
    IDENTIFIED
}

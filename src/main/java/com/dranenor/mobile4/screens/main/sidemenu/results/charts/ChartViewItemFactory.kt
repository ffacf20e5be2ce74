/*
 * Converts raw chart data and sign-in state into a displayable chart item.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import com.dranenor.mobile4.app.data.accounts.signin.SignInState

interface ChartViewItemFactory {

    fun from(chartItem: ChartItem, signInState: SignInState): ChartViewItem

}

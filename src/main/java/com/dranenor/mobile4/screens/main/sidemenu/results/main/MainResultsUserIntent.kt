/*
 * Declares results-screen actions: tab selection, clearing the selection, and sharing or deleting
 * results by type.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import android.app.Activity

interface MainResultsUserIntent {
    fun clearResultListModel()
    fun shareResults(viewType: ResultViewType, activity: Activity)
    fun deleteResults(viewType: ResultViewType, activity: Activity)
    fun onSpeedTabSelected()
    fun onVideoTabSelected()
}

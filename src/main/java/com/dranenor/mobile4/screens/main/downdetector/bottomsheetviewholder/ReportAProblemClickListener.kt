/*
 * Single-method callback handed to the drawer preview view for its report-a-problem action.
 */
package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

interface ReportAProblemClickListener {
    fun onReportAProblemClicked()
}

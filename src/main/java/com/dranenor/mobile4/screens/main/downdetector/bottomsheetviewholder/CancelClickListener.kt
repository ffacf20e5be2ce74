/*
 * Callback fired when the drawer's cancel button is clicked.
 */
package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

interface CancelClickListener {
    fun onCancelClicked()
}

/*
 * Records and checks whether the DD introduction dialog may appear.
 */
package com.dranenor.mobile4.screens.main.downdetector

interface DowndetectorPrefs {
    fun markDDIntroductionDialogShown()
    fun canShowDDIntroductionDialog(): Boolean
}

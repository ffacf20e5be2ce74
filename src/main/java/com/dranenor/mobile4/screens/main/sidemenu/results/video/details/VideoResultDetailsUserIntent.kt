/*
 * User actions on the details screen, each addressed by result GUID: delete, share, and
 * acknowledging share outcomes.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import android.app.Activity

interface VideoResultDetailsUserIntent {

    fun deleteResult(resultGuid: String)

    fun shareResult(activity: Activity, resultGuid: String)

    fun onResultShared(guid: String)

    fun onResultShareErrorShown(guid: String)
}

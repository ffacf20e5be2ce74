package com.dranenor.mobile4.screens.main.rating

import android.app.Activity

/**
 * Starts the review flow from an Activity and reports no outcome to the caller.
 */
interface InAppReviewManager {

    /**
     * Initiates the In-App review flow.
     * @param context If using Fragment, the activity that hosts the Fragment.
     */
    fun initiateInAppReviewFlow(context: Activity)

}

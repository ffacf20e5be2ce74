/*
 * Share state of one result; the manager attaches the intent only with INTENT_CREATED.
 */
package com.dranenor.speedtest.video

import android.content.Intent

data class VideoShareResult(
        val intentState: ShareIntentState,
        val intent: Intent? = null )

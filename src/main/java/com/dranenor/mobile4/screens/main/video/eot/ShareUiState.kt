/*
 * Share state for the screen: a share Intent that is null by default, plus loading and error
 * flags.
 */
package com.dranenor.mobile4.screens.main.video.eot

import android.content.Intent

data class ShareUiState(
    val intent: Intent? = null,
    val loading: Boolean,
    val error: Boolean
)

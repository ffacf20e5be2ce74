/*
 * Share state: an optional share Intent plus loading and error flags.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import android.content.Intent

data class ShareUiState(val shareIntent: Intent?, val showLoading: Boolean, val showError: Boolean)

package com.dranenor.mobile4.screens.main.downdetector.sitelist

import android.os.Parcelable
import androidx.lifecycle.ViewModel

/**
 * A ViewModel outlives view recreation, so these fields survive the fragment's view being rebuilt.
 */
class SiteListViewModel : ViewModel() {

    // Whether the favorites section is shown in the site list.
    var favoritesSectionShown: Boolean = true

    // Saved list state (such as the scroll position), kept so it can be restored when the
    // fragment's view is recreated.
    var siteListState: Parcelable? = null
}

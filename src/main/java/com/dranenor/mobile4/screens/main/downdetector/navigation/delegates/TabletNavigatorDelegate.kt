/*
 * Tablet navigation for Downdetector, showing site details in a container beside the list within
 * the given fragment. Construction places a default detail fragment at once. Each
 * navigateToDetails replaces it with one for the chosen site, without adding a back stack entry,
 * so there is no back navigation to support. After unbind, all methods return without acting.
 */
package com.dranenor.mobile4.screens.main.downdetector.navigation.delegates

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dranenor.mobile4.screens.main.downdetector.sitedetail.SiteDetailFragment
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate
import com.dranenor.speedtest.downdetector.presentation.navigation.Tooltip
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import com.dranenor.tools.logging.O2DevMetrics
import org.syrario.android.speedtest.gworld.R

class TabletNavigatorDelegate(
    private var containerFragment: Fragment?,
) : DowndetectorNavigatorDelegate {

    init {
        addOrReplaceDetailsFragment()
    }

    /**
     * With no site, the default instance fills the pane. Every call builds a new fragment rather
     * than updating the existing one.
     */
    private fun addOrReplaceDetailsFragment(siteItem: SiteItem? = null, fromPush: Boolean = false) {
        val containerFragment = containerFragment ?: return
        val fragment = if (siteItem == null) {
            SiteDetailFragment.newDefaultInstance()
        } else {
            SiteDetailFragment.newInstance(siteItem, fromPush)
        }

        // replace removes whatever fragment is in the container. The transaction is not added to
        // the back stack, and commit applies it asynchronously.
        containerFragment.childFragmentManager.beginTransaction()
            .replace(
                R.id.siteDetailsFragmentContainer,
                fragment,
                "SiteDetailFragment",
            )
            .commit()
    }

    override fun navigateToDetails(siteItem: SiteItem, fromPush: Boolean) {
        addOrReplaceDetailsFragment(siteItem, fromPush)
    }

    override fun navigateToSiteList() {
        // Only raises an alarm; the details pane stays as it is.
        O2DevMetrics.alarm(UnsupportedOperationException("Back navigation not supported on tablets"))
    }

    override fun navigateToTooltipScreen(tooltip: Tooltip) {
        val activity = containerFragment?.activity ?: return
        // Same handling as the phone navigator: only a Methodology URL is opened, through
        // ACTION_VIEW.
        if (tooltip is Tooltip.Methodology) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tooltip.url)))
        }
    }

    override fun unbind() {
        containerFragment = null
    }
}

/*
 * Binds one site row, re-applying everything on each bind because the holder is reused across
 * rows. bind sets the background from the selection, installs the click handlers, sets the name,
 * then calls the star, status and accessibility helpers in that order. setAccessibilityParameters
 * runs last and stores the phrase that the star's click handler reads at tap time.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.github.mikephil.charting.data.Entry
import com.dranenor.speedtest.downdetector.presentation.sitelist.FavoriteState
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteGraph
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteStatus

import org.syrario.android.speedtest.databinding.ListItemSiteBinding
import org.syrario.android.speedtest.gworld.R

class SiteItemViewHolder(private val binding: ListItemSiteBinding) : StatusListItemViewHolder(binding.root) {

    /**
     * Holds the phrase for the star's next state; the star click listener reads it when tapped.
     */
    private var favoriteActionSpoken: String = ""

    /**
     * Maps each point, in list order, to a chart Entry with x = index and y = stat as floats; for
     * example, index 3 and stat 12 become Entry(3f, 12f).
     */
    private fun bindChartData(graphData: List<SiteGraph>) {
        val data = ArrayList<Entry>(graphData.size)
        graphData.forEach {
            data.add(Entry(it.index.toFloat(), it.stat.toFloat()))
        }

        binding.problemGraph.showChartData(data)
    }

    /**
     * action names the star's current state, and actionSpoken names the opposite state it would
     * switch to. DISABLED reads as unselected, while HIDDEN or any other state gives empty text,
     * which leaves the row description as the name followed by a bare newline.
     */
    private fun setAccessibilityParameters(site: SiteItem) {
        val action = when (site.favoriteState) {
            FavoriteState.SELECTED -> itemView.context.getString(R.string.dranenor_accessibility_favorite_selected)
            FavoriteState.UNSELECTED -> itemView.context.getString(R.string.dranenor_accessibility_favorite_unselected)
            FavoriteState.DISABLED -> itemView.context.getString(R.string.dranenor_accessibility_favorite_unselected)
            else -> ""
        }

        val actionSpoken = when (site.favoriteState) {
            FavoriteState.SELECTED -> itemView.context.getString(R.string.dranenor_accessibility_favorite_unselected)
            FavoriteState.UNSELECTED -> itemView.context.getString(R.string.dranenor_accessibility_favorite_selected)
            FavoriteState.DISABLED -> itemView.context.getString(R.string.dranenor_accessibility_favorite_selected)
            else -> ""
        }

        itemView.contentDescription = "${site.name}\n$action"

        binding.favoriteStarClickableView.contentDescription = action
        // Announced only when the star is tapped.
        favoriteActionSpoken = actionSpoken
    }

    /**
     * HIDDEN hides the star, and DISABLED shows the unselected icon at 30% opacity. Only SELECTED
     * uses the selected icon; every other visible state shows the unselected icon at full opacity.
     */
    private fun setFavoriteIcon(site: SiteItem) {
        if (site.favoriteState != FavoriteState.HIDDEN) {
            binding.favoriteStar.isVisible = true
            binding.favoriteStar.alpha = if (site.favoriteState == FavoriteState.DISABLED) 0.3f else 1.0f
            val starIcon = if (site.favoriteState == FavoriteState.SELECTED) {
                R.drawable.ic_dd_star_selected
            } else {
                R.drawable.ic_dd_star_unselected
            }
            binding.favoriteStar.setImageResource(starIcon)
        } else {
            binding.favoriteStar.isVisible = false
        }
    }

    /**
     * OK clears the status icon with a null drawable, while WARNING and PROBLEM each set their
     * icon and a matching graph colour.
     */
    private fun setStatus(site: SiteItem) {
        bindChartData(site.graphData)
        when (site.status) {
            SiteStatus.OK -> {
                binding.statusImage.setImageDrawable(null)
                binding.problemGraph.setColor(R.color.dd_normal)
            }
            SiteStatus.WARNING -> {
                binding.statusImage.setImageResource(R.drawable.ic_warning)
                binding.problemGraph.setColor(R.color.dd_warning)
            }
            SiteStatus.PROBLEM -> {
                binding.statusImage.setImageResource(R.drawable.ic_problem)
                binding.problemGraph.setColor(R.color.dd_problem)
            }
            else -> {

            }
        }
    }

    /**
     * Listeners are replaced on each bind so they capture the current site; the star listener
     * announces the stored phrase before passing the site on.
     */
    fun bind(site: SiteItem, selectionListener: (SiteItem) -> Unit, favoriteListener: (SiteItem) -> Unit) {
        val backgroundColor = if (site.isSelected)
            R.color.dranenor_light_navy_1
        else
            R.color.dranenor_light_navy

        itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, backgroundColor))

        binding.listItemSiteClickableView.setOnClickListener {
            selectionListener(site)
        }

        binding.favoriteStarClickableView.setOnClickListener {
            binding.favoriteStarClickableView.announceForAccessibility(favoriteActionSpoken)
            favoriteListener(site)
        }

        binding.siteName.text = site.name

        setFavoriteIcon(site)
        setStatus(site)
        setAccessibilityParameters(site)
    }
}

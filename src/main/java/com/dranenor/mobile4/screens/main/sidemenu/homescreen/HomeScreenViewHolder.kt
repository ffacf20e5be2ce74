/*
 * Binds one row: it picks the tab's title, shows the check icon only for the selected tab, and
 * forwards taps with that row's tab.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dranenor.engine.R
import com.dranenor.mobile4.app.homescreen.HomeScreenTab

import org.syrario.android.speedtest.databinding.HomeScreenItemBinding

class HomeScreenViewHolder(
    private val binding: HomeScreenItemBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: HomeScreenViewState,
        selectionListener: (HomeScreenTab) -> Unit
    ) {
        // The Speedtest title comes from com.dranenor.engine's R and the Downdetector title from the
        // app module's R.
        val description = when (item.tab) {
            HomeScreenTab.SPEEDTEST -> {
                context.getString(R.string.app_name)
            }
            HomeScreenTab.DOWNDETECTOR -> {
                context.getString(org.syrario.android.speedtest.gworld.R.string.downdetector)
            }
        }
        binding.homeScreenLabel.text = description
        // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected rows lay
        // out alike.
        binding.checkedIcon.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE

        // The listener is set on every bind, so a recycled holder reports the tab of the item it
        // now shows.
        binding.root.setOnClickListener {
            selectionListener(item.tab)
        }
    }

}

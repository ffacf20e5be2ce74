/*
 * Sets up the drawer's indicators list. On construction it binds DowndetectorDrawerBinding to
 * rootView and gives its RecyclerView a linear layout, an IndicatorListAdapter and a divider drawn
 * with a custom drawable. Callers then push lists through updateIndicatorList and may swap the tap
 * callback through setClickListener, and both calls are forwarded to the adapter.
 */
package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranenor.downdetectorcore.domain.SiteIndicatorForReport
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import org.syrario.android.speedtest.databinding.DowndetectorDrawerBinding
import org.syrario.android.speedtest.gworld.R

class IndicatorListViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    private var indicatorClickedListener: (SiteIndicatorForReport) -> Unit = {}
) : BottomSheetCoordinatorLayout.ViewHolder(
    context,
    rootView,
    resources
) {
    private val indicatorAdapter = IndicatorListAdapter(indicatorClickedListener)
    private val binding: DowndetectorDrawerBinding = DowndetectorDrawerBinding.bind(rootView)

    // Kotlin runs property initialisers and init blocks in declaration order, so this block must
    // stay below indicatorAdapter and binding, which it uses.
    init {
        val viewManager = LinearLayoutManager(context)
        // The divider takes its orientation from the layout manager, which is vertical by default,
        // so the lines fall between rows.
        val divider = DividerItemDecoration(context, viewManager.orientation)
        divider.setDrawable(resources.getDrawable(R.drawable.bottom_sheet_divider, null))

        with(binding.indicatorsList) {
            layoutManager = viewManager
            adapter = indicatorAdapter
            addItemDecoration(divider)
        }
    }

    fun setClickListener(listener: (SiteIndicatorForReport) -> Unit){
        indicatorClickedListener = listener
        indicatorAdapter.setListener(listener)
    }

    fun updateIndicatorList(indicators: List<SiteIndicatorForReport>){
        indicatorAdapter.setData(indicators)
    }

}

/*
 * Binds one video test result to a history table row. Click and long-click report the result's
 * guid. The row shows a connection-type icon with an optional VPN lock, the date and time, the
 * load time and the resolution. Item equality and hashing delegate entirely to the wrapped result.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import android.view.View
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory
import com.dranenor.mobile4.screens.main.sidemenu.results.DiffViewHolder
import com.dranenor.mobile4.screens.main.sidemenu.results.RecyclerItem
import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.view.visible
import java.text.DateFormat
import org.syrario.android.speedtest.databinding.HistoryTableRowBinding
import org.syrario.android.speedtest.gworld.R

class UiVideoResultItem(
    val result: UiVideoResult,
    private val dateFormat: DateFormat,
    private val timeFormat: DateFormat,
    val onItemClicked: (id: String) -> Unit,
    val onItemLongClicked: (View, id: String) -> Boolean
) : RecyclerItem<HistoryTableRowBinding>() {

    override val layout: Int = R.layout.list_item_video_test_result

    override fun bind(holder: DiffViewHolder) {

        // Both listeners hand back only the guid; the long-click lambda's Boolean tells Android
        // whether the press was consumed.
        holder.itemView.setOnClickListener { onItemClicked(result.guid) }

        holder.itemView.setOnLongClickListener { view -> onItemLongClicked(view, result.guid) }

        HistoryTableRowBinding.bind(holder.itemView).run {

            tableCellType.setImageResource(
                ConnectionTypeIconFactory().getFromConnectionTypeCategory(result.type)
            )
            // Lock is shown only for a true flag and cleared otherwise.
            tableCellType.showLock = result.isSpeedtestVpn == true

            tableCellDate.text = formatDate(result.date)
            tableCellLoadTime.text = result.loadTime.toString()
            // A null resolution is parsed as an empty string.
            val uiRendition = UiRendition.renditionFromString(result.resolution.orEmpty())
            tableCellResolution.text = uiRendition.numericRendition
            // The p suffix is shown only when the resolution maps to a known rendition.
            val showP: Boolean = uiRendition != UiRendition.Unknown
            if (showP) {
                tableCellResolutionP.visible()
                tableCellResolutionP.text = "p"
            }
        }
    }

    /**
     * Puts the date and the time on separate lines, or gives an empty string for a null timestamp.
     */
    private fun formatDate(timeInMillis: Long?) = timeInMillis?.let {
        "${dateFormat.format(it)}\n${timeFormat.format(it)}"
    } ?: ""

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o?.javaClass !== UiVideoResultItem::class.java) return false
        val that = o as UiVideoResultItem?
        if (result != that!!.result) return false
        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }
}

/*
 * Feeds SiteItem lists to a RecyclerView through ListAdapter, which diffs each submitted list by
 * id and equality. Items with id -1 become loading rows, which are created but never bound. All
 * other items get a SiteItemViewHolder bound with the two click callbacks.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem

import org.syrario.android.speedtest.databinding.ListItemSiteBinding
import org.syrario.android.speedtest.databinding.ViewGaugeLoadingItemBinding

class SiteListAdapter(
    private val itemClickListener: (SiteItem) -> Unit,
    private val favoriteClickListener: (SiteItem) -> Unit
) :
    ListAdapter<SiteItem, RecyclerView.ViewHolder>(diffCallback) {

    private val VIEW_TYPE_SITE_LIST_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).id == -1) VIEW_TYPE_LOADING else VIEW_TYPE_SITE_LIST_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SiteItemViewHolder)
            holder.bind(getItem(position), itemClickListener, favoriteClickListener)
    }

    /**
     * When the old first item is now second, for example previous ids [5, 8] and current [2, 5,
     * 8], every row is rebound in full instead of relying only on the diff's insert notification.
     */
    override fun onCurrentListChanged(previousList: List<SiteItem>, currentList: List<SiteItem>) {
        super.onCurrentListChanged(previousList, currentList)

        if (previousList.isNotEmpty() &&
            currentList.size > 1 &&
            (previousList[0].id == currentList[1].id)
        ) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StatusListItemViewHolder {

        // Only VIEW_TYPE_SITE_LIST_ITEM yields a site row; any other type gets the loading holder.
        return with(LayoutInflater.from(parent.context)) {
            if (viewType == VIEW_TYPE_SITE_LIST_ITEM) {
                val binding = ListItemSiteBinding.inflate(this, parent, false)
                SiteItemViewHolder(binding)
            } else {
                val binding = ViewGaugeLoadingItemBinding.inflate(this)
                SiteLoadingViewHolder(binding)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SiteItem>() {

            // Identity is by id alone and contents compare with equals, so an unequal item with
            // the same id is rebound in place rather than treated as new.
            override fun areItemsTheSame(oldItem: SiteItem, newItem: SiteItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SiteItem, newItem: SiteItem) = oldItem == newItem

        }
    }
}

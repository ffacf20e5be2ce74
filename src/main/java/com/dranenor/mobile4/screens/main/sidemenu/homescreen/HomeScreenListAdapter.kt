/*
 * Renders the list of HomeScreenViewState rows and forwards each row's tap to the click callback
 * given by the fragment. When a new list is submitted, ListAdapter's DiffUtil works out which rows
 * changed.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dranenor.mobile4.app.homescreen.HomeScreenTab

import org.syrario.android.speedtest.databinding.HomeScreenItemBinding

internal class HomeScreenListAdapter(
    private val itemClickListener: (HomeScreenTab) -> Unit
) : ListAdapter<HomeScreenViewState, RecyclerView.ViewHolder>(
    diffCallback
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeScreenViewHolder {
        val binding =
            HomeScreenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeScreenViewHolder(binding, parent.context)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates HomeScreenViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeScreen = getItem(position)
        (holder as HomeScreenViewHolder).bind(homeScreen, itemClickListener)
    }

    companion object {
        /**
         * Rows are matched by tab, so each tab keeps its row across submitted lists, and equals
         * then decides whether a matched row is rebound. For example, when the check moves from
         * one tab to the other, both rows are rebound if equals compares the selection flag.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<HomeScreenViewState>() {
            override fun areItemsTheSame(
                oldItem: HomeScreenViewState,
                newItem: HomeScreenViewState
            ): Boolean {
                return oldItem.tab == newItem.tab
            }

            override fun areContentsTheSame(
                oldItem: HomeScreenViewState,
                newItem: HomeScreenViewState
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}

/*
 * A RecyclerView adapter whose list is never changed in place: every mutator builds a new list and
 * assigns it to items. The observable delegate then diffs the old and new lists with DiffUtil and
 * sends the resulting insert, remove, move and change notifications to this adapter. Each item's
 * layout serves as its view type, and onCreateViewHolder inflates that layout into a
 * DiffViewHolder. Binding is handed to the item itself through bind.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import kotlin.properties.Delegates

internal class DiffAdapter : RecyclerView.Adapter<DiffViewHolder>() {

    /**
     * Runs after every assignment. calculateDiff runs on the calling thread. It uses the items'
     * isItemTheSame and areContentsTheSame, so the rows that change depend on how those are
     * implemented.
     */
    var items: List<RecyclerItem<*>> by Delegates.observable(emptyList()) { _, oldList, newList ->
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition].isItemTheSame(newList[newItemPosition])
            }

            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition].areContentsTheSame(newList[newItemPosition])
            }
        })
        diffResult.dispatchUpdatesTo(this@DiffAdapter)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout resource id is the view type, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int): Int = items[position].layout

    fun add(item: RecyclerItem<*>) {
        // lastIndex + 1 equals the size, so this appends. For example, with 3 items, lastIndex is
        // 2 and the item goes in at position 3.
        insert(itemList = listOf(item), position = items.lastIndex +1)
    }

    fun insert(item: RecyclerItem<*>, position: Int = items.lastIndex +1) {
        insert(itemList = listOf(item), position = position)
    }

    fun removeAll() {
        items = emptyList()
    }

    fun removeAt(position: Int) {
        // The minus operator builds a new list without the first element that equals
        // items[position]. Reassigning it triggers the diff.
        items -= items[position]
    }

    fun set(itemList: List<RecyclerItem<*>>) {
        items = itemList
    }

    fun add(itemList: List<RecyclerItem<*>>) {
        insert(itemList = itemList, position = items.lastIndex +1)
    }

    /**
     * position must be within 0..items.size, or subList throws. An empty itemList leaves items
     * untouched, so no diff runs.
     */
    fun insert(itemList: List<RecyclerItem<*>>, position: Int = items.lastIndex +1) {
        if (itemList.isNotEmpty()) {
            // Example: items [a, b, c], itemList [x] and position 1 give [a] + [x] + [b, c] = [a,
            // x, b, c].
            items = if (position == 0) itemList + items else {
                items.subList(0, position) + itemList + items.subList(position, items.size)
            }
        }
    }

    override fun onBindViewHolder(holder: DiffViewHolder, position: Int)
        = items[position].bind(holder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiffViewHolder {
        return DiffViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false))
    }

    /**
     * Keeps only the items that contains, which uses equals, does not find in itemList. Every
     * equal occurrence is therefore dropped. The new list is assigned, which fires the diff, and
     * an empty argument does nothing.
     */
    fun removeAll(itemList: List<RecyclerItem<*>>){
        if (itemList.isNotEmpty()) {
            items = ArrayList<RecyclerItem<*>>().apply { items.forEach { item ->
                    if (!itemList.contains(item)) add(item)
            } }
        }
    }
}

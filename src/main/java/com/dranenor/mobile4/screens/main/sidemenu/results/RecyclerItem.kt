/*
 * Defines the base row type that a diff-based adapter binds and compares.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results

/**
 * One row of a [DiffAdapter]: its layout doubles as the view type, and [bind] fills the holder
 * that layout was inflated into. The diff compares items through equals unless a row says more.
 */
abstract class RecyclerItem<T> {

    abstract val layout: Int

    abstract fun bind(holder: DiffViewHolder)

    /**
     * Both checks default to equals, so a data class row compares by every property.
     */
    open fun isItemTheSame(other: RecyclerItem<*>): Boolean = this == other

    open fun areContentsTheSame(other: RecyclerItem<*>): Boolean = this == other
}

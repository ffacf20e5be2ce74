/*
 * A view holder whose helpers resolve drawables and formatted strings from the item view's
 * context, so items can fetch resources while binding.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DiffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(itemView.context, resId)
    }

    /**
     * Fills a single integer format argument; the other overload takes any number of strings.
     */
    fun getString(resId: Int, intArg: Int): String {
        return itemView.context.getString(resId, intArg)
    }

    fun getString(resId: Int, vararg formatArgs: String): String {
        return itemView.context.getString(resId, *formatArgs)
    }
}

/*
 * Wraps the inflated gauge-loading item layout as a status list view holder.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist

import org.syrario.android.speedtest.databinding.ViewGaugeLoadingItemBinding

class SiteLoadingViewHolder(private val binding: ViewGaugeLoadingItemBinding) :
    StatusListItemViewHolder(binding.root)

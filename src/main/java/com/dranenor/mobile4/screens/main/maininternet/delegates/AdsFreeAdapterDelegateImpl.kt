/*
 * Bridges AdsManager changes to the card framework: each AdsManager notification republishes the
 * current ads-free flag to the single registered listener, and notifications that arrive before
 * setListener are dropped.
 */
package com.dranenor.mobile4.screens.main.maininternet.delegates

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterDelegate
import com.dranenor.commoncardsframework.adapters.AdsFreeListener
import com.dranenor.speedtest.ads.AdsManager
import com.dranenor.speedtest.ads.isAdsFree

class AdsFreeAdapterDelegateImpl(private val adsManager: AdsManager) : AdsFreeAdapterDelegate {

    private var listener: AdsFreeListener? = null

    init {
        adsManager.addListener {
            listener?.onPublish(adsManager.isAdsFree())
        }
    }

    override fun setListener(listener: AdsFreeListener) {
        this.listener = listener
    }
}

/*
 * Contract for deciding, asynchronously, whether a result's detail screen should open.
 */
package com.dranenor.mobile4.screens.main

import io.reactivex.Single

interface DeepLinkChecker {
    fun initialize()
    fun shouldGoToDetail(guid: String): Single<Boolean>
}

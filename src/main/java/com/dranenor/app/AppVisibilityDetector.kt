/*
 * Declares an initialize step and a Completable that signals when the app becomes visible.
 */
package com.dranenor.app

import io.reactivex.Completable

interface AppVisibilityDetector {
    fun initialize()
    fun onAppVisible(): Completable
}

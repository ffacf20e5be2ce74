/*
 * Disposes only non-null, not yet disposed values; nop does nothing with its reason.
 */
package com.dranenor.extensions

import io.reactivex.disposables.Disposable

fun Disposable?.safeDispose() {
    if (this != null) {
        if (!this.isDisposed)
            this.dispose()
    }
}

fun Disposable.nop(
    @Suppress("UNUSED_PARAMETER")
    reason: String
) {

}

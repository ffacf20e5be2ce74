package com.dranenor.mobile4.app.resources

import io.reactivex.d0

interface ResourceLoader {
    /**
     * Medium animation duration in milliseconds, taken from the platform configuration.
     */
    fun getMediumAnimationTimeMillis(): d0<Int>
}

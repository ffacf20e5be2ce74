/*
 * Reads the system config_mediumAnimTime integer when the method is called, then wraps it in an
 * already-resolved Single.
 */
package com.dranenor.mobile4.app.resources

import android.content.Context

import io.reactivex.Single

class ResourceLoaderImpl(private val context: Context) : ResourceLoader {

    override fun getMediumAnimationTimeMillis(): Single<Int> {
        return Single.just(
            context.resources.getInteger(android.R.integer.config_mediumAnimTime)
        )
    }
}

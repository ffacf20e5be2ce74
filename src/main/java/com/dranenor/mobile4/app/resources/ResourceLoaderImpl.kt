package com.dranenor.mobile4.app.resources

import android.content.Context

import io.reactivex.d0

class ResourceLoaderImpl(private val context: Context) : ResourceLoader {

    override fun getMediumAnimationTimeMillis(): d0<Int> {
        // The resource is read eagerly, each time this method is called.
        return d0.w(
            context.resources.getInteger(android.R.integer.config_mediumAnimTime)
        )
    }
}

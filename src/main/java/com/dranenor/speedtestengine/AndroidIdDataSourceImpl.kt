/*
 * Implements AndroidIdDataSource by calling the context.androidId() extension and substituting an
 * empty string for null.
 */
package com.dranenor.speedtestengine

import android.content.Context
import com.dranenor.android.androidId

/**
 * Reads Settings.Secure.ANDROID_ID; a device that has none gives "".
 */
class AndroidIdDataSourceImpl : AndroidIdDataSource {
    override fun getAndroidId(context: Context): String = context.androidId() ?: ""
}

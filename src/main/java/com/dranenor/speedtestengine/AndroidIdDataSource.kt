/*
 * Contract for obtaining an Android ID string from a Context.
 */
package com.dranenor.speedtestengine

import android.content.Context

interface AndroidIdDataSource {
    fun getAndroidId(context: Context): String
}

package com.dranenor.speedtest.sdk.internal

import android.content.Context
import androidx.annotation.StringRes

object InternalResourceTool {
    /**
     * For strings that can be found in the internal com.android.internal.R.strings class, retrieve
     * the string resource id, or 0 if it cannot be found.
     */
    @StringRes
    fun bestEffortStringResId(stringResName: String?): Int {
        var stringResId = 0
        try {
            // Any failure, including a null or unknown name, leaves the result at 0.
            val stringResField = Class.forName("com.android.internal.R\$string")
                .getDeclaredField(stringResName)
            stringResField.isAccessible = true
            // The field is static, so it is read with a null receiver.
            stringResId = stringResField[null] as Int
        } catch (ignored: Exception) { /* silently ignore */
        }
        return stringResId
    }

    /**
     * For strings that can be found in the internal com.android.internal.R.strings class, retrieve
     * the string.
     */
    fun bestEffortString(context: Context, stringResName: String?): String? {
        @StringRes val stringResId = bestEffortStringResId(stringResName)
        try {
            // 0 is never a valid resource id, so it means not found. A failing getString also
            // yields null.
            if (stringResId != 0) {
                return context.getString(stringResId)
            }
        } catch (ignored: Exception) { /* silently ignore */
        }
        return null
    }
}

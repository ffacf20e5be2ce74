/*
 * Reports the device as rooted when a regular file named su exists in any of six fixed system
 * directories. The file test sits in the nested IntegrationHelper, which the constructor takes as
 * an optional argument defaulting to a new instance. @JvmOverloads also gives Java callers a
 * constructor taking only the Context.
 */
package com.dranenor.speedtest.sdk.internal

import android.content.Context

import androidx.annotation.AnyThread

import com.dranenor.speedtest.app.RootedDeviceChecker

import java.io.File

@AnyThread
internal class RootedDeviceCheckerImpl @JvmOverloads constructor(
        private val mContext: Context,
        integration: IntegrationHelper = IntegrationHelper()
) : RootedDeviceChecker {

    private val mIntegrationHelper = integration

    class IntegrationHelper {
        fun fileExists(path: String?): Boolean {
            // A null path counts as not found.
            path ?: return false
            // Directories and missing entries both return false; only an existing regular file
            // counts.
            return with(File(path)) {
                exists() && isFile
            }
        }
    }

    companion object {
        /**
         * Paths to look for the SU binary in.
         */
        private val sSuPaths = arrayOf("/bin", "/sbin", "/vendor/bin", "/system/sbin", "/system/bin",
                "/system/xbin")
    }

    override fun isRooted(): Boolean = existsSuBinary()

    /**
     * Searches for the SU binary in /bin, /sbin, /vendor/bin, /system/sbin, /system/bin and
     * /system/xbin.
     */
    private fun existsSuBinary(): Boolean {
        // Stops at the first directory holding su, for example /system/xbin/su.
        return sSuPaths.any { path ->
            mIntegrationHelper.fileExists("$path/su")
        }
    }
}

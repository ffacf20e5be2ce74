/*
 * Decides which permissions to request, returning null when none are needed.
 */
package com.dranenor.speedtest.consumermapssdk.prompt.permissions

interface PermissionsPromptPolicy {
    fun getPermissionsToRequest(): List<String>?
}

/*
 * Holds the parsed site id, site name and path for the site details screen.
 */
package com.dranenor.mobile4.app.deeplink

import com.dranenor.mobile4.app.deeplink.PathDeepLink.Path

/**
 * Deep link for speedtest site details screen.
 */
class SiteDetailsDeepLink(
    val siteId: String?,
    val siteName: String?,
    val path: Path
) : DeepLink() {

    override fun equals(other: Any?): Boolean {
        return if (other is SiteDetailsDeepLink) {
            other.path == path && other.siteId == siteId && other.siteName == siteName
        } else false
    }

    /**
     * Every instance shares one hash code, which fits equals comparing path, id and name.
     */
    override fun hashCode() = SiteDetailsDeepLink::class.java.hashCode()

    override fun toString(): String = "SiteDetailsDeepLink(" +
            "path: ${path.name}, " +
            "siteId: $siteId, " +
            "siteName: $siteName" +
            ")"
}

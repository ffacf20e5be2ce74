package com.dranenor.mobile4.app.deeplink

import org.syrario.android.speedtest.gworld.R

/**
 * Speedtest website deep link model for the website's domain, with or without "www".
 *
 * This also supports user and partner information.
 */
class SpeedtestWebsiteDeepLink(path: Path, partner: Partner?) : PartnerDeepLink(path, partner) {

    override fun equals(other: Any?): Boolean {
        return if (other is SpeedtestWebsiteDeepLink) other.path == path else false
    }

    /**
     * The hash is constant for the class, so it stays consistent with equals, which compares only
     * path.
     */
    override fun hashCode() = SpeedtestWebsiteDeepLink::class.java.hashCode()

    override fun toString() =
        "SpeedtestWebsiteDeepLink(path: ${path.name}, partner: ${partner})"

    companion object {
        /**
         * Static fields for Java callers. fromIntent accepts a host equal to either resource.
         */
        @JvmField
        val DOMAIN_RES_ID = R.string.deep_link_domain_speedtest_website
        @JvmField
        val WWW_DOMAIN_RES_ID = R.string.deep_link_domain_speedtest_website_www
    }
}

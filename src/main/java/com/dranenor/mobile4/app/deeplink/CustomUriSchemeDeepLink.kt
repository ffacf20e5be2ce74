package com.dranenor.mobile4.app.deeplink

import org.syrario.android.speedtest.gworld.R

/**
 * Deep link using the app's custom URI scheme.
 *
 * This partner's deep link also supports user and partner information.
 */
class CustomUriSchemeDeepLink(path: Path, partner: Partner?) : PartnerDeepLink(path, partner) {

    override fun equals(other: Any?): Boolean {
        return if (other is CustomUriSchemeDeepLink) {
            other.path == path && other.partner == partner
        } else false
    }

    /**
     * The hash is constant for the class, so equal instances always share a hash whatever their
     * path or partner.
     */
    override fun hashCode() = CustomUriSchemeDeepLink::class.java.hashCode()

    override fun toString() =
        "CustomUriSchemeDeepLink(path: ${path.name}, partner: ${partner})"

    companion object {
        /**
         * Exposed as a static field for Java callers. It is the same resource whose scheme
         * fromIntent matches.
         */
        @JvmField
        val CUSTOM_URI_SCHEME_RES_ID = R.string.deep_link_custom_uri_scheme
    }
}

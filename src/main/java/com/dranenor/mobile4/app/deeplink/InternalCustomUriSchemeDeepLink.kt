package com.dranenor.mobile4.app.deeplink

import org.syrario.android.speedtest.gworld.R

/**
 * Deep link using the internal custom URI scheme.
 *
 * This partner's deep link also supports user and partner information.
 */
class InternalCustomUriSchemeDeepLink(path: Path, partner: Partner?) :
    PartnerDeepLink(path, partner) {

    override fun equals(other: Any?): Boolean {
        return if (other is InternalCustomUriSchemeDeepLink) {
            other.path == path && other.partner == partner
        } else false
    }

    /**
     * The hash is constant for the class, so it stays consistent with equals on path and partner.
     */
    override fun hashCode() = InternalCustomUriSchemeDeepLink::class.java.hashCode()

    override fun toString() =
        "InternalCustomUriSchemeDeepLink(path: ${path.name}, partner: ${partner})"

    companion object {
        /**
         * Exposed as a static field for Java callers. It is the same resource whose scheme
         * fromIntent matches.
         */
        @JvmField
        val CUSTOM_URI_SCHEME_RES_ID = R.string.deep_link_internal_custom_uri_scheme
    }
}

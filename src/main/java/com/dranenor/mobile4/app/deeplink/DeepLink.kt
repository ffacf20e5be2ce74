/*
 * Turns a view intent into one DeepLink value by checking the intent action, then the URI scheme,
 * then the host or path, and handing the path and query parameters to the matching constructor.
 * The private helpers resolve the path through PathDeepLink.Path.fromUri and fall back to Sentinel
 * when nothing matches, so fromIntent returns a non-null result for any input.
 */
package com.dranenor.mobile4.app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import org.syrario.android.speedtest.gworld.R

/**
 * Base deep link representation. This class is responsible for parsing the URI of a view intent
 * to determine which type of deep link it represents, falling back to [Sentinel] when the URI
 * is not recognized.
 */
sealed class DeepLink {
    /**
     * Single shared value for intents that are not view actions, lack a data URI, or have an
     * unrecognized scheme, host or path.
     */
    object Sentinel : DeepLink()
    companion object {

        fun fromIntent(
            context: Context,
            intent: Intent
        ): DeepLink {
            return when (intent.action) {
                Intent.ACTION_VIEW -> {
                    val uri = intent.data ?: return Sentinel
                    val scheme = uri.scheme

                    // A null scheme equals no resource string, so it falls to the else branch and
                    // gives Sentinel.
                    when (scheme) {
                        // Only the custom scheme tests the result-details and site-details paths
                        // first; on the internal scheme or website hosts those paths go through
                        // the partner branch instead.
                        context.getString(R.string.deep_link_custom_uri_scheme) -> if (isPathResultDetails(
                                context,
                                uri
                            )
                        ) {
                            fromIntentWithGuidUri(context, uri)
                        } else if (isSiteDetailsPath(context, uri)) {
                            fromSiteDetailsIntent(context, uri)
                        } else {
                            fromIntentWithPartnerUri(context, uri) { path, partner ->
                                CustomUriSchemeDeepLink(path, partner)
                            }
                        }

                        context.getString(R.string.deep_link_internal_custom_uri_scheme) ->
                            fromIntentWithPartnerUri(context, uri) { path, partner ->
                                InternalCustomUriSchemeDeepLink(path, partner)
                            }

                        "http", "https" -> {
                            // The bare and www host resources both map to
                            // SpeedtestWebsiteDeepLink; any other host, including null, gives
                            // Sentinel.
                            when (uri.host) {
                                context.getString(R.string.deep_link_domain_speedtest_website), context.getString(
                                    R.string.deep_link_domain_speedtest_website_www
                                ) -> fromIntentWithPartnerUri(context, uri) { path, partner ->
                                    SpeedtestWebsiteDeepLink(
                                        path,
                                        partner
                                    )
                                }

                                else -> Sentinel
                            }
                        }

                        else -> Sentinel
                    }
                }

                else -> Sentinel
            }
        }

        private fun isPathResultDetails(
            context: Context,
            uri: Uri
        ): Boolean {
            // A URI with no path counts as not matching.
            return uri.path?.let { it == context.getString(PathDeepLink.Path.NATIVE_RESULT_DETAILS.resId) }
                ?: false
        }

        private fun isSiteDetailsPath(
            context: Context,
            uri: Uri
        ): Boolean {
            return uri.path?.let { it == context.getString(PathDeepLink.Path.NATIVE_SITE_DETAILS.resId) }
                ?: false
        }

        /**
         * A Partner is attached only when both query parameters are present and userType is a
         * known value. For example, ?userType=consumer&customerId=42 gives Partner(CONSUMER,
         * "42"), while ?userType=admin&customerId=42 still builds the link but with a null
         * partner.
         */
        private fun <T : PartnerDeepLink> fromIntentWithPartnerUri(
            context: Context,
            uri: Uri,
            partnerDeepLinkConstructor: (path: PathDeepLink.Path, partner: PartnerDeepLink.Partner?) -> T
        ): DeepLink {
            // If the path matches no Path entry, the constructor is never called.
            return PathDeepLink.Path.fromUri(context, uri)?.let { path ->
                val userType = uri.getQueryParameter(PartnerDeepLink.Partner.USER_TYPE_KEY)
                    ?.let { PartnerDeepLink.Partner.UserType.forStringValue(it) }
                val customerId = uri.getQueryParameter(PartnerDeepLink.Partner.CUSTOMER_ID_KEY)

                val partner =
                    if (userType != null && customerId != null)
                        PartnerDeepLink.Partner(userType, customerId)
                    else
                        null

                partnerDeepLinkConstructor(path, partner)
            } ?: Sentinel
        }

        private fun fromIntentWithGuidUri(context: Context, uri: Uri): DeepLink {
            return PathDeepLink.Path.fromUri(context, uri)?.let { path ->
                val guid = uri.getQueryParameter(PartnerDeepLink.Partner.GUID_KEY)
                // The guid is null when its query parameter is missing, and the link is still
                // created.
                TestCompleteDeepLink(guid, path)
            } ?: Sentinel
        }

        private fun fromSiteDetailsIntent(context: Context, uri: Uri): DeepLink {
            return PathDeepLink.Path.fromUri(context, uri)?.let { path ->
                val siteId = uri.getQueryParameter("company_id")
                val siteName = uri.getQueryParameter("company_name")
                // Both values come from the company_id and company_name parameters and may each be
                // null.
                SiteDetailsDeepLink(siteId, siteName, path)
            } ?: Sentinel
        }
    }
}

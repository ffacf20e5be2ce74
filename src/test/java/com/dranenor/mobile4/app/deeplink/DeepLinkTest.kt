/*
 * Parses hand-built intents with DeepLink.fromIntent and compares the results with expected link
 * objects by equality. Schemes, hosts and path strings are read from the app's resources, so the
 * URIs follow whatever those resources hold. Each test covers one group: tab and flow paths on
 * every scheme, detail links with their ids, partner parameters, and inputs that must fall back to
 * Sentinel.
 */
package com.dranenor.mobile4.app.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.dranenor.mobile4.app.deeplink.PartnerDeepLink.Partner
import com.dranenor.mobile4.app.deeplink.PartnerDeepLink.Partner.UserType
import com.dranenor.mobile4.app.deeplink.PathDeepLink.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The launch router's parse of a VIEW intent (MainActivity and MainViewActivity both call it):
 * which link type, path and partner each scheme, host, path and query gives, and what falls back
 * to the Sentinel that is never published.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {

    private val context = RuntimeEnvironment.getApplication()
    private val custom = context.getString(CustomUriSchemeDeepLink.CUSTOM_URI_SCHEME_RES_ID)
    private val internal = context.getString(InternalCustomUriSchemeDeepLink.CUSTOM_URI_SCHEME_RES_ID)
    private val site = context.getString(SpeedtestWebsiteDeepLink.DOMAIN_RES_ID)
    private val wwwSite = context.getString(SpeedtestWebsiteDeepLink.WWW_DOMAIN_RES_ID)

    private fun path(path: Path) = context.getString(path.resId)

    /**
     * The action defaults to VIEW, and a null uri leaves the intent without data.
     */
    private fun parse(uri: String?, action: String? = Intent.ACTION_VIEW): DeepLink =
        DeepLink.fromIntent(context, Intent(action).setData(uri?.let(Uri::parse)))

    @Test
    fun aCustomSchemeLinkNamesTheVpnTab() {
        assertEquals(CustomUriSchemeDeepLink(Path.NATIVE_VPN, null),
            parse("$custom://${path(Path.NATIVE_VPN)}"))
    }

    @Test
    fun eachTabAndFlowPathIsRecognisedOnEverySchemeAndHost() {
        // The result-detail and site-detail paths are left out here because they carry ids and are
        // checked on their own.
        val tabAndFlowPaths = Path.values().toList() - Path.NATIVE_RESULT_DETAILS - Path.NATIVE_SITE_DETAILS
        for (p in tabAndFlowPaths) {
            assertEquals(p.name, CustomUriSchemeDeepLink(p, null), parse("$custom://${path(p)}"))
            assertEquals(p.name, InternalCustomUriSchemeDeepLink(p, null), parse("$internal://${path(p)}"))
            // Web links are accepted both over https on the bare domain and over http on the www
            // domain, and only their path is compared.
            val web = parse("https://$site${path(p)}") as SpeedtestWebsiteDeepLink
            assertEquals(p.name, p, web.path)
            assertEquals(p.name, p, (parse("http://$wwwSite${path(p)}") as SpeedtestWebsiteDeepLink).path)
        }
    }

    @Test
    fun resultAndSiteDetailLinksCarryTheirIdsOnlyOnThePublicScheme() {
        val results = "$custom://${path(Path.NATIVE_RESULT_DETAILS)}"
        // The URI builder encodes the space, and the parsed guid comes back decoded as "a b-1".
        assertEquals(TestCompleteDeepLink("a b-1", Path.NATIVE_RESULT_DETAILS),
            parse(Uri.parse(results).buildUpon().appendQueryParameter("guid", "a b-1").build().toString()))
        // A missing guid still gives a result-detail link, with a null id.
        assertEquals(TestCompleteDeepLink(null, Path.NATIVE_RESULT_DETAILS), parse(results))

        val sites = "$custom://${path(Path.NATIVE_SITE_DETAILS)}"
        // %20 in company_name is decoded to a space. A missing company_id on the next line gives a
        // null id rather than Sentinel.
        assertEquals(SiteDetailsDeepLink("acme", "Acme Mail", Path.NATIVE_SITE_DETAILS),
            parse("$sites?company_id=acme&company_name=Acme%20Mail"))
        assertEquals(SiteDetailsDeepLink(null, "Acme", Path.NATIVE_SITE_DETAILS), parse("$sites?company_name=Acme"))

        // the internal scheme skips the detail checks and keeps only the path
        assertEquals(InternalCustomUriSchemeDeepLink(Path.NATIVE_RESULT_DETAILS, null),
            parse("$internal://${path(Path.NATIVE_RESULT_DETAILS)}?guid=x"))
        // A website site-details link keeps only its path; no company fields are checked.
        assertEquals(Path.NATIVE_SITE_DETAILS,
            (parse("https://$site${path(Path.NATIVE_SITE_DETAILS)}?company_id=x") as SpeedtestWebsiteDeepLink).path)
    }

    @Test
    fun aPartnerNeedsAKnownUserTypeAndACustomerId() {
        val test = "$custom://${path(Path.TEST)}"
        assertEquals(CustomUriSchemeDeepLink(Path.TEST, Partner(UserType.PARTNER, "42")),
            parse("$test?userType=partner&customerId=42"))
        assertEquals(Partner(UserType.CONSUMER, "7"),
            (parse("$internal://${path(Path.TEST)}?userType=consumer&customerId=7") as PartnerDeepLink).partner)
        assertEquals(Partner(UserType.PARTNER, "9"),
            (parse("https://$site${path(Path.TEST)}?userType=partner&customerId=9") as PartnerDeepLink).partner)

        // A missing or unrecognised partner field leaves the link in place with a null partner.
        // userType is matched exactly, so "Partner" with a capital fails like the unknown
        // "reseller".
        assertNull((parse("$test?userType=partner") as PartnerDeepLink).partner)
        assertNull((parse("$test?customerId=42") as PartnerDeepLink).partner)
        assertNull((parse("$test?userType=Partner&customerId=42") as PartnerDeepLink).partner)
        assertNull((parse("$test?userType=reseller&customerId=42") as PartnerDeepLink).partner)
    }

    @Test
    fun anythingElseIsTheSentinel() {
        val vpn = path(Path.NATIVE_VPN)
        // In order: a non-VIEW action, no data, another scheme, another host, a subdomain, an
        // extra path segment, an unknown custom host and an unknown web path.
        for (link in listOf(
            parse("$custom://$vpn", Intent.ACTION_MAIN),
            parse(null),
            parse("ftp://$site$vpn"),
            parse("https://other.example$vpn"),
            parse("https://sub.$site$vpn"),
            parse("$custom://${path(Path.NATIVE_VPN)}/more"),
            parse("$custom://unknown/path"),
            parse("https://$site/native/unknown"),
        )) {
            // assertSame, since Sentinel is one shared object and not just an equal value.
            assertSame(DeepLink.Sentinel, link)
        }
    }
}

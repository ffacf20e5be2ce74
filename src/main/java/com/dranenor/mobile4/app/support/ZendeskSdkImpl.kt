/*
 * Implements ZendeskSdk on top of the Zendesk Android SDK. It opens that SDK's request, request
 * list and help center activities, or the app's own name-and-email activity to collect an
 * identity. initialize must run before the other calls, since it also initializes
 * ZendeskSupportManager with the same Zendesk instance.
 */
package com.dranenor.mobile4.app.support

import android.content.Context
import android.content.Intent

import com.dranenor.appcommon.R
import com.dranenor.mobile4.screens.main.sidemenu.settings.support.ZendeskRequestEmailAndNameActivity

import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class ZendeskSdkImpl(private val zendeskSupportManager: ZendeskSupportManager,
                     private val zendesk: Zendesk
): ZendeskSdk {
    override fun initialize(context: Context) {
        // The help center URL, app ID and OAuth client ID are read from the app's string
        // resources.
        zendesk.init(context,
                context.getString(R.string.https_help_speedtest_net),
                context.getString(R.string.zendesk_conf_app_id),
                context.getString(R.string.zendesk_oauth_client_id))
        zendeskSupportManager.initialize(zendesk)
    }

    override fun setIdentity(identity: Identity) {
        zendesk.setIdentity(identity)
    }

    override fun launchTicketHistoryScreen(context: Context) {
        RequestListActivity.builder()
                .show(context)
    }

    override fun launchTicketCreationScreen(context: Context, vpnUserName: String) {
        // Every ticket gets three tags: the platform, the VPN username and the fixed tag
        // speedtestvpn-paid, whatever the account type.
        RequestActivity.builder()
            .withTags(
                "android",
                vpnUserName,
                "speedtestvpn-paid"
            )
            .show(context)
    }

    override fun launchRequestIdentityScreen(context: Context) {
        val intent = Intent(context, ZendeskRequestEmailAndNameActivity::class.java)
        context.startActivity(intent)
    }

    override fun launchKnowledgeBase(context: Context) {
        // Contact-us buttons and the conversations menu are hidden on both the article view and
        // the help center list.
        val articleConfig = ViewArticleActivity.builder()
                .withContactUsButtonVisible(false)
                .config()
        HelpCenterActivity.builder()
                .withContactUsButtonVisible(false)
                .withShowConversationsMenuButton(false)
                .show(context, articleConfig)
    }
}

/*
 * Android FCM entry point that takes its collaborators from the app's Dagger component in onCreate
 * and forwards message data and new tokens to them.
 */
package com.dranenor.mobile4.app.data.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import timber.log.Timber

/**
 * Receives FCM messages and token updates and forwards them to the app's managers.
 */
class FcmService : FirebaseMessagingService() {
    private lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // appComponent is lateinit and must be assigned here before onMessageReceived or
        // onNewToken use it.
        appComponent = DaggerComponentUtil.findComponent(this, AppComponent::class.java)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.data

        Timber.d("onMessageReceived: $data")

        // The message data is handed on only after app initialization completes, first to the
        // background report manager and then to the push helper, both with the same map.
        appComponent.appInitializationManager.initializeApp()
            .subscribeWith(alarmingCompletableObserverOf {
                appComponent.fcmBGReportManager.handleIncomingMessage(data)

                appComponent.ddPushFcmServiceHelper.processMessage(data)
            }).nop("")
    }

    override fun onNewToken(token: String) {
        appComponent.fcmTokenManager.onNewToken(token)
    }
}

/*
 * Wraps Firebase Messaging topic and token calls behind callbacks that report success as a
 * Boolean, or a token that may be null.
 */
package com.dranenor.mobile4.app.data.fcm

interface FirebaseMessagingAbstraction {
    fun subscribeTopic(topic: String, callback: (success: Boolean) -> Unit)
    fun unsubscribeFromTopic(topic: String, callback: (success: Boolean) -> Unit)
    fun switchToTopic(oldTopic: String, newTopic: String, callback: (success: Boolean) -> Unit)
    fun getFcmToken(callback: (token: String?) -> Unit)
}

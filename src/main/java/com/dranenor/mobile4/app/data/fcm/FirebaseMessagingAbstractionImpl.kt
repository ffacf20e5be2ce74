/*
 * Runs each operation on the FirebaseMessaging singleton and passes the outcome of the returned
 * Task to the caller's callback when it completes.
 */
package com.dranenor.mobile4.app.data.fcm

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseMessagingAbstractionImpl : FirebaseMessagingAbstraction {
    override fun getFcmToken(callback: (token: String?) -> Unit) {
        // A failed token task gives the callback null instead of an exception.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (task.isSuccessful) {
                callback(task.result)
            } else {
                callback(null)
            }
        }
    }

    override fun subscribeTopic(topic: String, callback: (success: Boolean) -> Unit) {
        // The callback receives only the success flag, and any exception from the task is not
        // passed on.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task: Task<Void> ->
                callback(task.isSuccessful)
            }
    }

    /**
     * Subscribe to the new topic and after successful registration, unsubscribe from the previous topic.
     * If the subscribe call fails, the unsubscribe call will not be made.
     */
    override fun switchToTopic(oldTopic: String, newTopic: String, callback: (success: Boolean) -> Unit) {
        FirebaseMessaging.getInstance().subscribeToTopic(newTopic)
            .addOnCompleteListener { subscribeTask ->
                if (subscribeTask.isSuccessful) {
                    // The unsubscribe of the old topic has no listener, so its outcome never
                    // reaches the caller.
                    FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic(oldTopic)
                }
                // The reported result is the subscribe outcome alone, so a successful subscribe
                // reports true even if dropping the old topic fails.
                callback(subscribeTask.isSuccessful)
            }
    }

    override fun unsubscribeFromTopic(topic: String, callback: (success: Boolean) -> Unit) {
        // This works like subscribeTopic, and the callback receives only whether the unsubscribe
        // task succeeded.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task: Task<Void> ->
                callback(task.isSuccessful)
            }
    }
}

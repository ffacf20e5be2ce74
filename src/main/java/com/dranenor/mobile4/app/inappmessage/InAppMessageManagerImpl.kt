/*
 * Forwards both calls to the FirebaseInAppMessagingDisplay instance, fetched fresh on every call.
 * It keeps no state, which is why the constructor is empty.
 */
package com.dranenor.mobile4.app.inappmessage

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay

class InAppMessageManagerImpl(

) : InAppMessageManager {

    override fun setDeferMessages(deferMessages: Boolean) {
        FirebaseInAppMessagingDisplay.getInstance().setDeferMessages(deferMessages)
    }

    override fun dismissCurrentMessage() {
        FirebaseInAppMessagingDisplay.getInstance().dismissInAppMessage()
    }
}

/*
 * Lets callers hold back in-app messages and dismiss the one currently displayed.
 */
package com.dranenor.mobile4.app.inappmessage

interface InAppMessageManager {

    fun setDeferMessages(deferMessages: Boolean)
    fun dismissCurrentMessage()
}

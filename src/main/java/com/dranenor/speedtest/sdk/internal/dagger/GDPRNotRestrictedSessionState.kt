/*
 * Treats every session as not GDPR-restricted: the state comes already resolved to false, a
 * non-null listener hears false at once on the calling thread, and cancelling always succeeds.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import com.dranenor.framework.EventListener
import com.dranenor.framework.PendingValue
import com.dranenor.speedtestengine.privacy.GDPRSessionState

class GDPRNotRestrictedSessionState() : GDPRSessionState {
    override fun getGDPRRestrictedState(): PendingValue<Boolean> {
        return PendingValue.createResolved(false)
    }

    override fun requestStateResolvedCallback(listener: EventListener<Boolean>?) {
        listener?.onEvent(false)
    }

    override fun cancelStateResolvedCallback(listener: EventListener<Boolean>?): Boolean {
        return true
    }
}

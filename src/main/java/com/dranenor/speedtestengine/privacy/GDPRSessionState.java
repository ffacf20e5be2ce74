package com.dranenor.speedtestengine.privacy;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.PendingValue;

/*
 *  Public interface for querying the GDPR state, which is either already
 *  known or will become known at some time in the future. A callback is
 *  provided for when the GDPR state has been determined.
 */
public interface GDPRSessionState {

    /**
     * The value may still be pending when returned; use the callback below to learn when it
     * resolves.
     */
    PendingValue<Boolean> getGDPRRestrictedState();

    void requestStateResolvedCallback(EventListener<Boolean> cb);

    boolean cancelStateResolvedCallback(EventListener<Boolean> cb);
}

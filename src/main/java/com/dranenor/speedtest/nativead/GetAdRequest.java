/*
 * Lifecycle of a single ad fetch: Idle, then Active, then Done_Ok or Done_Error, with a listener
 * told on completion.
 */
package com.dranenor.speedtest.nativead;

import com.dranenor.framework.EventListener;

public interface GetAdRequest {
    enum State {
        Idle,
        Active,
        Done_Ok,
        Done_Error,
    }

    void execute();

    O2NativeAd getAd();

    State getState();

    void setCompleteListener(EventListener<GetAdRequest> listener);
}

/*
 * Read side of the SDK state: a stream of enabled changes, plus one-shot enabled and revocation
 * checks.
 */
package com.dranenor.speedtest.live;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface DranenorLiveSDKEnableStatus {

    Observable<Boolean> enabledState();

    Single<Boolean> isEnabled();

    Single<Boolean> isEnabled(int timeoutMs);

    Single<Boolean> isVpnPermissionRevoked();
}

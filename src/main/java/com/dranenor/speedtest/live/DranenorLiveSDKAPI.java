/*
 * Contract for switching the live SDK on and off as Completables, observing VPN-permission
 * revocations, and reading stored usage statistics as Singles. Enable takes the configuration to
 * apply and whether toggling runs asynchronously; LiveLogger receives exceptions.
 */
package com.dranenor.speedtest.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.speedtest.live.config.LiveSDKParams;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DranenorLiveSDKAPI {

    interface LiveLogger{
        void log(Exception e);
    }

    Completable enable(@NonNull LiveSDKParams config, boolean async);

    Completable disable();

    Observable<Object> vpnPermissionRevokedObservable();

    Single<List<UsageStatsSummedByTime>> getHistoricTimeUsageDataInOneSecondIntervals(String packageName, long socketID, long startTime, boolean ascendingOrder);
    Single<UsageStatsSummedByTime> getTimeUsageDataOverInterval(@Nullable String packageName, long packageUid);
    Single<UsageStatsAppDetails> getUsageStatsAppDetails(String packageName, long receivedTimeMillis);
    Single<List<UsageStatsSummedByApp>> getUsageStatsSummedByApp(long receivedTimeMillis);
}

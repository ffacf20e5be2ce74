/*
 * Callback contract for preference changes: an Observable registers and unregisters Observers,
 * which are told of speed unit, speed scale and app mode changes.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.speedtestcommon.SpeedUnit;

public interface UserPrefsChange {


    interface Observer {
        void onSpeedUnitPrefChange(SpeedUnit speedUnit);
        void onSpeedScalePrefChange(int speedScaleId);
        void onAppModeChange(String userType, String customerId);
    }

    interface Observable {
        void registerObserver(Observer observer);
        void unregisterObserver(Observer observer);
    }

}

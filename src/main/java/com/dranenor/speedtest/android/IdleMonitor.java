package com.dranenor.speedtest.android;

import io.reactivex.Observable;
public interface IdleMonitor
{
   /**
    * The current idle state of the device.
    */
   boolean isDeviceIdle();

   /**
    * Begins tracking idle changes; before this, the state stays at its initial false.
    */
   void monitorIdleEvents();

   /**
    * Hot observable of idle state changes. Starts with false and updates as
    * state changes.
    */
   Observable<Boolean> getIdleStateObservable();
}

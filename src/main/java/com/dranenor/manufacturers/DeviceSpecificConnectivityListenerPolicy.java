package com.dranenor.manufacturers;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtest.SpeedtestStatusEvent;

/**
 * Interface to define a specific behavior of the connectivity monitoring system between
 * devices that require the connectivity monitoring enabled in the background.
 *
 * The policy's implementation will listen to a number of events and update the listener via
 * the policy listener interface.
 */
public interface DeviceSpecificConnectivityListenerPolicy extends SpeedtestStatusEvent {

    /**
     * Implemented by the component the policy drives. The boolean is the desired listening state.
     * The Samsung policy sends "app visible or test running" after either input changes, so the
     * same value can arrive twice in a row.
     */
    interface DeviceConnectivityListenerPolicyListener {
        /**
         * Method invoked when the listener state needs to change, i.e. when any underlying
         * dependency of the policy (e.g. speedtest in progress) changes.
         *
         * @param override expected listener state
         */
        void onPolicyChanged(boolean override);
    }

    /**
     * Sets the externally owned listener that the policy notifies of state changes.
     *
     * @param listener the listener to notify.
     */
    void setPolicyListener(DeviceConnectivityListenerPolicyListener listener);

    /**
     * Allowing the policy implementation to add itself as a listener to the AppVisibilityMonitor
     * events.
     *
     * @param visibilityMonitor we want to add ourselves as a listener to.
     */
    void observeDependencies(AppVisibilityMonitor visibilityMonitor);
}

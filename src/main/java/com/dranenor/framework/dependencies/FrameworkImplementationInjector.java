/*
 * Injects dependencies into an alarm receiver: a SafeTimerManager.AlarmReceiver is passed to an
 * AlarmReceiverInjector looked up from the given context, and any other object causes an
 * InvalidParameterException.
 */
package com.dranenor.framework.dependencies;

import android.content.Context;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.speedtest.safetimer.SafeTimerManager;

import java.security.InvalidParameterException;

/**
 * Single point of injection for framework classes that need implementation dependencies.
 */
public class FrameworkImplementationInjector
{
    static public void injectAlarmReceiver(Context bridgeContext, Object alarmReceiver)
    {
        if (alarmReceiver instanceof SafeTimerManager.AlarmReceiver) {
            // The injector is looked up by type starting from bridgeContext; a null receiver fails
            // the instanceof test and throws before any lookup.
            SafeTimerManager.AlarmReceiver.AlarmReceiverInjector injector =
                    FindInContextChain.findContextWith(bridgeContext,
                            SafeTimerManager.AlarmReceiver.AlarmReceiverInjector.class);
            injector.inject((SafeTimerManager.AlarmReceiver) alarmReceiver);
        } else {
            throw new InvalidParameterException("Expected object of type AlarmReceiver");
        }
    }
}

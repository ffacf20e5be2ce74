/*
 * Dagger component that builds the SDK object graph from SDKModule and hands out its main services
 * through plain getter methods, such as the report manager, device info, persistence, request
 * factory and thread factory. It also inherits the alarm receiver injector interface, so the same
 * graph supplies the alarm receiver's dependencies.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import android.content.Context
import com.dranenor.framework.di.AppScope
import com.dranenor.speedtest.safetimer.SafeTimerManager
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl
import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled
import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory
import com.dranenor.speedtest.sensors.SignificantMotionMonitor
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import dagger.Component

@AppScope
@Component(
    modules = [
        SDKModule::class
    ]
)
internal interface SDKComponent: SafeTimerManager.AlarmReceiver.AlarmReceiverInjector {
    fun bgReportManager(): BGReportManager
    fun context(): Context
    fun nativeCaptureDeviceTask(): NativeCaptureDeviceTask
    fun androidCaptureDeviceTask(): AndroidCaptureDeviceTask
    fun deviceInfo(): AndroidDeviceInfo
    fun nativePersistenceManager(): AndroidPersistenceManager
    fun configParameterCollector(): ConfigParameterCollector
    fun okHttpRequestFactory(): OkHttpRequestFactory
    fun nativeBackgroundService(): NativeBackgroundService
    fun nativeReportQueueManager(): NativeReportQueueManagerImpl
    fun significationMotionMonitor(): SignificantMotionMonitor
    fun nativeThreadFactoryPooled(): NativeThreadFactoryPooled
}

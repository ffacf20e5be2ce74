/*
 * Declares the Java face of a native SDK object together with its proxy CppProxy, which forwards
 * every call to a matching native method along with the handle nativeRef. Callers hand in platform
 * pieces through initNativeComponents and, through the other methods, create task managers, fetch
 * results and register lifecycle callbacks. No Java-side state is kept besides the handle and a
 * destroyed flag. The native object is released once, by an explicit _djinni_private_destroy or by
 * finalize, whichever comes first.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dranenor.speedtest.sdk.TaskManagerCreateStatus;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.handler.LogHandler;
import com.dranenor.speedtest.sdk.handler.TestHandler;

/**
 * The native SDK: set up once, then runs task managers and fetches results.
 */
public interface Speedtest {

    void initSDK(@NonNull String apiKey);

    /**
     * Passes all eight platform implementations in one call, and each argument is marked non-null.
     */
    void initNativeComponents(@NonNull DeviceInfo deviceInfo, @NonNull HttpRequestFactory httpRequestFactory, @NonNull NativeThreadFactory threadFactory, @NonNull ConfigParameterCollector configParameterCollector, @NonNull NativePersistenceManager persistenceManager, @NonNull NativeCaptureDeviceTask captureDeviceTask, @NonNull NativeBackgroundService backgroundService, @NonNull NativeReportQueueManager reportQueueManager);

    void startBackgroundJobs();

    void setLogHandler(@Nullable LogHandler logHandler);

    /**
     * May return null; autoAdvance and the handlers are passed through unchanged.
     */
    @Nullable TaskManagerCreateStatus newTaskManager(@Nullable TestHandler testHandler, @Nullable ValidatedConfig config, boolean autoAdvance);

    void stopAllTaskManagers();

    /**
     * Results come back through handler rather than as a return value.
     */
    void fetchResult(@NonNull String resultGuid, @NonNull String resultKey, @NonNull ResultFetchHandler handler);

    void addLifecycleCallback(@NonNull SpeedtestSdkCallback callback);

    void removeLifecycleCallback(@NonNull SpeedtestSdkCallback callback);

    void terminate();

    /**
     * Holds no logic of its own: each override is a one-line forward to its native twin, so a new
     * interface method needs both an override and a native declaration.
     */
    final class CppProxy implements Speedtest
    {
        /**
         * Records that the native object was released, so later destroy calls are ignored.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        /**
         * Handle of the native object, fixed for the proxy's life and passed as the first argument
         * of every native call.
         */
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected at once, so every proxy that exists holds a non-zero
            // handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet is atomic, so only the first of several concurrent or repeated calls sees
            // false and runs nativeDestroy. For example, an explicit destroy followed by finalize
            // releases the native object once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object if no explicit destroy came first, then runs the
            // superclass finalizer.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void initSDK(String apiKey)
        {
            native_initSDK(this.nativeRef, apiKey);
        }

        @Override
        public void initNativeComponents(DeviceInfo deviceInfo, HttpRequestFactory httpRequestFactory, NativeThreadFactory threadFactory, ConfigParameterCollector configParameterCollector, NativePersistenceManager persistenceManager, NativeCaptureDeviceTask captureDeviceTask, NativeBackgroundService backgroundService, NativeReportQueueManager reportQueueManager)
        {
            native_initNativeComponents(this.nativeRef, deviceInfo, httpRequestFactory, threadFactory, configParameterCollector, persistenceManager, captureDeviceTask, backgroundService, reportQueueManager);
        }

        @Override
        public void startBackgroundJobs()
        {
            native_startBackgroundJobs(this.nativeRef);
        }

        @Override
        public void setLogHandler(LogHandler logHandler)
        {
            native_setLogHandler(this.nativeRef, logHandler);
        }

        @Override
        public TaskManagerCreateStatus newTaskManager(TestHandler testHandler, ValidatedConfig config, boolean autoAdvance)
        {
            // The only forward that returns a value; the native result is returned as is, null
            // included.
            return native_newTaskManager(this.nativeRef, testHandler, config, autoAdvance);
        }

        @Override
        public void stopAllTaskManagers()
        {
            native_stopAllTaskManagers(this.nativeRef);
        }

        @Override
        public void fetchResult(String resultGuid, String resultKey, ResultFetchHandler handler)
        {
            native_fetchResult(this.nativeRef, resultGuid, resultKey, handler);
        }

        @Override
        public void addLifecycleCallback(SpeedtestSdkCallback callback)
        {
            native_addLifecycleCallback(this.nativeRef, callback);
        }

        @Override
        public void removeLifecycleCallback(SpeedtestSdkCallback callback)
        {
            native_removeLifecycleCallback(this.nativeRef, callback);
        }

        @Override
        public void terminate()
        {
            native_terminate(this.nativeRef);
        }

        /**
         * Each native method takes the handle first, then the interface method's arguments in the
         * same order.
         */
        private native void nativeDestroy(long _nativeRef);

        private native void native_initSDK(long _nativeRef, String apiKey);

        private native void native_initNativeComponents(long _nativeRef, DeviceInfo deviceInfo, HttpRequestFactory httpRequestFactory, NativeThreadFactory threadFactory, ConfigParameterCollector configParameterCollector, NativePersistenceManager persistenceManager, NativeCaptureDeviceTask captureDeviceTask, NativeBackgroundService backgroundService, NativeReportQueueManager reportQueueManager);

        private native void native_startBackgroundJobs(long _nativeRef);

        private native void native_setLogHandler(long _nativeRef, LogHandler logHandler);

        private native TaskManagerCreateStatus native_newTaskManager(long _nativeRef, TestHandler testHandler, ValidatedConfig config, boolean autoAdvance);

        private native void native_stopAllTaskManagers(long _nativeRef);

        private native void native_fetchResult(long _nativeRef, String resultGuid, String resultKey, ResultFetchHandler handler);

        private native void native_addLifecycleCallback(long _nativeRef, SpeedtestSdkCallback callback);

        private native void native_removeLifecycleCallback(long _nativeRef, SpeedtestSdkCallback callback);

        private native void native_terminate(long _nativeRef);
    }
}

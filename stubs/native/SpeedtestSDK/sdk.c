/*
 * Stand-in for the background-testing SDK's native library (libSpeedtestSDK), which no registry
 * serves. SpeedtestSDK.initSDKInternal loads it through ReLinker. It binds what the SDK's start
 * reaches (SpeedtestSDK's init, from the app's boot receiver and foreground service, and
 * terminate): SpeedtestProvider.getInstance hands out the one Speedtest.CppProxy, which keeps the
 * API key and the Android components handed to it and lets go of them on terminate. The SDK's
 * engine (its task managers, background scans and stored results) is not rebuilt: starting the
 * background jobs schedules nothing, and the other natives stay unbound.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define COMPONENTS 8

static struct sdk {
    char *api_key;
    jobject components[COMPONENTS];
    jobject log_handler;
} the_sdk;

static jobject proxy;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}

static void forget(JNIEnv *env, jobject *ref)
{
    if (*ref) (*env)->DeleteGlobalRef(env, *ref);
    *ref = NULL;
}

JNIEXPORT jobject JNICALL Java_com_dranenor_speedtest_sdk_internal_SpeedtestProvider_getInstance(JNIEnv *env, jclass cls)
{
    if (!proxy) {
        jclass c = (*env)->FindClass(env, "com/dranenor/speedtest/sdk/internal/Speedtest$CppProxy");
        if (!c) return NULL;
        jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(J)V");
        if (!init) return NULL;
        jobject made = (*env)->NewObject(env, c, init, (jlong)(intptr_t)&the_sdk);
        if (!made) return NULL;
        proxy = (*env)->NewGlobalRef(env, made);
    }
    return proxy;
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_internal_Speedtest_00024CppProxy_native_1initSDK(JNIEnv *env, jobject self, jlong ref, jstring key)
{
    struct sdk *s = (struct sdk *)(intptr_t)ref;
    const char *c = key ? (*env)->GetStringUTFChars(env, key, NULL) : NULL;
    free(s->api_key);
    s->api_key = c ? strdup(c) : NULL;
    if (c) (*env)->ReleaseStringUTFChars(env, key, c);
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_internal_Speedtest_00024CppProxy_native_1initNativeComponents(JNIEnv *env, jobject self, jlong ref,
        jobject deviceInfo, jobject httpRequestFactory, jobject threadFactory, jobject configParameterCollector,
        jobject persistenceManager, jobject captureDeviceTask, jobject backgroundService, jobject reportQueueManager)
{
    struct sdk *s = (struct sdk *)(intptr_t)ref;
    jobject given[COMPONENTS] = {deviceInfo, httpRequestFactory, threadFactory, configParameterCollector,
                                 persistenceManager, captureDeviceTask, backgroundService, reportQueueManager};
    for (int i = 0; i < COMPONENTS; i++) {
        forget(env, &s->components[i]);
        s->components[i] = given[i] ? (*env)->NewGlobalRef(env, given[i]) : NULL;
    }
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_internal_Speedtest_00024CppProxy_native_1startBackgroundJobs(JNIEnv *env, jobject self, jlong ref)
{
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_internal_Speedtest_00024CppProxy_native_1setLogHandler(JNIEnv *env, jobject self, jlong ref, jobject handler)
{
    struct sdk *s = (struct sdk *)(intptr_t)ref;
    forget(env, &s->log_handler);
    s->log_handler = handler ? (*env)->NewGlobalRef(env, handler) : NULL;
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_internal_Speedtest_00024CppProxy_native_1terminate(JNIEnv *env, jobject self, jlong ref)
{
    struct sdk *s = (struct sdk *)(intptr_t)ref;
    free(s->api_key);
    s->api_key = NULL;
    for (int i = 0; i < COMPONENTS; i++) forget(env, &s->components[i]);
    forget(env, &s->log_handler);
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_internal_Speedtest_00024CppProxy_nativeDestroy(JNIEnv *env, jobject self, jlong ref)
{
}

/*
 * Stand-in for the background-testing SDK's native library (libSpeedtestSDK), which no registry
 * serves. SpeedtestSDK.initSDKInternal loads it through ReLinker. It binds what the SDK's start
 * reaches (SpeedtestSDK's init, from the app's boot receiver and foreground service, and
 * terminate): SpeedtestProvider.getInstance hands out the one Speedtest.CppProxy, which keeps the
 * API key and the Android components handed to it and lets go of them on terminate. For the
 * background latency test that SpeedtestSdkControllerImpl sets up, it makes configs by name, tasks
 * and task managers, each a proxy that keeps what it was made from until it is destroyed; a config
 * is validated as it is, without fetching or selecting servers. The SDK's engine (its tests,
 * background scans and stored results) is not rebuilt: a task manager's start runs no task and
 * only tells the log handler so, starting the background jobs schedules nothing, and the other
 * natives stay unbound.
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

/* A new CppProxy of the given class over the native reference. */
static jobject wrap(JNIEnv *env, const char *cls, void *ref)
{
    jclass c = (*env)->FindClass(env, cls);
    if (!c) return NULL;
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(J)V");
    return init ? (*env)->NewObject(env, c, init, (jlong)(intptr_t)ref) : NULL;
}

/* What a config, task, validated config or task manager keeps: what it was made from, and what it
 * was given since (a config's tasks, a task manager's test handler). */
struct kept {
    jobject source, given;
};

static jobject keep(JNIEnv *env, const char *cls, jobject source, jobject given)
{
    struct kept *k = calloc(1, sizeof *k);
    if (!k) return NULL;
    k->source = source ? (*env)->NewGlobalRef(env, source) : NULL;
    k->given = given ? (*env)->NewGlobalRef(env, given) : NULL;
    jobject made = wrap(env, cls, k);
    if (!made) {
        forget(env, &k->source);
        forget(env, &k->given);
        free(k);
    }
    return made;
}

static void release(JNIEnv *env, jlong ref)
{
    struct kept *k = (struct kept *)(intptr_t)ref;
    forget(env, &k->source);
    forget(env, &k->given);
    free(k);
}

JNIEXPORT jobject JNICALL Java_com_dranenor_speedtest_sdk_internal_SpeedtestProvider_getInstance(JNIEnv *env, jclass cls)
{
    if (!proxy) {
        jobject made = wrap(env, "com/dranenor/speedtest/sdk/internal/Speedtest$CppProxy", &the_sdk);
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

JNIEXPORT jobject JNICALL Java_com_dranenor_speedtest_sdk_internal_Speedtest_00024CppProxy_native_1newTaskManager(JNIEnv *env, jobject self, jlong ref,
        jobject testHandler, jobject config, jboolean autoAdvance)
{
    jobject manager = keep(env, "com/dranenor/speedtest/sdk/TaskManager$CppProxy", config, testHandler);
    if (!manager) return NULL;
    jclass c = (*env)->FindClass(env, "com/dranenor/speedtest/sdk/TaskManagerCreateStatus");
    if (!c) return NULL;
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(Lcom/dranenor/speedtest/sdk/TaskManager;Z)V");
    return init ? (*env)->NewObject(env, c, init, manager, JNI_FALSE) : NULL;
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_TaskManager_00024CppProxy_native_1start(JNIEnv *env, jobject self, jlong ref)
{
    if (!the_sdk.log_handler) return;
    jclass levels = (*env)->FindClass(env, "com/dranenor/speedtest/sdk/model/LogLevel");
    if (!levels) return;
    jfieldID info = (*env)->GetStaticFieldID(env, levels, "INFO", "Lcom/dranenor/speedtest/sdk/model/LogLevel;");
    if (!info) return;
    jmethodID log = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, the_sdk.log_handler), "onLogMessage",
            "(Ljava/lang/String;Lcom/dranenor/speedtest/sdk/model/LogLevel;)V");
    if (!log) return;
    jstring message = (*env)->NewStringUTF(env, "task manager started; this stand-in runs no tasks");
    if (message) (*env)->CallVoidMethod(env, the_sdk.log_handler, log, message, (*env)->GetStaticObjectField(env, levels, info));
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_TaskManager_00024CppProxy_nativeDestroy(JNIEnv *env, jobject self, jlong ref)
{
    release(env, ref);
}

JNIEXPORT jobject JNICALL Java_com_dranenor_speedtest_sdk_config_Config_00024CppProxy_newConfig(JNIEnv *env, jclass cls, jstring name)
{
    return keep(env, "com/dranenor/speedtest/sdk/config/Config$CppProxy", name, NULL);
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_config_Config_00024CppProxy_native_1setTasks(JNIEnv *env, jobject self, jlong ref, jobject tasks)
{
    struct kept *k = (struct kept *)(intptr_t)ref;
    forget(env, &k->given);
    k->given = tasks ? (*env)->NewGlobalRef(env, tasks) : NULL;
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_config_Config_00024CppProxy_nativeDestroy(JNIEnv *env, jobject self, jlong ref)
{
    release(env, ref);
}

JNIEXPORT jobject JNICALL Java_com_dranenor_speedtest_sdk_config_Task_00024CppProxy_newCustomThroughputTask(JNIEnv *env, jclass cls, jobject stages)
{
    return keep(env, "com/dranenor/speedtest/sdk/config/Task$CppProxy", stages, NULL);
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_config_Task_00024CppProxy_nativeDestroy(JNIEnv *env, jobject self, jlong ref)
{
    release(env, ref);
}

/* Tells the handler that the fetch started, then hands it the config as it is (or null). */
JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_config_ValidatedConfig_00024CppProxy_validate(JNIEnv *env, jclass cls, jobject config, jobject handler)
{
    if (!handler) return;
    jclass c = (*env)->GetObjectClass(env, handler);
    jmethodID started = (*env)->GetMethodID(env, c, "onConfigFetchStarted", "()V");
    if (!started) return;
    (*env)->CallVoidMethod(env, handler, started);
    if ((*env)->ExceptionCheck(env)) return;
    jmethodID finished = (*env)->GetMethodID(env, c, "onConfigFetchFinished", "(Lcom/dranenor/speedtest/sdk/config/ValidatedConfig;)V");
    if (!finished) return;
    jobject validated = config ? keep(env, "com/dranenor/speedtest/sdk/config/ValidatedConfig$CppProxy", config, NULL) : NULL;
    if (config && !validated) return;
    (*env)->CallVoidMethod(env, handler, finished, validated);
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_sdk_config_ValidatedConfig_00024CppProxy_nativeDestroy(JNIEnv *env, jobject self, jlong ref)
{
    release(env, ref);
}

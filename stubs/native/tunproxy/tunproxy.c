/*
 * Stand-in for the VPN SDK's native tunnel proxy (libtunproxy), which no registry serves.
 * It forwards no traffic: runTunProxy and startTracking block until terminateTunProxy and
 * stopTracking release them, and the event store keeps the events added to it in memory and
 * answers getEventsSince from them (a JSON array of the stored event objects).
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <sys/time.h>

#define MAX_EVENTS 512

static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t cv = PTHREAD_COND_INITIALIZER;
static int proxyRunning, trackingRunning;
static struct { long long time; char *type, *json; } events[MAX_EVENTS];
static int nevents;

static long long now_ms(void)
{
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (long long)tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

static char *copy(JNIEnv *env, jstring s)
{
    if (!s) return strdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

/* Blocks while *flag stays set. */
static void wait_while(int *flag)
{
    pthread_mutex_lock(&mu);
    *flag = 1;
    while (*flag) pthread_cond_wait(&cv, &mu);
    pthread_mutex_unlock(&mu);
}

static void release(int *flag)
{
    pthread_mutex_lock(&mu);
    *flag = 0;
    pthread_cond_broadcast(&cv);
    pthread_mutex_unlock(&mu);
}

JNIEXPORT jint JNICALL Java_com_zentevik_slsdk_vpn_TunProxyNativeInterface_runTunProxy(
        JNIEnv *env, jclass cls, jint fd, jstring ip, jstring port, jint mtu, jobject apps)
{
    wait_while(&proxyRunning);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_zentevik_slsdk_vpn_TunProxyNativeInterface_terminateTunProxy(JNIEnv *env, jclass cls)
{
    release(&proxyRunning);
    return 0;
}

JNIEXPORT void JNICALL Java_com_zentevik_slsdk_vpn_Tracking_startTracking(JNIEnv *env, jclass cls, jstring path)
{
    wait_while(&trackingRunning);
}

JNIEXPORT void JNICALL Java_com_zentevik_slsdk_vpn_Tracking_stopTracking(JNIEnv *env, jclass cls)
{
    release(&trackingRunning);
}

JNIEXPORT void JNICALL Java_com_zentevik_slsdk_receivers_NetworkChangeTracker_setCurrentNetwork(
        JNIEnv *env, jclass cls, jint type, jstring name)
{
}

JNIEXPORT void JNICALL Java_com_zentevik_slsdk_receivers_NetworkChangeTracker_setNetworkState(
        JNIEnv *env, jclass cls, jint type, jboolean active, jstring name)
{
}

JNIEXPORT void JNICALL Java_com_zentevik_slsdk_data_Applications_addAppId(
        JNIEnv *env, jclass cls, jint id, jstring package, jstring name)
{
}

JNIEXPORT void JNICALL Java_com_zentevik_slsdk_vpn_DataNativeInterface_setConfig(JNIEnv *env, jclass cls, jstring json)
{
}

JNIEXPORT void JNICALL Java_com_zentevik_slsdk_vpn_DataNativeInterface_addEvent(
        JNIEnv *env, jclass cls, jstring type, jstring json)
{
    pthread_mutex_lock(&mu);
    if (nevents == MAX_EVENTS) {
        free(events[0].type);
        free(events[0].json);
        memmove(events, events + 1, sizeof events[0] * (MAX_EVENTS - 1));
        nevents--;
    }
    events[nevents].time = now_ms();
    events[nevents].type = copy(env, type);
    events[nevents].json = copy(env, json);
    nevents++;
    pthread_mutex_unlock(&mu);
}

JNIEXPORT jstring JNICALL Java_com_zentevik_slsdk_vpn_DataNativeInterface_getEventsSince(
        JNIEnv *env, jclass cls, jlong since, jint limit, jobjectArray types)
{
    jsize ntypes = types ? (*env)->GetArrayLength(env, types) : 0;
    char **wanted = calloc(ntypes + 1, sizeof(char *));
    for (jsize i = 0; i < ntypes; i++) wanted[i] = copy(env, (*env)->GetObjectArrayElement(env, types, i));
    pthread_mutex_lock(&mu);
    size_t cap = 3, len = 1;
    for (int i = 0; i < nevents; i++) cap += strlen(events[i].json) + 1;
    char *out = malloc(cap);
    strcpy(out, "[");
    int count = 0;
    for (int i = 0; i < nevents && (limit <= 0 || count < limit); i++) {
        int match = ntypes == 0;
        for (jsize k = 0; k < ntypes && !match; k++) match = !strcmp(wanted[k], events[i].type);
        if (!match || events[i].time <= since) continue;
        len += sprintf(out + len, "%s%s", count++ ? "," : "", events[i].json);
    }
    strcpy(out + len, "]");
    pthread_mutex_unlock(&mu);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    for (jsize i = 0; i < ntypes; i++) free(wanted[i]);
    free(wanted);
    return result;
}

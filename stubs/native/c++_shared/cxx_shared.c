/*
 * Stand-in for the C++ runtime library (libc++_shared) that the VPN SDK loads before its
 * tunnel proxy. The stand-in tunnel proxy (../tunproxy) is plain C and needs nothing from it.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}

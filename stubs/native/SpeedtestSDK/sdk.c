/*
 * Stand-in for the background-testing SDK's native library (libSpeedtestSDK), which no registry
 * serves. SpeedtestSDK.initSDKInternal loads it through ReLinker; none of the app's jobs reach
 * the SDK's native config objects (its controller is not in the app's graph and its config
 * loader is missing), so it binds nothing.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}

/*
 * Stand-in for the VPN SDK's native key generator (libnative-keygen), which no registry serves.
 * generate() gives this installation's 32-byte key: made once from /dev/urandom and kept in the
 * file "native-keygen.key" of the app's files folder (found through ActivityThread's current
 * application), so that what Encrypter stored with it can be read back later. On a failure it
 * returns null and getError/getErrorString tell why, with the codes KeyGenerator sorts:
 * 1 reflection, 8 memory, 9 and 10 file operations, 12 key data.
 */
#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <string.h>

#define KEY_SIZE 32

static int error;
static char message[256];

static jbyteArray fail(int code, const char *what)
{
    error = code;
    snprintf(message, sizeof message, "%s%s%s", what, errno ? ": " : "", errno ? strerror(errno) : "");
    return NULL;
}

/* The app's files folder, through ActivityThread.currentApplication().getFilesDir(). */
static int files_dir(JNIEnv *env, char *out, size_t len)
{
    jclass at = (*env)->FindClass(env, "android/app/ActivityThread");
    if (!at) return -1;
    jmethodID current = (*env)->GetStaticMethodID(env, at, "currentApplication", "()Landroid/app/Application;");
    jobject app = current ? (*env)->CallStaticObjectMethod(env, at, current) : NULL;
    if (!app) return -1;
    jclass ctx = (*env)->GetObjectClass(env, app);
    jmethodID getFilesDir = (*env)->GetMethodID(env, ctx, "getFilesDir", "()Ljava/io/File;");
    jobject dir = getFilesDir ? (*env)->CallObjectMethod(env, app, getFilesDir) : NULL;
    if (!dir) return -1;
    jclass file = (*env)->GetObjectClass(env, dir);
    jmethodID getPath = (*env)->GetMethodID(env, file, "getAbsolutePath", "()Ljava/lang/String;");
    jstring path = getPath ? (*env)->CallObjectMethod(env, dir, getPath) : NULL;
    if (!path) return -1;
    const char *c = (*env)->GetStringUTFChars(env, path, NULL);
    snprintf(out, len, "%s/native-keygen.key", c);
    (*env)->ReleaseStringUTFChars(env, path, c);
    return 0;
}

JNIEXPORT jbyteArray JNICALL Java_com_gartevex_nativencrkeyption_KeyGenerator_generate(JNIEnv *env, jobject self)
{
    char path[1024];
    unsigned char key[KEY_SIZE];
    errno = 0;
    if (files_dir(env, path, sizeof path) != 0) {
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        return fail(1, "cannot find the app's files folder");
    }
    FILE *f = fopen(path, "rb");
    if (f) {
        size_t n = fread(key, 1, KEY_SIZE, f);
        fclose(f);
        if (n != KEY_SIZE) return fail(12, "stored key is damaged");
    } else {
        FILE *r = fopen("/dev/urandom", "rb");
        if (!r) return fail(9, "cannot open the random source");
        size_t n = fread(key, 1, KEY_SIZE, r);
        fclose(r);
        if (n != KEY_SIZE) return fail(9, "cannot read the random source");
        f = fopen(path, "wb");
        if (!f || fwrite(key, 1, KEY_SIZE, f) != KEY_SIZE) {
            if (f) fclose(f);
            return fail(10, "cannot store the key");
        }
        fclose(f);
    }
    jbyteArray result = (*env)->NewByteArray(env, KEY_SIZE);
    if (!result) return fail(8, "out of memory");
    (*env)->SetByteArrayRegion(env, result, 0, KEY_SIZE, (const jbyte *)key);
    error = 0;
    message[0] = 0;
    return result;
}

JNIEXPORT jstring JNICALL Java_com_gartevex_nativencrkeyption_KeyGenerator_getErrorString(JNIEnv *env, jobject self)
{
    return (*env)->NewStringUTF(env, message);
}

JNIEXPORT jint JNICALL Java_com_gartevex_nativencrkeyption_KeyGenerator_getError(JNIEnv *env, jobject self)
{
    return error;
}

package com.dranenor.annotations;

/**
 * Marks a class or member that native code reaches through JNI, so its name and signature must not
 * change.
 */
public @interface NativeCallable {
}

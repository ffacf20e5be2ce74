package com.dranenor.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>Annotation for subclasses of Android Handlers that are created using a
 * combination of {@link android.os.Looper#prepare()} and
 * {@link android.os.Looper#loop()} and {@link android.os.Handler#Handler()}
 * with the default constructor.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SingleThreadedWorkerThread {
}

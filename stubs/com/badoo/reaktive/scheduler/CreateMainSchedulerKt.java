package com.badoo.reaktive.scheduler;

import com.badoo.reaktive.rxjavainterop.SchedulerKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for Reaktive's Android main scheduler (reaktive-android, not served): the build has
 * reaktive-jvm, whose main scheduler is a thread of its own, so what the app observes on
 * mainScheduler would reach its views off Android's main thread. This class takes the place of
 * reaktive-jvm's CreateMainSchedulerKt and runs that work on the main looper, through RxAndroid's
 * main-thread scheduler.
 */
public final class CreateMainSchedulerKt {
    private CreateMainSchedulerKt() {
    }

    public static Scheduler createMainScheduler() {
        return SchedulerKt.asReaktiveScheduler(AndroidSchedulers.mainThread());
    }
}

/*
 * Turns a delayed handler post into a Single. Each subscription posts one Runnable that emits the
 * data after the delay, and disposing before it runs removes that Runnable from the handler.
 */
package com.dranenor.rx;

import com.dranenor.framework.IHandler;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public class TimerOnHandler {

    private final IHandler mHandler;

    public TimerOnHandler(IHandler handler) {
        mHandler = handler;
    }

    public <T> Single<T> emitWithDelay(final long timeout, final T data) {
        // defer builds a new AtomicReference for each subscriber, so two subscriptions to the same
        // Single each get their own Runnable and cancel only their own.
        return Single.defer(new Callable<Single<T>>() {

            @Override
            public Single<T> call() {
        final AtomicReference<Runnable> refScheduled = new AtomicReference<>();

        return Single
                .create(
                        new SingleOnSubscribe<T>() {

                            @Override
                            public void subscribe(final SingleEmitter<T> emitter) throws Exception {
                                Runnable scheduled =
                                        new Runnable() {

                                            @Override
                                            public void run() {
                                                // Clearing the reference first means a later dispose
                                                // finds null and skips removeCallbacks for a
                                                // Runnable that has already run.
                                                refScheduled.set(null);
                                                emitter.onSuccess(data);
                                            }
                                        };
                                refScheduled.set(scheduled);
                                mHandler.postDelayed(scheduled, timeout);
                            }
                        })
                .doOnDispose(
                        new Action() {

                            @Override
                            public void run() throws Exception {
                                // getAndSet lets only one caller take the Runnable, so removal
                                // happens at most once, even if dispose races with the Runnable.
                                Runnable scheduled = refScheduled.getAndSet(null);

                                if (scheduled != null) {
                                    mHandler.removeCallbacks(scheduled);
                                }
                            }
                        });
            }
        });
    }
}

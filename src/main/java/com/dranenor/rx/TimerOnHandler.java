package com.dranenor.rx;

import com.dranenor.framework.IHandler;

import io.reactivex.d0;
import io.reactivex.e0;
import io.reactivex.functions.a;
import io.reactivex.g0;

import java.util.concurrent.atomic.AtomicReference;

public class TimerOnHandler {

    private final IHandler mHandler;

    public TimerOnHandler(IHandler handler) {
        mHandler = handler;
    }

    /**
     * Each subscription posts one runnable that emits data after timeout. Disposing the Single
     * before it fires removes the runnable from the handler, so nothing is emitted.
     */
    public <T> d0<T> emitWithDelay(final long timeout, final T data) {
        final AtomicReference<Runnable> refScheduled = new AtomicReference<>();

        return d0
                .h(
                        new g0<T>() {

                            @Override
                            public void subscribe(final e0<T> emitter) throws Exception {
                                Runnable scheduled =
                                        new Runnable() {

                                            @Override
                                            public void run() {
                                                // The reference is cleared before emitting, so a
                                                // dispose triggered by the emission does not try to
                                                // remove a callback that has already run.
                                                refScheduled.set(null);
                                                emitter.onSuccess(data);
                                            }
                                        };
                                refScheduled.set(scheduled);
                                mHandler.postDelayed(scheduled, timeout);
                            }
                        })
                .j(
                        new a() {

                            @Override
                            public void run() throws Exception {
                                // getAndSet makes removal happen at most once and never after the
                                // runnable has cleared the reference itself.
                                Runnable scheduled = refScheduled.getAndSet(null);

                                if (scheduled != null) {
                                    mHandler.removeCallbacks(scheduled);
                                }
                            }
                        });
    }
}

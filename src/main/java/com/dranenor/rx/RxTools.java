/*
 * Static factories for small RxJava callbacks: a reducer, a filter, mappers, a no-op action, and
 * observers that dispose their own subscription once the stream ends. Only the observers keep
 * state, each holding the disposable it was given.
 */
package com.dranenor.rx;

import android.os.Bundle;

import com.dranenor.framework.IHandler;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicReference;

public abstract class RxTools {

    /**
     * Adds two boxed Integers, for use in reduce or scan; for example, scanning 1, 2, 3 gives 1,
     * 3, 6.
     */
    public static BiFunction<Integer, Integer, Integer> additiveAccumulator() {
        return new BiFunction<Integer, Integer, Integer>() {

            @Override
            public Integer apply(Integer value1, Integer value2) throws Exception {
                return value1 + value2;
            }
        };
    }

    /**
     * Puts a new TimerOnHandler around the handler; the Single it returns emits data after timeout
     * on that handler.
     */
    public static <T> Single<T> emitWithDelayOnHandler(IHandler handler, long timeout, T data) {
        return new TimerOnHandler(handler).emitWithDelay(timeout, data);
    }

    /**
     * An item passes when it equals value or any of orValues, with equals called on the item being
     * tested. For example, equalsFilter(A, B, C) lets A, B and C through and drops everything
     * else.
     */
    public static <T> Predicate<T> equalsFilter(final T value, final T... orValues) {
        return new Predicate<T>() {

            @Override
            public boolean test(T comparingValue) {
                if (comparingValue.equals(value)) {
                    return true;
                }
                for (T comparedValue : orValues) {
                    if (comparingValue.equals(comparedValue)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Maps every item to a Completable that has already completed, so a flatMapCompletable using
     * it throws the values away and completes when the upstream does.
     */
    public static <T> Function<T, CompletableSource> flatMapComplete() {
        return new Function<T, CompletableSource>() {

            @Override
            public CompletableSource apply(T x) throws Exception {
                return Completable.complete();
            }
        };
    }

    public static <T> Function<T, T> identity() {
        return (x) -> x;
    }

    /**
     * Copies all of bundle2 into bundle1, then changes and returns bundle1 itself; on a shared
     * key, bundle2's value wins.
     */
    public static BiFunction<Bundle, Bundle, Bundle> mergeBundles() {
        return new BiFunction<Bundle, Bundle, Bundle>() {

            @Override
            public Bundle apply(Bundle bundle1, Bundle bundle2) throws Exception {
                bundle1.putAll(bundle2);
                return bundle1;
            }
        };
    }

    public static Action nothing() {
        return new Action() {

            @Override
            public void run() throws Exception {
                // Do nothing
            }
        };
    }

    /**
     * Keeps the disposable from onSubscribe and disposes it on either terminal event; when
     * errorAlarm is set, errors also go to O2DevMetrics.alarm.
     */
    public static CompletableObserver selfDisposingCompletableObserver(boolean errorAlarm) {
        return new CompletableObserver() {
            final private AtomicReference<io.reactivex.disposables.Disposable> mDisposable =
                    new AtomicReference<io.reactivex.disposables.Disposable>();

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                mDisposable.set(d);
            }

            @Override
            public void onComplete() {
                mDisposable.get().dispose();
            }

            @Override
            public void onError(Throwable e) {
                mDisposable.get().dispose();
                if (errorAlarm) {
                    O2DevMetrics.alarm(e);
                }
            }
        };
    }

    /**
     * Same pattern as the Completable version, for a Single: success and error both dispose the
     * stored subscription, and onSuccess ignores the value.
     */
    public static SingleObserver selfDisposingSingleObserver(boolean errorAlarm) {
        return new SingleObserver() {
            final private AtomicReference<io.reactivex.disposables.Disposable> mDisposable =
                    new AtomicReference<io.reactivex.disposables.Disposable>();

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                mDisposable.set(d);
            }

            @Override
            public void onSuccess(Object t) {
                mDisposable.get().dispose();
            }

            @Override
            public void onError(Throwable e) {
                mDisposable.get().dispose();
                if (errorAlarm) {
                    O2DevMetrics.alarm(e);
                }
            }
        };
    }
}

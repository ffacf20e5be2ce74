package com.dranenor.mobile4.rx;

import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxDisposableHelper {
    /**
     * Null and already disposed values are ignored.
     */
    public static void safeDispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Always returns a new composite. With failIfUndisposed, a live previous composite is only
     * reported, not disposed, so its subscriptions keep running.
     */
    public static CompositeDisposable renew(boolean failIfUndisposed, CompositeDisposable previous) {
        if (previous != null && !previous.isDisposed()) {
            if (failIfUndisposed) {
                O2DevMetrics.alarm(new Exception("Attempting to renew undisposed CompositeDisposable"));
            } else {
                previous.dispose();
            }
        }

        return new CompositeDisposable();
    }

    /**
     * Clears the previous disposables and adds the new one, so only one
     * subscription is held. If there is no composite, the disposable is disposed.
     *
     * @param previous stored reference to the previous disposables
     * @param disposable the new disposable added
     */
    public static void clearAndAdd(CompositeDisposable previous, Disposable disposable) {
        if (previous == null) {
            disposable.dispose();
        } else {
            // clear() disposes the held items but keeps the composite usable for the add below.
            // After dispose(), later adds would be disposed at once.
            previous.clear();
            previous.add(disposable);
        }
    }
}

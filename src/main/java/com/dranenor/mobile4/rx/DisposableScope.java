package com.dranenor.mobile4.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds Disposables between start() and stop(). Disposables added while
 * the scope is not started are disposed right away.
 */
public class DisposableScope {

    private CompositeDisposable mCompositeDisposable;

    public void add(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("Null disposable given");
        }

        // The field is read under the lock, but the add and dispose happen outside it. If stop()
        // runs in between, this adds to an already disposed composite, and CompositeDisposable
        // disposes the new item at once.
        CompositeDisposable disposables;
        synchronized (this) {
            disposables = mCompositeDisposable;
        }

        if (disposables == null) {
            // Not started: dispose immediately
            disposable.dispose();
        } else {
            disposables.add(disposable);
        }
    }

    /**
     * Restarting after stop() is allowed and uses a fresh composite. Starting twice without stop()
     * throws.
     */
    public void start() {
        synchronized (this) {
            if (mCompositeDisposable != null) {
                throw new IllegalStateException("Already started");
            }

            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Throws when not started, including on a second stop().
     */
    public void stop() {
        CompositeDisposable disposables;
        synchronized (this) {
            // Capture reference for disposal outside synchronized region
            disposables = mCompositeDisposable;
            if (disposables == null) {
                throw new IllegalStateException("Already stopped");
            }
            mCompositeDisposable = null;
        }

        disposables.dispose();
    }
}

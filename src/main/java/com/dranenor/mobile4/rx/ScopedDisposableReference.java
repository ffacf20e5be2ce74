/*
 * Keeps at most one current Disposable, adds each new one to a DisposableScope, and disposes the
 * one it replaces; passing null disposes the current one and leaves the reference empty.
 */
package com.dranenor.mobile4.rx;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class ScopedDisposableReference {

    private final DisposableScope mDisposableScope;
    private final AtomicReference<Disposable> mDisposable;

    public ScopedDisposableReference(DisposableScope disposableScope) {
        mDisposable = new AtomicReference<>();
        mDisposableScope = disposableScope;
    }

    public void disposeCurrentAndSet(Disposable disposable) {
        Disposable old = mDisposable.getAndSet(disposable);
        if (disposable != null) {
            mDisposableScope.add(disposable);
        }

        if (old != null) {
            old.dispose();
        }
    }
}

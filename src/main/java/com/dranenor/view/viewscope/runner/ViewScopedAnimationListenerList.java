/*
 * Holds ViewScopedAnimationListener instances and sends each event to all of them through notify
 * methods built on its ListenersBase parent.
 */
package com.dranenor.view.viewscope.runner;

import com.dranenor.framework.ListenersBase;

import java.util.List;

public class ViewScopedAnimationListenerList extends ListenersBase.ListListeners<ViewScopedAnimationListener> {
    public ViewScopedAnimationListenerList() {
        super(false);
    }

    public void notifyOnAnimationCancel() {
        // The list from prepareNotifyListeners is iterated and then handed back to
        // endNotifyListeners in finally, so the pair stays matched even when a listener throws.
        List<ViewScopedAnimationListener> reentrantLock = prepareNotifyListeners();
        try {
            for (ViewScopedAnimationListener l : reentrantLock) {
                l.onAnimationCancel();
            }
        } finally {
            endNotifyListeners(reentrantLock);
        }
    }

    public void notifyOnAnimationEnd() {
        // The runner calls this when its animation finishes or its scope stops.
        List<ViewScopedAnimationListener> reentrantLock = prepareNotifyListeners();
        try {
            for (ViewScopedAnimationListener l : reentrantLock) {
                l.onAnimationEnd();
            }
        } finally {
            endNotifyListeners(reentrantLock);
        }
    }

    public void notifyOnAnimationStart() {
        List<ViewScopedAnimationListener> reentrantLock = prepareNotifyListeners();
        try {
            for (ViewScopedAnimationListener l : reentrantLock) {
                l.onAnimationStart();
            }
        } finally {
            endNotifyListeners(reentrantLock);
        }
    }
}

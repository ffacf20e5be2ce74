/*
 * Receives the start, end and cancel events passed on from a managed animation.
 */
package com.dranenor.view.viewscope.runner;

interface ViewScopedAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}

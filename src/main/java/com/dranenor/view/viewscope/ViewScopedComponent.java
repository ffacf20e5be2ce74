package com.dranenor.view.viewscope;

/**
 * An Activity-analogous version of ScopedComponent. Only the lifecycle events applicable to views
 * are modeled.
 *
 * <p>Any class that needs to do operations correlated with changes of an Activity's (hence a View's)
 * state must implement this interface and register itself with a parent {@link ViewScope}.
 * Event methods are invoked as the host view's state changes allowing the implementing
 * classes to clean up and setup data structure and save and restore their state.
 *
 */
public interface ViewScopedComponent {

    /**
     * View became permanently DETACHED.
     */
    void onDestroy();

    /**
     * View was attached (and started).
     */
    void onStart();

    /**
     * View was detached (soon destroyed).
     */
    void onStop();
}

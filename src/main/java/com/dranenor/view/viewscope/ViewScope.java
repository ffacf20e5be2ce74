/*
 * Contract for a scope with three states that lets ViewScopedComponents join and leave it.
 */
package com.dranenor.view.viewscope;

public interface ViewScope {
    int STATE_STOPPED = 0;
    int STATE_STARTED = 1;
    int STATE_DESTROYED = 2;

    void addToScope(ViewScopedComponent scopedComponent);

    void removeFromScope(ViewScopedComponent scopedComponent);

    @ViewScopeState
    int getState();

    @interface ViewScopeState {
    }
}

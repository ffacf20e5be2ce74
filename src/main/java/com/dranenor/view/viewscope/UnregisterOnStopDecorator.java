/*
 * Wraps a ViewScopedComponent so it leaves its scope at the first stop or destroy, still
 * forwarding each event to the wrapped component. Start is always forwarded.
 */
package com.dranenor.view.viewscope;

public class UnregisterOnStopDecorator implements ViewScopedComponent {

    private ViewScope mOwner;
    private final ViewScopedComponent mWrapped;

    public UnregisterOnStopDecorator(ViewScopedComponent wrapped) {
        mWrapped = wrapped;
    }

    private void unregisterIfRegistered() {
        if (mOwner == null) {
            return;
        }
        // mOwner is cleared before removal so a re-entrant stop or destroy during removal returns
        // early instead of removing twice.
        ViewScope scope = mOwner;
        mOwner = null;
        scope.removeFromScope(this);
    }

    @Override
    public void onDestroy() {
        unregisterIfRegistered();
        mWrapped.onDestroy();
    }

    @Override
    public void onStart() {
        mWrapped.onStart();
    }

    @Override
    public void onStop() {
        unregisterIfRegistered();
        mWrapped.onStop();
    }

    public void registerWithViewScope(ViewScope viewScope) {
        mOwner = viewScope;
        viewScope.addToScope(this);
    }
}

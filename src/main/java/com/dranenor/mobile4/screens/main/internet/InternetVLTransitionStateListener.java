/*
 * Turns each view layer state pushed to onViewLayerStateChanged into at most one
 * transition-completed event for the listeners added through addTransitionCompletedListener. The
 * onStart and onStop calls gate the whole path. Only while started is a state checked for
 * contradictory visibility, matched against an ordered series of visibility patterns, and
 * remembered in mLastState. Most patterns need an exact mix of visible and hidden elements. The
 * upload and connections checks also compare against the remembered state. Dispatch goes through a
 * private listener list that brackets each notification pass with prepare and end calls.
 */
package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.framework.ListenersBase;
import com.dranenor.mobile4.screens.TransitionCompletedListener;
import com.dranenor.mobile4.screens.ViewLayer;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer.VLState;
import com.dranenor.networkstatus.main.NetworkStatusUiState;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.view.viewscope.ViewScopedComponent;

import java.util.List;

/**
 * Reports view layer state transition completion to the registered listeners.
 */

public class InternetVLTransitionStateListener implements ViewLayer.ViewLayerStateListener<VLState>,
        ViewScopedComponent {

    /**
     * The previous state seen while started. It is null until the first started callback and is
     * not updated while stopped, so after a restart comparisons use the last state from before
     * onStop.
     */
    private InternetFragmentViewLayer.VLState mLastState;
    /**
     * Each instance owns its own list. Listeners added here stay registered across onStop and
     * simply get nothing until the next onStart.
     */
    private final TransitionCompletedListeners mTransitionCompletedListeners =
            new TransitionCompletedListeners();
    /**
     * False until onStart, so states delivered before the first start are dropped entirely,
     * including the mLastState update.
     */
    private boolean mShouldNotifyTransition = false;

    /**
     * Matches the layout where only the connecting button is shown. The go button, ping, download,
     * upload and suite-completed elements must all be not visible.
     */
    private boolean isConnectingTransitionDone(VLState newViewLayer) {
        return newViewLayer.getGoButtonState().isNotVisible() &&
                newViewLayer.getConnectingButtonState().isVisible() &&
                newViewLayer.getPingValueState().isNotVisible() &&
                newViewLayer.getDownloadState().isNotVisible() &&
                newViewLayer.getUploadState().isNotVisible() &&
                newViewLayer.getSuiteCompletedState().isNotVisible();
    }

    /**
     * Ping and download are shown with upload still hidden. This differs from the ping pattern
     * only in download visibility, which keeps the two branches apart.
     */
    private boolean isDownloadTransitionDone(VLState newViewLayer) {
        return newViewLayer.getGoButtonState().isNotVisible() &&
                newViewLayer.getConnectingButtonState().isNotVisible() &&
                newViewLayer.getPingValueState().isVisible() &&
                newViewLayer.getDownloadState().isVisible() &&
                newViewLayer.getUploadState().isNotVisible() &&
                newViewLayer.getSuiteCompletedState().isNotVisible();
    }

    /**
     * Unlike the other checks, this fires while the error suite is still transitioning rather than
     * once it is fully visible, and it ignores every other element.
     */
    private boolean isErrorTransitioningToVisible(VLState newViewLayer) {
        return newViewLayer.getErrorSuiteState().isTransitioningToVisible();
    }

    /**
     * Idle layout: the go button is visible and every test element is hidden. It is only reported
     * when the network status check also passes.
     */
    private boolean isGoTransitionDone(VLState newViewLayer) {
        return newViewLayer.getGoButtonState().isVisible() &&
                newViewLayer.getConnectingButtonState().isNotVisible() &&
                newViewLayer.getPingValueState().isNotVisible() &&
                newViewLayer.getDownloadState().isNotVisible() &&
                newViewLayer.getUploadState().isNotVisible() &&
                newViewLayer.getSuiteCompletedState().isNotVisible();
    }

    /**
     * Edge check: true only when connections is visible now and was not visible in the remembered
     * state. With no remembered state it is false, so the first started state never fires this
     * even if connections is visible.
     */
    private boolean isHostAssemblyConnectionsTransitionDone(VLState newViewLayer) {
        return newViewLayer.getConnectionsState().isVisible() &&
                mLastState != null &&
                !mLastState.getConnectionsState().isVisible();
    }

    /**
     * Accepts the None and Stopped network status UI states. Any other status blocks the go
     * notification even when the go visibility pattern matches.
     */
    private boolean isNetworkStatusTransitionDone(VLState newViewLayer) {
        return newViewLayer.getNetworkStatusTextState().getNetworkStatusUiState() instanceof
                NetworkStatusUiState.None ||
                newViewLayer.getNetworkStatusTextState().getNetworkStatusUiState() instanceof
                        NetworkStatusUiState.Stopped;
    }

    /**
     * Only the ping value is shown, while download, upload and suite completed are still hidden.
     */
    private boolean isPingTransitionDone(VLState newViewLayer) {
        return newViewLayer.getGoButtonState().isNotVisible() &&
                newViewLayer.getConnectingButtonState().isNotVisible() &&
                newViewLayer.getPingValueState().isVisible() &&
                newViewLayer.getDownloadState().isNotVisible() &&
                newViewLayer.getUploadState().isNotVisible() &&
                newViewLayer.getSuiteCompletedState().isNotVisible();
    }

    /**
     * Every element from ping to suite completed is visible and both buttons are hidden.
     */
    private boolean isSuiteCompletedTransitionDone(VLState newViewLayer) {
        return newViewLayer.getGoButtonState().isNotVisible() &&
                newViewLayer.getConnectingButtonState().isNotVisible() &&
                newViewLayer.getPingValueState().isVisible() &&
                newViewLayer.getDownloadState().isVisible() &&
                newViewLayer.getUploadState().isVisible() &&
                newViewLayer.getSuiteCompletedState().isVisible();
    }

    /**
     * The same visible set as the suite pattern except that suite completed is hidden. It also
     * requires that the remembered state's upload was transitioning to visible, so the result
     * depends on the state delivered just before.
     */
    private boolean isUploadTransitionDone(VLState newViewLayer) {
        return newViewLayer.getGoButtonState().isNotVisible() &&
                newViewLayer.getConnectingButtonState().isNotVisible() &&
                newViewLayer.getPingValueState().isVisible() &&
                newViewLayer.getDownloadState().isVisible() &&
                newViewLayer.getUploadState().isVisible() &&
                newViewLayer.getSuiteCompletedState().isNotVisible() &&
                mLastState != null && mLastState.getUploadState().isTransitioningToVisible();
    }

    /**
     * Raises an O2DevMetrics alarm for contradictory layouts without stopping processing: go and
     * connecting both visible, or connecting and ping both visible. Because of the else-if, a
     * state breaking both rules raises only the first alarm.
     */
    private void verifyVLState(VLState viewLayerState) {
        if (viewLayerState.getGoButtonState().isVisible() &&
                viewLayerState.getConnectingButtonState().isVisible()) {
            O2DevMetrics.alarm(new Exception("Invalid VLState >>> " + viewLayerState.toString()));
        } else if (viewLayerState.getConnectingButtonState().isVisible() &&
                viewLayerState.getPingValueState().isVisible()) {
            O2DevMetrics.alarm(new Exception("Invalid VLState >>> " + viewLayerState.toString()));
        }
    }

    public void addTransitionCompletedListener(TransitionCompletedListener listener) {
        mTransitionCompletedListeners.addListener(listener);
    }

    @Override
    public void onStart() {
        mShouldNotifyTransition = true;
    }

    @Override
    public void onStop() {
        mShouldNotifyTransition = false;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Branch order sets priority: the first matching check wins, and at most one event is sent per
     * state. For example, go hidden, connecting hidden, ping and download visible, and upload and
     * suite hidden fails the go, connecting and ping checks and yields downloadTransitionDone. The
     * connections edge check runs last, so a state that both first shows connections and matches a
     * phase pattern reports only the phase.
     */
    @Override
    public void onViewLayerStateChanged(VLState newViewLayer) {
        if (mShouldNotifyTransition) {
            verifyVLState(newViewLayer);

            //Give priority to Go, ignore the rest
            if ((isGoTransitionDone(newViewLayer) && isNetworkStatusTransitionDone(newViewLayer)) ||
                    isErrorTransitioningToVisible(newViewLayer)) {
                // Sent both for the idle go layout and for the error suite starting to appear, so
                // this callback alone does not tell the two apart.
                mTransitionCompletedListeners.notifyGoTransitionDone();
            } else if (isConnectingTransitionDone(newViewLayer)) {
                mTransitionCompletedListeners.notifyConnectingTransitionDone();
            } else if (isPingTransitionDone(newViewLayer)) {
                mTransitionCompletedListeners.notifyPingTransitionDone();
            } else if (isDownloadTransitionDone(newViewLayer)) {
                mTransitionCompletedListeners.notifyDownloadTransitionDone();
            } else if (isUploadTransitionDone(newViewLayer)) {
                mTransitionCompletedListeners.notifyUploadTransitionDone();
            } else if (isSuiteCompletedTransitionDone(newViewLayer)) {
                mTransitionCompletedListeners.notifySuiteCompletedTransitionDone();
            } else if (isHostAssemblyConnectionsTransitionDone(newViewLayer)) {
                mTransitionCompletedListeners.notifyHostAssemblyConnectionsTransitionDone();
            }
            // Stored after dispatch even when no branch matched, so the next call's upload and
            // connections checks compare against this state. It keeps what duplicate() returns,
            // not the passed object. If a listener throws, this line is skipped.
            mLastState = newViewLayer.duplicate();
        }
    }

    /**
     * Typed fan-out over ListenersBase.ListListeners. Each notify method below runs the same
     * prepare, loop and end pattern for one TransitionCompletedListener callback.
     */
    private static class TransitionCompletedListeners extends ListenersBase.ListListeners<TransitionCompletedListener> {
        public TransitionCompletedListeners() {
            super(false);
        }

        public void notifyConnectingTransitionDone() {
            // Iterates the list returned by prepareNotifyListeners in index order.
            List<TransitionCompletedListener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).connectingTransitionDone();
                }
            } finally {
                // In finally so the end call always pairs with prepare, even when a listener
                // throws. The exception still propagates out of onViewLayerStateChanged.
                endNotifyListeners(listeners);
            }
        }

        public void notifyDownloadTransitionDone() {
            List<TransitionCompletedListener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).downloadTransitionDone();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyGoTransitionDone() {
            List<TransitionCompletedListener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).goTransitionDone();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        /**
         * Reached only when no phase or go pattern matched the same state.
         */
        public void notifyHostAssemblyConnectionsTransitionDone() {
            List<TransitionCompletedListener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).hostAssemblyConnectionsTransitionDone();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyPingTransitionDone() {
            List<TransitionCompletedListener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).pingTransitionDone();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifySuiteCompletedTransitionDone() {
            List<TransitionCompletedListener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).suiteCompletedTransitionDone();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyUploadTransitionDone() {
            List<TransitionCompletedListener> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).uploadTransitionDone();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }
}

/*
 * Builds the next display state of the internet test screen from the current one, with one public
 * method per screen event. Each method calls duplicate() on the given VLState, writes a fixed set
 * of display values on the duplicate and returns it. The values are TransitionViewDisplayState for
 * buttons, result panels, texts, the curtain and the error view, and HostAssemblyViewState for the
 * server and provider areas. Fields a method does not write are left as duplicate() returned them,
 * so a result depends on the incoming state as well as on the method. Many events come in pairs: a
 * "TransitioningToVisible" method that puts the animated views into Transition values, and a
 * matching method that writes settled Visible or Gone values, though the two do not always write
 * the same set of fields.
 */
package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.mobile4.screens.TransitionViewDisplayState;
import com.dranenor.mobile4.screens.main.RSContextualIndicator;
import com.dranenor.mobile4.screens.main.internet.renderer.HostProviderAssemblyRendererBase;
import com.dranenor.networkstatus.main.NetworkStatusUiState;

/**
 * Holds no fields, so one instance can serve any number of states; for changes to build up, the
 * caller must pass each returned state into the next call.
 */
public class InternetFragmentVLStateUpdateDelegate {

    /**
     * Starts the connecting phase. The go button and network status text begin to hide, and the
     * connecting button and curtain begin to show. Every result panel, the host information and
     * the contextual indicators are set straight to Gone with no animation. The NPS survey, error
     * view, server and provider fields are not written, so they keep the incoming values.
     */
    public InternetFragmentViewLayer.VLState connectingButtonTransitioningToVisible(InternetFragmentViewLayer.VLState state) {
        // Every method begins with duplicate() and calls setters only on its result, never on the
        // state argument.
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setGoButtonState(TransitionViewDisplayState.TransitionToGone);

        newState.setConnectingButtonState(TransitionViewDisplayState.TransitionToVisible);

        newState.setPingValueState(TransitionViewDisplayState.Gone);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.TransitionToGone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Gone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Gone);

        newState.setCurtainState(TransitionViewDisplayState.TransitionToVisible);

        return newState;
    }

    /**
     * Settled form of connectingButtonTransitioningToVisible. Each view that was in a Transition
     * value gets its end value: go button and status text Gone, connecting button and curtain
     * Visible. The rest are written Gone again. Like its counterpart, it leaves the NPS survey,
     * error view, server and provider fields as they came in.
     */
    public InternetFragmentViewLayer.VLState connectingButtonVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Visible);

        newState.setPingValueState(TransitionViewDisplayState.Gone);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Gone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Gone);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Changes only the single-connections rendering flag; every view's display value stays as in
     * the incoming state.
     */
    public InternetFragmentViewLayer.VLState connectionsModeUpdated(InternetFragmentViewLayer.VLState state, boolean singleConectionsMode){
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setRenderingSingleConnectionsMode(singleConectionsMode);
        return newState;
    }

    /**
     * Ends a reconnect. The server area is reset to HostAssemblyViewState.None and the connecting
     * button and curtain are shown at once. All result panels, the NPS survey, the host
     * information and the contextual indicators are set Gone. It writes the same fields as
     * transitioningToReconnecting plus the server state. It does not write the provider state, the
     * go button or the network status text, so those keep the incoming values.
     */
    public InternetFragmentViewLayer.VLState doneReconnecting(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.None);

        newState.setConnectingButtonState(TransitionViewDisplayState.Visible);

        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setPingValueState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);
        newState.setNPSSurveyState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Gone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Gone);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Starts showing the download panel while the ping value, host information and curtain are
     * Visible and upload, suite completed and result id are Gone. Compared with
     * pingCompletedVisible, only the download value differs. The contextual indicators and NPS
     * survey are not written.
     */
    public InternetFragmentViewLayer.VLState downloadStateTransitioningToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.TransitionToVisible);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Settled form of downloadStateTransitioningToVisible. The only difference is download set to
     * Visible, so applying this to that method's result changes one field.
     */
    public InternetFragmentViewLayer.VLState downloadStateVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Visible);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Shows the error view at once and sets every other field written here to Gone, including the
     * curtain, with no Transition values. It writes exactly the fields that transitioningToError
     * writes, giving their end values. Neither method writes the server or provider state, so an
     * error keeps whatever host assembly state the incoming state had.
     */
    public InternetFragmentViewLayer.VLState errorDuringTest(InternetFragmentViewLayer.VLState state) {

        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Gone);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setErrorSuiteState(TransitionViewDisplayState.Visible);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setNPSSurveyState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Gone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Gone);

        newState.setCurtainState(TransitionViewDisplayState.Gone);

        return newState;
    }

    /**
     * Starts hiding the error view and changes nothing else, so the views behind it stay as the
     * incoming state has them.
     */
    public InternetFragmentViewLayer.VLState exitErrorViewBegin(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setErrorSuiteState(TransitionViewDisplayState.TransitionToGone);
        return newState;
    }

    /**
     * Finishes hiding the error view. It is the only method here that sets the error view to Gone;
     * the three go-button methods leave it as they find it.
     */
    public InternetFragmentViewLayer.VLState exitErrorViewEnd(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setErrorSuiteState(TransitionViewDisplayState.Gone);
        return newState;
    }

    /**
     * Idle layout: the go button is Visible and every other field written here, including the
     * curtain, is Gone. It writes neither the server nor the provider state nor the error view.
     * The AfterError and AfterCancelling variants below are the ones that also reset host assembly
     * states.
     */
    public InternetFragmentViewLayer.VLState goButtonStateVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setGoButtonState(TransitionViewDisplayState.Visible);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Gone);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);
        newState.setNPSSurveyState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Gone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Gone);

        newState.setCurtainState(TransitionViewDisplayState.Gone);

        return newState;
    }

    /**
     * Same view layout as goButtonStateVisible, but both the server and provider areas are reset
     * to HostAssemblyViewState.None. A later serverLoading or providerLoading therefore starts
     * from None rather than from any Loaded or Loading value in the incoming state. This is the
     * only method here that resets the provider state.
     */
    public InternetFragmentViewLayer.VLState goButtonStateVisibleAfterError(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.None);
        newState.setProviderState(HostProviderAssemblyRendererBase.HostAssemblyViewState.None);

        newState.setGoButtonState(TransitionViewDisplayState.Visible);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Gone);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);
        newState.setNPSSurveyState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Gone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Gone);

        newState.setCurtainState(TransitionViewDisplayState.Gone);

        return newState;
    }

    /**
     * Same view layout as goButtonStateVisible, but only the server area is reset to None, so the
     * provider state is kept. It writes 0xA to the cancel-suite transition field, a different
     * value from the 0xB that transitioningToCancel writes. These two methods are the only writers
     * of that field, so every other event keeps whichever value the incoming state carries.
     */
    public InternetFragmentViewLayer.VLState goButtonStateVisibleAfterCancelling(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.None);

        newState.setGoButtonState(TransitionViewDisplayState.Visible);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Gone);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);
        newState.setCancelSuiteTransitionState(0xA);
        newState.setNPSSurveyState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Gone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Gone);

        newState.setCurtainState(TransitionViewDisplayState.Gone);

        return newState;
    }

    /**
     * Sets the network status text to Gone at once and passes uiState along with it through the
     * two-argument setter. The result-flow methods instead call the one-argument setter and pass
     * no uiState.
     */
    public InternetFragmentViewLayer.VLState networkStatusTextToGone(InternetFragmentViewLayer.VLState state, NetworkStatusUiState uiState) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        // Both values go through one setter call, so the new state never holds this display value
        // with an older uiState.
        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone, uiState);
        return newState;
    }

    /**
     * Same as networkStatusTextToGone but writes Visible; no other field is touched.
     */
    public InternetFragmentViewLayer.VLState networkStatusTextToVisible(InternetFragmentViewLayer.VLState state, NetworkStatusUiState uiState) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setNetworkStatusTextState(TransitionViewDisplayState.Visible, uiState);
        return newState;
    }

    /**
     * Animated counterpart of networkStatusTextToGone. It starts hiding the text while storing the
     * given uiState, and all other fields stay as they came in.
     */
    public InternetFragmentViewLayer.VLState networkStatusTextTransitionToGone(InternetFragmentViewLayer.VLState state, NetworkStatusUiState uiState) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setNetworkStatusTextState(TransitionViewDisplayState.TransitionToGone, uiState);
        return newState;
    }

    /**
     * Animated counterpart of networkStatusTextToVisible. The four network-status methods differ
     * only in the display value they pass.
     */
    public InternetFragmentViewLayer.VLState networkStatusTextTransitionToVisible(InternetFragmentViewLayer.VLState state, NetworkStatusUiState uiState) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setNetworkStatusTextState(TransitionViewDisplayState.TransitionToVisible, uiState);
        return newState;
    }

    /**
     * The four NPS survey methods each write just the survey's display value and differ only in
     * that value. Other methods also set the survey, for example goButtonStateVisible sets it Gone
     * and transitioningToCancel sets it TransitionToGone.
     */
    public InternetFragmentViewLayer.VLState npsSurveyToGone(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setNPSSurveyState(TransitionViewDisplayState.Gone);
        return newState;
    }

    public InternetFragmentViewLayer.VLState npsSurveyToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setNPSSurveyState(TransitionViewDisplayState.Visible);
        return newState;
    }

    public InternetFragmentViewLayer.VLState npsSurveyTransitionToGone(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setNPSSurveyState(TransitionViewDisplayState.TransitionToGone);
        return newState;
    }

    /**
     * Starts showing the survey without touching any other field, so it overlays whatever layout
     * the incoming state holds.
     */
    public InternetFragmentViewLayer.VLState npsSurveyTransitionToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setNPSSurveyState(TransitionViewDisplayState.TransitionToVisible);
        return newState;
    }

    /**
     * Compared with connectingButtonVisible, the connecting button starts hiding while the ping
     * value and host information start appearing. The curtain stays Visible and the go button and
     * network text stay Gone. The contextual indicators and NPS survey are not written, so a state
     * coming from connectingButtonVisible keeps them Gone.
     */
    public InternetFragmentViewLayer.VLState pingCompletedTransitioningToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.TransitionToGone);

        newState.setPingValueState(TransitionViewDisplayState.TransitionToVisible);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.TransitionToVisible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Settled form of pingCompletedTransitioningToVisible. The connecting button is Gone and the
     * ping value and host information are Visible, while download, upload, suite completed and
     * result id stay Gone.
     */
    public InternetFragmentViewLayer.VLState pingCompletedVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Gone);
        newState.setUploadState(TransitionViewDisplayState.Gone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * The four provider methods write only the provider HostAssemblyViewState: this one writes
     * Loading, providerTransitioningToLoading writes TransitionToLoading,
     * providerTransitionToVisible writes TransitionToLoaded and providerVisible writes Loaded.
     * Names saying "Visible" map to Loaded values, so match on the value written, not the name,
     * when adding a step.
     */
    public InternetFragmentViewLayer.VLState providerLoading(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setProviderState(HostProviderAssemblyRendererBase.HostAssemblyViewState.Loading);
        return newState;
    }

    /**
     * Writes TransitionToLoaded despite "Visible" in the name; providerVisible writes the settled
     * Loaded.
     */
    public InternetFragmentViewLayer.VLState providerTransitionToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setProviderState(HostProviderAssemblyRendererBase.HostAssemblyViewState.TransitionToLoaded);
        return newState;
    }

    public InternetFragmentViewLayer.VLState providerTransitioningToLoading(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setProviderState(HostProviderAssemblyRendererBase.HostAssemblyViewState.TransitionToLoading);
        return newState;
    }

    public InternetFragmentViewLayer.VLState providerVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setProviderState(HostProviderAssemblyRendererBase.HostAssemblyViewState.Loaded);
        return newState;
    }

    /**
     * All four result panels are Visible and the result id begins to appear, with host information
     * and curtain Visible. The contextual indicators are not written. A state coming from
     * suiteCompletedStateVisible therefore keeps them Visible.
     */
    public InternetFragmentViewLayer.VLState resultIdReceivedStateTransitioningToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Visible);
        newState.setUploadState(TransitionViewDisplayState.Visible);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Visible);
        newState.setResultIdState(TransitionViewDisplayState.TransitionToVisible);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Settled form of resultIdReceivedStateTransitioningToVisible; result id set to Visible is the
     * only field that differs.
     */
    public InternetFragmentViewLayer.VLState resultIdReceivedStateVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Visible);
        newState.setUploadState(TransitionViewDisplayState.Visible);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Visible);
        newState.setResultIdState(TransitionViewDisplayState.Visible);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * The four server methods map to HostAssemblyViewState values the same way the provider
     * methods do: Loading, TransitionToLoading, TransitionToLoaded for serverTransitionToVisible,
     * and Loaded for serverVisible. Separately, doneReconnecting, transitioningToCancel and the
     * AfterError and AfterCancelling go-button methods reset the server state to None.
     */
    public InternetFragmentViewLayer.VLState serverLoading(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.Loading);
        return newState;
    }

    public InternetFragmentViewLayer.VLState serverTransitionToLoading(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.TransitionToLoading);
        return newState;
    }

    public InternetFragmentViewLayer.VLState serverTransitionToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.TransitionToLoaded);
        return newState;
    }

    /**
     * Writes Loaded; combined with any of the resets named above, a later event can still put the
     * server area back to None.
     */
    public InternetFragmentViewLayer.VLState serverVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.Loaded);
        return newState;
    }

    /**
     * Makes the contextual indicators Visible and stores the given indicator through the
     * two-argument setter. suiteCompletedStateVisible also sets them Visible, but through the
     * one-argument setter with no indicator.
     */
    public InternetFragmentViewLayer.VLState showContextualIndicators(InternetFragmentViewLayer.VLState state, RSContextualIndicator indicator) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setContextualIndicatorsState(TransitionViewDisplayState.Visible, indicator);
        return newState;
    }

    /**
     * Starts showing the suite completed panel while ping, download and upload are Visible, and
     * forces result id to Gone. Compared with uploadStateVisible, it adds only these two writes.
     * The contextual indicators are not written.
     */
    public InternetFragmentViewLayer.VLState suiteCompletedStateTransitioningToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Visible);
        newState.setUploadState(TransitionViewDisplayState.Visible);
        newState.setSuiteCompletedState(TransitionViewDisplayState.TransitionToVisible);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Settled form of suiteCompletedStateTransitioningToVisible. Suite completed and the
     * contextual indicators become Visible. Result id is not written, so it keeps the incoming
     * value, which is Gone when the state came from suiteCompletedStateTransitioningToVisible.
     */
    public InternetFragmentViewLayer.VLState suiteCompletedStateVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Visible);
        newState.setUploadState(TransitionViewDisplayState.Visible);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Visible);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Every view written here moves to TransitionToGone, including the go button, the curtain and
     * the result id, and the server area is reset to None. The provider state and the error view
     * are not written. goButtonStateVisibleAfterCancelling writes exactly the same fields, giving
     * settled values: everything Gone except the go button, which is Visible.
     */
    public InternetFragmentViewLayer.VLState transitioningToCancel(InternetFragmentViewLayer.VLState state) {

        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setServerState(HostProviderAssemblyRendererBase.HostAssemblyViewState.None);

        newState.setGoButtonState(TransitionViewDisplayState.TransitionToGone);

        newState.setConnectingButtonState(TransitionViewDisplayState.TransitionToGone);

        newState.setPingValueState(TransitionViewDisplayState.TransitionToGone);
        newState.setDownloadState(TransitionViewDisplayState.TransitionToGone);
        newState.setUploadState(TransitionViewDisplayState.TransitionToGone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.TransitionToGone);
        newState.setResultIdState(TransitionViewDisplayState.TransitionToGone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.TransitionToGone);

        newState.setCancelSuiteTransitionState(0xB);

        newState.setNPSSurveyState(TransitionViewDisplayState.TransitionToGone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.TransitionToGone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.TransitionToGone);

        newState.setCurtainState(TransitionViewDisplayState.TransitionToGone);

        return newState;
    }

    /**
     * Every view written here starts hiding while the error view starts appearing, and result id
     * skips the animation. The server and provider states are not written, unlike the cancel path,
     * which resets the server.
     */
    public InternetFragmentViewLayer.VLState transitioningToError(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setGoButtonState(TransitionViewDisplayState.TransitionToGone);
        newState.setConnectingButtonState(TransitionViewDisplayState.TransitionToGone);
        newState.setPingValueState(TransitionViewDisplayState.TransitionToGone);
        newState.setDownloadState(TransitionViewDisplayState.TransitionToGone);
        newState.setUploadState(TransitionViewDisplayState.TransitionToGone);
        newState.setSuiteCompletedState(TransitionViewDisplayState.TransitionToGone);
        // whoa. Fast. Don't transition to squeeze this out
        newState.setResultIdState(TransitionViewDisplayState.Gone);
        // This method and errorDuringTest are the only ones that move the error view toward
        // visible; exitErrorViewBegin and exitErrorViewEnd take it back out.
        newState.setErrorSuiteState(TransitionViewDisplayState.TransitionToVisible);
        newState.setNetworkStatusTextState(TransitionViewDisplayState.TransitionToGone);
        newState.setNPSSurveyState(TransitionViewDisplayState.TransitionToGone);
        newState.setHostDisplayInformationState(TransitionViewDisplayState.TransitionToGone);
        newState.setContextualIndicatorsState(TransitionViewDisplayState.TransitionToGone);
        newState.setCurtainState(TransitionViewDisplayState.TransitionToGone);

        return newState;
    }

    /**
     * Fades the result panels, NPS survey, host information and contextual indicators out while
     * the connecting button fades in. The curtain is set Visible rather than animated, so it stays
     * up through the switch. The go button and network status text are not written, here or in
     * doneReconnecting.
     */
    public InternetFragmentViewLayer.VLState transitioningToReconnecting(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setConnectingButtonState(TransitionViewDisplayState.TransitionToVisible);

        newState.setSuiteCompletedState(TransitionViewDisplayState.TransitionToGone);
        newState.setDownloadState(TransitionViewDisplayState.TransitionToGone);
        newState.setUploadState(TransitionViewDisplayState.TransitionToGone);
        newState.setPingValueState(TransitionViewDisplayState.TransitionToGone);
        newState.setResultIdState(TransitionViewDisplayState.TransitionToGone);
        newState.setNPSSurveyState(TransitionViewDisplayState.TransitionToGone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.TransitionToGone);

        newState.setContextualIndicatorsState(TransitionViewDisplayState.TransitionToGone);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * The given value goes into the curtain field. This is the only method here that takes the
     * curtain value from the caller; all other curtain writes are fixed values.
     */
    public InternetFragmentViewLayer.VLState updateBackground(InternetFragmentViewLayer.VLState state, TransitionViewDisplayState backgroundState){
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setCurtainState(backgroundState);
        return newState;
    }

    /**
     * Passes the given value straight to the connections view; no other method here writes that
     * field.
     */
    public InternetFragmentViewLayer.VLState updateConnections(InternetFragmentViewLayer.VLState state, TransitionViewDisplayState connectionsState){
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setConnectionsState(connectionsState);
        return newState;
    }

    /**
     * Sets the display value of the whole host/provider assembly. This is separate from the
     * per-area HostAssemblyViewState values that the server and provider methods write, and no
     * other method here sets it.
     */
    public InternetFragmentViewLayer.VLState updateHostProvider(InternetFragmentViewLayer.VLState state, TransitionViewDisplayState hostProviderState){
        InternetFragmentViewLayer.VLState newState = state.duplicate();
        newState.setHostProviderAssemblyState(hostProviderState);
        return newState;
    }

    /**
     * Changes only the lab-mode rendering flag. Together with connectionsModeUpdated, it is one of
     * two methods that change a flag without touching any view.
     */
    public InternetFragmentViewLayer.VLState updateShowLabMode(InternetFragmentViewLayer.VLState state, boolean showLabMode){
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setRenderingLabMode(showLabMode);
        return newState;
    }

    /**
     * Starts showing the upload panel while ping and download are Visible and suite completed and
     * result id are Gone. Compared with downloadStateVisible, only the upload value differs.
     */
    public InternetFragmentViewLayer.VLState uploadStateTransitioningToVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Visible);
        newState.setUploadState(TransitionViewDisplayState.TransitionToVisible);
        newState.setSuiteCompletedState(TransitionViewDisplayState.Gone);
        newState.setResultIdState(TransitionViewDisplayState.Gone);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }

    /**
     * Settled form of uploadStateTransitioningToVisible with upload Visible. Suite completed and
     * result id are not written, so they keep the incoming values, which are Gone when the state
     * came from uploadStateTransitioningToVisible.
     */
    public InternetFragmentViewLayer.VLState uploadStateVisible(InternetFragmentViewLayer.VLState state) {
        InternetFragmentViewLayer.VLState newState = state.duplicate();

        newState.setGoButtonState(TransitionViewDisplayState.Gone);

        newState.setConnectingButtonState(TransitionViewDisplayState.Gone);

        newState.setPingValueState(TransitionViewDisplayState.Visible);
        newState.setDownloadState(TransitionViewDisplayState.Visible);
        newState.setUploadState(TransitionViewDisplayState.Visible);

        newState.setNetworkStatusTextState(TransitionViewDisplayState.Gone);

        newState.setHostDisplayInformationState(TransitionViewDisplayState.Visible);

        newState.setCurtainState(TransitionViewDisplayState.Visible);

        return newState;
    }
}

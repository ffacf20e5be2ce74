/*
 * Runs one speed test suite of latency, download and upload stages through a SpeedTestHandler, and
 * tracks progress as a single int state in mCurrentState. When a stage completes, the engine waits
 * until the UI reports the matching transition done, then asks the handler for the next test;
 * while the view scope is not started, it completes that wait itself. User requests and
 * ViewScopedComponent lifecycle calls change the same state, and events are relayed to
 * UserSuiteEngineListener instances through EngineListeners. observeDependencies must be called
 * before handler callbacks arrive, and onStart must come before onStartTestRequested.
 */
package com.dranenor.mobile4.app;

import com.dranenor.delegates.SpeedTestDelegate;
import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.TransitionCompletedListenerAdapter;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestListener;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.view.viewscope.ViewScopedComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class UserSuiteEngine extends TransitionCompletedListenerAdapter implements SpeedTestListener, ViewScopedComponent {

    /**
     * Fan-out to every registered listener. The listener passed to the constructor is the first
     * one.
     */
    private final EngineListeners mEngineListeners = new EngineListeners();
    /**
     * Set by onAutoStartTestRequested while the view scope is hidden. The next onStart consumes
     * it: it clears the flag, then starts the suite.
     */
    @VisibleForTesting
    protected boolean mIsAutoStart = false;
    /**
     * True between onStart and onStop. It decides whether a completed stage waits for a UI
     * transition or completes it at once, and whether start and auto-start requests are accepted.
     */
    private boolean mIsViewScopeStarted = false;
    /**
     * Holds one of the state constants declared below, starting at IDLE. Only moveTo assigns it.
     */
    private int mCurrentState = IDLE;
    private final SpeedTestHandler mSpeedTestHandler;

    /**
     * Construction does not register anything with the handler; observeDependencies does that.
     */
    public UserSuiteEngine(UserSuiteEngineListener userSuiteEngineListener, SpeedTestHandler speedTestHandler) {
        mEngineListeners.addListener(userSuiteEngineListener);
        mSpeedTestHandler = speedTestHandler;
    }

    /**
     * Installs a delegate that answers true for every handler and stage, then registers this
     * engine for the handler's SpeedTestListener callbacks.
     */
    public void observeDependencies() {
        mSpeedTestHandler.setDelegate(new SpeedTestDelegate() {
            @Override
            public boolean testIsReadyDelegateWillStartTest(SpeedTestHandler handler) {
                return true;
            }

            @Override
            public boolean stageIsCompleteDelegateWillAdvanceStage(SpeedTestHandler handler, int stage) {
                return true;
            }
        });

        mSpeedTestHandler.addListener(this);
    }

    /**
     * Kept in source only. It marks int parameters that carry one of the state constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    protected @interface State {
    }

    /**
     * Starting state, and the state goTransitionDone returns to after a cancel or an error.
     */
    @VisibleForTesting
    protected static final int IDLE = 0;
    @VisibleForTesting
    protected static final int START_SUITE_REQUESTED = 1;
    @VisibleForTesting
    protected static final int SERVER_READY = 2;

    /**
     * Each stage uses a base value (16 latency, 48 download, 64 upload) plus an offset: 0 while
     * running, 1 while waiting for the UI transition, 2 once the transition is done.
     */
    @VisibleForTesting
    protected static final int LATENCY_ONGOING = 16;
    @VisibleForTesting
    protected static final int LATENCY_COMPLETED_WAITING_FOR_TRANSITION = 17;
    @VisibleForTesting
    protected static final int LATENCY_TRANSITION_COMPLETED = 18;

    @VisibleForTesting
    protected static final int DOWNLOAD_ONGOING = 48;
    @VisibleForTesting
    protected static final int DOWNLOAD_COMPLETED_WAITING_FOR_TRANSITION = 49;
    @VisibleForTesting
    protected static final int DOWNLOAD_TRANSITION_COMPLETED = 50;

    @VisibleForTesting
    protected static final int UPLOAD_ONGOING = 64;
    @VisibleForTesting
    protected static final int UPLOAD_COMPLETED_WAITING_FOR_TRANSITION = 65;
    @VisibleForTesting
    protected static final int UPLOAD_TRANSITION_COMPLETED = 66;

    @VisibleForTesting
    protected static final int SUITE_COMPLETED = 80;
    @VisibleForTesting
    protected static final int RESTARTING_SUITE = 96;
    /**
     * While in this state, stage results are dropped and no further test is started.
     */
    @VisibleForTesting
    protected static final int CANCELLING_SUITE = 112;

    /**
     * Entered on any error except TEST_CANCELLED, even from IDLE.
     */
    @VisibleForTesting
    protected static final int ERROR_DURING_TEST = 128;

    // ============= LISTENER API ==============================================================>
    @Override
    public void speedTestResultComplete(int stage, Reading reading) {
        if (mCurrentState == CANCELLING_SUITE) {
            // Results arriving while cancelling are ignored
        } else {
            switch (stage) {
                case SuiteRunner.STAGE_TYPE_LATENCY:
                    // The state moves before listeners are notified. A listener that reports the
                    // transition done from inside the callback then finds the waiting state;
                    // otherwise it would still see LATENCY_ONGOING and be ignored.
                    moveTo(LATENCY_COMPLETED_WAITING_FOR_TRANSITION);
                    mEngineListeners.onLatencyStageCompleted(reading);
                    // Without a visible view scope no transition will report back, so complete it now
                    if (!mIsViewScopeStarted) {
                        pingTransitionDone();
                    }

                    break;
                case SuiteRunner.STAGE_TYPE_DOWNLOAD:
                    moveTo(DOWNLOAD_COMPLETED_WAITING_FOR_TRANSITION);
                    mEngineListeners.onDownloadStageCompleted(reading);
                    if (!mIsViewScopeStarted) {
                        // Same self-completion as for latency. It advances to
                        // DOWNLOAD_TRANSITION_COMPLETED and requests the next test.
                        downloadTransitionDone();
                    }
                    break;

                case SuiteRunner.STAGE_TYPE_UPLOAD:
                    moveTo(UPLOAD_COMPLETED_WAITING_FOR_TRANSITION);
                    mEngineListeners.onUploadStageCompleted(reading);
                    if (!mIsViewScopeStarted) {
                        uploadTransitionDone();
                    }
                    break;

            }
        }
    }

    /**
     * Requests the next test whatever the current state is.
     */
    @Override
    public void speedTestNewTestConfigComplete(EngineConfig engineConfig) {
        // The engine can be told to move to the next test now
        mSpeedTestHandler.nextTest();
    }

    @Override
    public void speedTestResultIdReceived(TestResult result) {
        mEngineListeners.onResultIdReceived(result);
    }

    @Override
    public void speedTestPreparingEngine() {
    }

    @Override
    public void speedTestReady() {
        // The state must be read before moveTo overwrites it. Only START_SUITE_REQUESTED leads to
        // startTest. After goTransitionDone's prepareEngine the state is IDLE, so the engine waits
        // in SERVER_READY for a user request.
        boolean startTest = mCurrentState == START_SUITE_REQUESTED;
        moveTo(SERVER_READY);

        if (startTest) {
            mSpeedTestHandler.startTest();
        }
    }

    @Override
    public void speedTestPreparingTest() {
    }

    @Override
    public void speedTestStageBegin(int stage) {
        // Stage types other than the three listed leave the state unchanged.
        switch (stage) {
            case SuiteRunner.STAGE_TYPE_LATENCY:
                moveTo(LATENCY_ONGOING);
                break;
            case SuiteRunner.STAGE_TYPE_DOWNLOAD:
                moveTo(DOWNLOAD_ONGOING);
                break;
            case SuiteRunner.STAGE_TYPE_UPLOAD:
                moveTo(UPLOAD_ONGOING);
                break;
        }
    }

    @Override
    public void speedTestResultUpdate(int stage, Reading reading) {
        // Latency gets no intermediate updates. Only download and upload readings are forwarded,
        // and the state does not change.
        switch (stage) {
            case SuiteRunner.STAGE_TYPE_DOWNLOAD:
                mEngineListeners.onDownloadStageUpdate(reading);
                break;
            case SuiteRunner.STAGE_TYPE_UPLOAD:
                mEngineListeners.onUploadStageUpdate(reading);
                break;
        }
    }

    @Override
    public void speedTestError(SpeedTestError result) {
        // Cancellation errors are dropped without notifying or moving, so a cancel in progress
        // stays in CANCELLING_SUITE.
        if (SpeedTestErrorType.TEST_CANCELLED.equals(result.type())) {
            return;
        }
        if (mCurrentState != IDLE) {
            // Listeners hear about errors only outside IDLE. A null exception is replaced by a
            // plain Exception, so listeners never receive null.
            mEngineListeners.onErrorDuringTestDetected(result.exception() == null ? new Exception() : result.exception());
        }
        // From here, goTransitionDone returns to IDLE and prepares the engine again.
        moveTo(ERROR_DURING_TEST);
    }

    @Override
    public void speedTestsComplete() {
        // The state is set first, so a listener that calls onStartTestRequested from
        // onSuiteCompleted takes the direct startTest path.
        moveTo(SUITE_COMPLETED);
        mEngineListeners.onSuiteCompleted();
    }

    // ============= ViewScopedComponent IMPLEMENTATION ========================================>
    @Override
    public void onStart() {
        // The flag must be true before the auto-start, because onStartTestRequested rejects
        // requests while the scope is not started.
        mIsViewScopeStarted = true;
        if (mIsAutoStart) {
            mIsAutoStart = false;
            onStartTestRequested();
        }
    }

    @Override
    public void onStop() {
        // Cleared first, so that any stage completing after this point completes its own
        // transition.
        mIsViewScopeStarted = false;
        // If a test is in transition and stopped this call will lead to our final state
        forceTransitionCompletion();
    }

    @Override
    public void onDestroy() {

    }
    // ============= ViewScopedComponent IMPLEMENTATION END ====================================<

    // ============= TransitionCompletedListener API ===========================================>
    @Override
    public void pingTransitionDone() {
        // Only the matching waiting state advances; calls in any other state are ignored. The
        // download and upload variants below follow the same rule.
        if (mCurrentState == LATENCY_COMPLETED_WAITING_FOR_TRANSITION) {
            executeNextTestIfPossibleAndMoveToState(LATENCY_TRANSITION_COMPLETED);
        }
    }

    @Override
    public void connectingTransitionDone() {
        if (mCurrentState == RESTARTING_SUITE) {
            // This state is set by onRestartTestRequested()
            moveTo(SERVER_READY);
            mSpeedTestHandler.startTest();
        }
    }

    @Override
    public void downloadTransitionDone() {
        if (mCurrentState == DOWNLOAD_COMPLETED_WAITING_FOR_TRANSITION) {
            executeNextTestIfPossibleAndMoveToState(DOWNLOAD_TRANSITION_COMPLETED);
        }
    }

    @Override
    public void uploadTransitionDone() {
        if (mCurrentState == UPLOAD_COMPLETED_WAITING_FOR_TRANSITION) {
            executeNextTestIfPossibleAndMoveToState(UPLOAD_TRANSITION_COMPLETED);
        }
    }

    @Override
    public void goTransitionDone() {
        // Returns to IDLE, tells listeners, then prepares the engine. The later speedTestReady
        // moves to SERVER_READY without starting a test.
        if (mCurrentState == CANCELLING_SUITE || mCurrentState == ERROR_DURING_TEST) {
            moveTo(IDLE);
            mEngineListeners.onIdle();
            mSpeedTestHandler.prepareEngine();
        }
    }
    // ============= TransitionCompletedListener API END =======================================<

    public TestResult getCurrentTestResult() {
        // Comes straight from the handler. The engine does not store results itself.
        return mSpeedTestHandler.getCurrentTestResult();
    }

    private void executeNextTestIfPossibleAndMoveToState(@State int nextState) {
        // Once a cancel has been requested no further test is started
        if (mCurrentState == CANCELLING_SUITE) {
            return;
        }

        moveTo(nextState);
        mSpeedTestHandler.nextTest();
    }

    /**
     * ERROR_DURING_TEST is not among these states, so it stays until goTransitionDone is called.
     */
    private void forceTransitionCompletion() {
        // Completes whichever transition is still pending
        if (mCurrentState == LATENCY_COMPLETED_WAITING_FOR_TRANSITION) {
            pingTransitionDone();
        } else if (mCurrentState == DOWNLOAD_COMPLETED_WAITING_FOR_TRANSITION) {
            downloadTransitionDone();
        } else if (mCurrentState == UPLOAD_COMPLETED_WAITING_FOR_TRANSITION) {
            uploadTransitionDone();
        } else if (mCurrentState == RESTARTING_SUITE) {
            connectingTransitionDone();
        } else if (mCurrentState == CANCELLING_SUITE) {
            goTransitionDone();
        }
    }

    /**
     * Integers that are not state constants produce an "<unmapped: n >" text instead of throwing.
     */
    private String getStateName(@State int state) {
        switch (state) {
            case IDLE:
                return "IDLE";
            case START_SUITE_REQUESTED:
                return "START_SUITE_REQUESTED";
            case SERVER_READY:
                return "SERVER_READY";

            case LATENCY_ONGOING:
                return "LATENCY_ONGOING";
            case LATENCY_COMPLETED_WAITING_FOR_TRANSITION:
                return "LATENCY_COMPLETED_WAITING_FOR_TRANSITION";
            case LATENCY_TRANSITION_COMPLETED:
                return "LATENCY_TRANSITION_COMPLETED";

            case DOWNLOAD_ONGOING:
                return "DOWNLOAD_ONGOING";
            case DOWNLOAD_COMPLETED_WAITING_FOR_TRANSITION:
                return "DOWNLOAD_COMPLETED_WAITING_FOR_TRANSITION";
            case DOWNLOAD_TRANSITION_COMPLETED:
                return "DOWNLOAD_TRANSITION_COMPLETED";

            case UPLOAD_ONGOING:
                return "UPLOAD_ONGOING";
            case UPLOAD_COMPLETED_WAITING_FOR_TRANSITION:
                return "UPLOAD_COMPLETED_WAITING_FOR_TRANSITION";
            case UPLOAD_TRANSITION_COMPLETED:
                return "UPLOAD_TRANSITION_COMPLETED";

            case ERROR_DURING_TEST:
                return "ERROR_DURING_TEST";

            case SUITE_COMPLETED:
                return "SUITE_COMPLETED";
            case RESTARTING_SUITE:
                return "RESTARTING_SUITE";
            case CANCELLING_SUITE:
                return "CANCELLING_SUITE";
            default:
                return "<unmapped: " + state + " >";
        }
    }

    private boolean isRunning() {
        // True for START_SUITE_REQUESTED, RESTARTING_SUITE and all nine stage states. False for
        // IDLE, SERVER_READY, SUITE_COMPLETED, CANCELLING_SUITE and ERROR_DURING_TEST.
        return mCurrentState != IDLE && mCurrentState != SERVER_READY &&
                mCurrentState != SUITE_COMPLETED && mCurrentState != CANCELLING_SUITE &&
                mCurrentState != ERROR_DURING_TEST;
    }

    // ============= USER SUITE ACTION REQUEST API =============================================>
    public void onStartTestRequested() {
        // A rejected request is reported through O2DevMetrics.alarm and leaves the state
        // unchanged.
        if (!mIsViewScopeStarted) {
            String message = "Start test not allowed when ViewScope not visible. Try onAutoStartTestRequested()";
            O2DevMetrics.alarm(new IllegalStateException(message));
            return;
        }

        if (mCurrentState == SERVER_READY || mCurrentState == SUITE_COMPLETED) {
            // If the test is already prepped proceed as normal with startTest()
            // No need to engage the START_SUITE_REQUESTED state and then have
            // speedTestReady() re-call startTest() afterwards.
            mSpeedTestHandler.startTest();
            mEngineListeners.onPreparingSuite();
        } else {
            // From any other state, including the middle of a suite, the engine is prepared and
            // speedTestReady later calls startTest. Listeners hear onPreparingSuite on both paths,
            // after the handler call.
            moveTo(START_SUITE_REQUESTED);
            mSpeedTestHandler.prepareEngine();
            mEngineListeners.onPreparingSuite();
        }
    }

    public void onCancelTestRequested() {
        // The state is set before cancelling the handler, so results or transition callbacks that
        // arrive during the cancel do not advance the suite.
        moveTo(CANCELLING_SUITE);
        mSpeedTestHandler.cancel("user");
        mEngineListeners.onCancelSuite();
    }

    public void onAutoStartTestRequested() {

        // The test is not started right away. A flag is set that onStart() checks,
        // starting the test once the view scope is visible.

        if (mIsViewScopeStarted) {
            String message = "Auto-start not allowed when ViewScope visible. " +
                    "Try onStartTestRequested()";
            O2DevMetrics.alarm(new IllegalStateException(message));
            return;
        }

        // The running handler is cancelled, but the state is kept. The start request that follows
        // in onStart then sets the state again.
        if (isRunning()) {
            mSpeedTestHandler.cancel("user");
        }

        mIsAutoStart = true;
    }

    /**
     * Replaces any current state without calling the handler. onStop also ends the wait by forcing
     * connectingTransitionDone.
     */
    public void onRestartTestRequested() {
        // The suite is started again from connectingTransitionDone()
        moveTo(RESTARTING_SUITE);
        mEngineListeners.onRestartSuite();
    }

    public void onCancelTestIfActiveRequested() {
        // Cancels only when a test is running
        if (isRunning()) {
            onCancelTestRequested();
        }
    }
    // ============= USER SUITE ACTION REQUEST API END =========================================<

    @VisibleForTesting
    protected int getState() {
        return mCurrentState;
    }

    /**
     * Listeners receive every later callback relayed through EngineListeners.
     */
    public void addListener(UserSuiteEngineListener listener) {
        mEngineListeners.addListener(listener);
    }

    public void removeListener(UserSuiteEngineListener listener) {
        mEngineListeners.removeListener(listener);
    }

    /**
     * The only place mCurrentState is written. printStateReached receives the previous state
     * before it is overwritten.
     */
    @VisibleForTesting
    protected void moveTo(@State int state) {
        printStateReached(state, mCurrentState);
        mCurrentState = state;
    }

    private void printStateReached(@State int state, @State int previousState) {
        getStateName(state);
        getStateName(previousState);
    }

    /**
     * Relays each UserSuiteEngineListener callback to every registered listener. Each method pairs
     * prepareNotifyListeners with endNotifyListeners in a finally block, so the end call also runs
     * when a listener throws.
     */
    private static class EngineListeners extends ListenersBase.ListListeners<UserSuiteEngineListener>
            implements UserSuiteEngineListener {
        public EngineListeners() {
            super(false);
        }

        @Override
        public void onPreparingSuite() {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onPreparingSuite();
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        @Override
        public void onRestartSuite() {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onRestartSuite();
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        @Override
        public void onLatencyStageCompleted(Reading reading) {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onLatencyStageCompleted(reading);
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        @Override
        public void onDownloadStageUpdate(Reading reading) {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onDownloadStageUpdate(reading);
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        @Override
        public void onDownloadStageCompleted(Reading reading) {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onDownloadStageCompleted(reading);
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        @Override
        public void onUploadStageUpdate(Reading reading) {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onUploadStageUpdate(reading);
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        @Override
        public void onUploadStageCompleted(Reading reading) {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onUploadStageCompleted(reading);
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        @Override
        public void onCancelSuite() {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onCancelSuite();
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        /**
         * Called from speedTestError with an exception that is never null.
         */
        @Override
        public void onErrorDuringTestDetected(Exception e) {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onErrorDuringTestDetected(e);
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        /**
         * Called after the state is already SUITE_COMPLETED.
         */
        @Override
        public void onSuiteCompleted() {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onSuiteCompleted();
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        /**
         * Called from goTransitionDone after the state is IDLE and before the engine is prepared
         * again.
         */
        @Override
        public void onIdle() {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onIdle();
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }

        /**
         * Passes on the TestResult exactly as speedTestResultIdReceived got it from the handler.
         */
        @Override
        public void onResultIdReceived(TestResult result) {
            List<UserSuiteEngineListener> listenerList = prepareNotifyListeners();
            try {
                for (UserSuiteEngineListener listener : listenerList) {
                    listener.onResultIdReceived(result);
                }
            } finally {
                endNotifyListeners(listenerList);
            }
        }
    }
}

/*
 * Mutable model of the speed-test engine: its current stage, its latest test results and an error
 * cause drawn from three int constants, which the ErrorCause annotation restricts at build time. A
 * new engine is IDLE with a fresh RSTestResult and ERROR_NONE. duplicate deep-copies the results
 * and copies the enum and int by value, and equals and hashCode cover all three fields.
 */
package com.dranenor.mobile4.screens.main;

import androidx.annotation.IntDef;

import com.dranenor.lang.Duplicable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RSEngine implements Duplicable<RSEngine> {
    /**
     * Source-only IntDef, so lint can flag setErrorCause arguments outside the three constants; it
     * has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ERROR_NONE, ERROR_GENERAL, ERROR_NO_SERVERS})
    public @interface ErrorCause {}

    public static final int ERROR_NONE = 0;
    public static final int ERROR_GENERAL = 1;
    public static final int ERROR_NO_SERVERS = 2;

    private RSEngineState mEngineState = RSEngineState.IDLE;
    private RSTestResult mTestResults = new RSTestResult();
    private int mErrorCause = ERROR_NONE;

    @Override
    public RSEngine duplicate() {
        RSEngine dup = new RSEngine();
        dup.mTestResults = mTestResults.duplicate();
        dup.mEngineState = mEngineState;
        dup.mErrorCause = mErrorCause;
        return dup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RSEngine rsEngine = (RSEngine) o;

        if (getErrorCause() != rsEngine.getErrorCause()) {
            return false;
        }
        if (getEngineState() != rsEngine.getEngineState()) {
            return false;
        }
        // The results are compared last and are dereferenced directly, so they must be non-null.
        return getTestResults().equals(rsEngine.getTestResults());
    }

    @Override
    public int hashCode() {
        int result = getEngineState().hashCode();
        result = 31 * result + getTestResults().hashCode();
        // The error cause is added as its int value: ERROR_NO_SERVERS, for example, adds 2 after
        // the running sum is multiplied by 31.
        result = 31 * result + getErrorCause();
        return result;
    }

    public RSEngineState getEngineState() {
        return mEngineState;
    }

    public void setEngineState(RSEngineState engineState) {
        mEngineState = engineState;
    }

    public RSTestResult getTestResults() {
        return mTestResults;
    }

    public void setTestResults(RSTestResult testResults) {
        mTestResults = testResults;
    }

    public int getErrorCause() {
        return mErrorCause;
    }

    public void setErrorCause(@ErrorCause int errorCause) {
        mErrorCause = errorCause;
    }
}

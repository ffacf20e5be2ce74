/*
 * Three user requests for a test run: start, restart and cancel.
 */
package com.dranenor.mobile4.useractions;

public interface SuiteActions {
    void startTest();

    void restartTest();

    void cancelTest();
}

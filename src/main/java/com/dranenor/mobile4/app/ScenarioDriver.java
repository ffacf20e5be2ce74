/*
 * Declares setting, adding and stepping Runnable events and dispatching key events; stepping and
 * dispatch each return a boolean.
 */
package com.dranenor.mobile4.app;

import android.view.KeyEvent;

import com.dranenor.framework.KeepForTesting;

import java.util.List;

@KeepForTesting
public interface ScenarioDriver {
    void setEvents(List<Runnable> events);

    void addEvent(Runnable event);

    boolean runNextEvent();

    boolean dispatchKeyEvent(KeyEvent scenarioDeleteEvent);
}

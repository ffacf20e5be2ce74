/*
 * Delivers speed-test lifecycle events (errors, configuration, engine and test preparation, stage
 * starts, reading updates and completions, result ids, suite completion) to every registered
 * SpeedTestListener. Each notify method takes a listener list from prepareNotifyListeners and
 * calls the matching SpeedTestListener callback on each entry in list order. It then returns that
 * same list to endNotifyListeners in a finally block, so each prepare call is matched by an end
 * call.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.framework.ListenersBase;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.util.List;

public class SpeedTestHandlerListenersImpl extends ListenersBase.ListListeners<SpeedTestListener> implements SpeedTestHandlerListeners
{
    /**
     * Overrides only to call the base implementation, so the returned list is whatever
     * ListenersBase.ListListeners keeps.
     */
    @Override
    protected List<SpeedTestListener> getListeners()
    {
        return super.getListeners();
    }

    @Override
    public void notifySpeedTestError(SpeedTestError error)
    {
        // The finally block hands the list back to endNotifyListeners even when a callback throws;
        // that exception still propagates, so listeners later in the list are not called for this
        // event.
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            // Callbacks run one at a time on the calling thread, in list order.
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestError(error);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestNewTestConfigComplete(EngineConfig engineConfig)
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestNewTestConfigComplete(engineConfig);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestPreparingEngine()
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestPreparingEngine();
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestPreparingTest()
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestPreparingTest();
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestReady()
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestReady();
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestResultComplete(int stageIndex, Reading reading)
    {
        // stageIndex and reading reach every listener unchanged, and all of them receive the same
        // Reading reference.
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestResultComplete(stageIndex, reading);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestResultIdReceived(TestResult testResult)
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestResultIdReceived(testResult);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestResultUpdate(int stageIndex, Reading reading)
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestResultUpdate(stageIndex, reading);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestStageBegin(int stageIndex)
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestStageBegin(stageIndex);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    @Override
    public void notifySpeedTestsComplete()
    {
        List<SpeedTestListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).speedTestsComplete();
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    /**
     * The false flag goes to the ListListeners constructor, which defines what it changes.
     */
    public SpeedTestHandlerListenersImpl()
    {
        super(false);
    }
}

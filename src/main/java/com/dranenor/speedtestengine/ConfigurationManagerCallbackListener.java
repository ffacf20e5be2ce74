/*
 * Sends the start, completion and error events of a configuration fetch to registered
 * ConfigurationManager callbacks. Each notify method takes a list from prepareNotifyListeners,
 * calls every entry in index order and returns the list through endNotifyListeners.
 */
package com.dranenor.speedtestengine;

import com.dranenor.framework.ListenersBase;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.util.List;

public class ConfigurationManagerCallbackListener extends ListenersBase.ListListeners<ConfigurationManager.ConfigurationManagerCallback> {

    public ConfigurationManagerCallbackListener(boolean retainListenerList) {
        super(retainListenerList);
    }

    public void notifyComplete(EngineConfig config) {
        List<ConfigurationManager.ConfigurationManagerCallback> listeners = prepareNotifyListeners();
        // The finally block runs endNotifyListeners even when a listener throws, so every prepare
        // call is paired with an end call.
        try {
            for (int i = 0; i < listeners.size(); ++i) {
                listeners.get(i).onComplete(config);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    public void notifyError(Exception ex) {
        List<ConfigurationManager.ConfigurationManagerCallback> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); ++i) {
                listeners.get(i).onError(ex);
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }

    public void notifyStart() {
        List<ConfigurationManager.ConfigurationManagerCallback> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); ++i) {
                listeners.get(i).onStart();
            }
        } finally {
            endNotifyListeners(listeners);
        }
    }
}

package com.dranenor.framework;

import java.util.List;

public class EventListeners<T> extends ListenersBase.ListListeners<EventListener<T>>{

  public EventListeners() {
    super(false);
  }
  /**
   * Notify all listeners that an event has occurred
   *
   * @param param The object to pass along with the event notifications
   */
  public void notifyOnEvent(T param) {
    // Listeners added or removed during this loop only take part in the next notification.
    List<EventListener<T>> listeners = prepareNotifyListeners();
    try {
      for (EventListener<T> listener : listeners) {
        listener.onEvent(param);
      }
    } finally {
      endNotifyListeners(listeners);
    }
  }
}

package com.dranenor.framework;

/**
 * Used to notify listeners of an event containing an argument of type T
 */
public interface EventListener<T> {
  /**
   * Receives the value passed to EventListeners.notifyOnEvent, which may be null.
   */
  void onEvent(T t);
}

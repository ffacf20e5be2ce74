/*
 * Has a single abstract method, so a lambda can implement it.
 */
package com.dranenor.framework;

/**
 * Called back once with a result (Void when there is none).
 */
public interface Callback<T> {
  void onCallback(T value);
}

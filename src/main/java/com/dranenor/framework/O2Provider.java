package com.dranenor.framework;

/**
 * Simple interface that provides an instance of T.
 */
public interface O2Provider<T> {
  /**
   * Whether each call returns a new or a shared instance is up to the implementation.
   */
  public abstract T get();
}

/*
 * Start, resume, pause, stop and destroy all have empty bodies, so calling super from an override
 * has no effect.
 */
package com.dranenor.framework;

/**
 * A {@link ScopedComponent} whose lifecycle callbacks do nothing, so that a subclass overrides
 * only the ones it needs.
 */
public abstract class AbsScopedComponent implements ScopedComponent {

  @Override
  public void onStart() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onDestroy() {
  }
}

package com.dranenor.framework;

import android.app.Activity;
import android.view.View;

/**
 * Interface adapter for ScopedComponents to be attached as a FragmentScopedComponents.
 *
 * <p>Used when having a ScopedComponent, but trying to reuse it inside of a Fragment</p>
 */
public class ComponentToFragmentScopeAdapter implements FragmentScopedComponent {

  private final ScopedComponent mWrapped;

  /**
   * Forwards the five shared lifecycle calls to the wrapped component. The fragment-only events
   * have no ScopedComponent counterpart and are dropped.
   */
  public ComponentToFragmentScopeAdapter(ScopedComponent wrapped) {
    mWrapped = wrapped;
  }

  public void onStart() { mWrapped.onStart(); }

  public void onPause() { mWrapped.onPause(); }

  public void onStop() { mWrapped.onStop(); }

  public void onResume() { mWrapped.onResume(); }

  public void onDestroy() { mWrapped.onDestroy(); }

  public void onActivityCreated(@SuppressWarnings("unused") Activity activity) {
    // Intentionally empty.
  }

  public void onDestroyView() {
    // Intentionally empty.
  }

  public void onViewCreated(@SuppressWarnings("unused") View view) {
    // Intentionally empty.
  }
}

package com.dranenor.framework;

import android.app.Activity;
import android.view.View;

/**
 * A {@link ScopedComponent} that additionally receives the Fragment specific lifecycle events.
 */
public interface FragmentScopedComponent extends ScopedComponent {
  /**
   * Receives the Activity passed to FragmentComponentScopeMixin.notifyOnActivityCreated.
   */
  void onActivityCreated(Activity activity);

  void onDestroyView();

  void onViewCreated(View view);
}

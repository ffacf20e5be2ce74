/*
 * Fans out each lifecycle callback of a hosting service, activity or fragment to every registered
 * ScopedComponent. Registration goes through the inherited listener list, which ignores
 * duplicates. Each notify method iterates a snapshot obtained from prepareNotifyListeners, so a
 * component may add or remove components during a callback without disturbing the loop in
 * progress.
 */
package com.dranenor.framework;

import java.util.List;

/**
 * Exposes a multi-component handling mixin useful inside of service, activity or fragment.
 *
 * @see ComponentToFragmentScopeAdapter
 */
public class ComponentScopeMixin<T extends ScopedComponent>
    extends ListenersBase.ListListeners<T> {

  public ComponentScopeMixin() {
    // Single-threaded use only.
    super(false);
  }

  public void addComponent(T component) {
    addListener(component);
  }

  public void removeComponent(T component) {
    removeListener(component);
  }

  public void notifyOnStart() {
    List<T> list = prepareNotifyListeners();
    // endNotifyListeners sits in finally so that a callback that throws still balances the
    // snapshot count taken by prepareNotifyListeners.
    try {
      for (ScopedComponent o : list) {
        o.onStart();
      }
    } finally {
      endNotifyListeners(list);
    }
  }

  public void notifyOnPause() {
    List<T> list = prepareNotifyListeners();
    try {
      for (ScopedComponent o : list) {
        o.onPause();
      }
    } finally {
      endNotifyListeners(list);
    }
  }

  public void notifyOnStop() {
    List<T> list = prepareNotifyListeners();
    try {
      for (ScopedComponent o : list) {
        o.onStop();
      }
    } finally {
      endNotifyListeners(list);
    }
  }

  public void notifyOnResume() {
    List<T> list = prepareNotifyListeners();
    try {
      for (ScopedComponent o : list) {
        o.onResume();
      }
    } finally {
      endNotifyListeners(list);
    }
  }

  public void notifyOnDestroy() {
    List<T> list = prepareNotifyListeners();
    try {
      for (ScopedComponent o : list) {
        o.onDestroy();
      }
    }
    finally {
      endNotifyListeners(list);
    }
  }
}

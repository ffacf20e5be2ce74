/*
 * Extends the component fan-out to the fragment-only callbacks, passing the activity and view
 * arguments unchanged to each registered FragmentScopedComponent. Each notify method follows its
 * parent's snapshot pattern: it takes the list from prepareNotifyListeners, calls every component,
 * and releases the list in finally. Components registered during a callback are therefore not
 * reached until the next notification.
 */
package com.dranenor.framework;

import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * Exposes a multi-component handling mixin useful inside of a fragment.
 *
 * @see ComponentScopeMixin
 */
public class FragmentComponentScopeMixin
    extends ComponentScopeMixin<FragmentScopedComponent> {

  public FragmentComponentScopeMixin() {
  }

  public void notifyOnActivityCreated(Activity activity) {
    List<FragmentScopedComponent> list = prepareNotifyListeners();
    try {
      for (FragmentScopedComponent o : list) {
        o.onActivityCreated(activity);
      }
    }
    finally {
      endNotifyListeners(list);
    }
  }

  public void notifyOnDestroyView() {
    List<FragmentScopedComponent> list = prepareNotifyListeners();
    try {
      for (FragmentScopedComponent o : list) {
        o.onDestroyView();
      }
    }
    finally {
      endNotifyListeners(list);
    }
  }

  public void notifyOnViewCreated(View view) {
    List<FragmentScopedComponent> list = prepareNotifyListeners();
    try {
      for (FragmentScopedComponent o : list) {
        o.onViewCreated(view);
      }
    }
    finally {
      endNotifyListeners(list);
    }
  }
}

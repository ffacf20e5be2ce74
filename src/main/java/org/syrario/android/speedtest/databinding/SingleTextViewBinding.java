/*
 * Wraps a layout whose root is a single O2TextView, exposing that one view both as root and as
 * text.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dranenor.speedtest.view.O2TextView;

public final class SingleTextViewBinding implements ViewBinding {
  private final O2TextView root;

  public final O2TextView text;

  private SingleTextViewBinding(O2TextView rootView, O2TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  public O2TextView getRoot() {
    return root;
  }

  public static SingleTextViewBinding bind(View rootView) {
    // Needed because no lookup runs here to catch a null; a non-null view of another class fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    O2TextView text = (O2TextView) rootView;

    return new SingleTextViewBinding((O2TextView) rootView, text);
  }

}

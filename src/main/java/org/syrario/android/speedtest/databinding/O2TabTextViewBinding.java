/*
 * Binds a layout whose root is itself the O2TextView, so bind performs no child lookups and checks
 * only for null and for the root's type.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class O2TabTextViewBinding implements ViewBinding {
  @NonNull
  private final O2TextView rootView;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final O2TextView tabTextView;

  private O2TabTextViewBinding(@NonNull O2TextView rootView, @NonNull O2TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public O2TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static O2TabTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2TabTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o2_tab_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2TabTextViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null rootView would yield a binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an O2TextView throws ClassCastException here.
    O2TextView tabTextView = (O2TextView) rootView;

    return new O2TabTextViewBinding((O2TextView) rootView, tabTextView);
  }
}

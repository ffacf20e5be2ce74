/*
 * Wraps the incl_video_eot_success_summary layout, which consists of a single text view exposed as
 * message. bind does no child lookup: it checks for null and casts. Its only failures are
 * therefore a null argument or a root that is not an O2TextView.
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

/**
 * Binds a layout whose root is itself an O2TextView. rootView and message are always
 * the same object.
 */
public final class InclVideoEotSuccessSummaryBinding implements ViewBinding {
  @NonNull
  private final O2TextView rootView;

  @NonNull
  public final O2TextView message;

  private InclVideoEotSuccessSummaryBinding(@NonNull O2TextView rootView,
      @NonNull O2TextView videoEotSuccessStr) {
    this.rootView = rootView;
    this.message = videoEotSuccessStr;
  }

  @Override
  @NonNull
  public O2TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InclVideoEotSuccessSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclVideoEotSuccessSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the text view itself; passing true would
    // return the parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.incl_video_eot_success_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclVideoEotSuccessSummaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an O2TextView.
    O2TextView videoEotSuccessStr = (O2TextView) rootView;

    return new InclVideoEotSuccessSummaryBinding((O2TextView) rootView, videoEotSuccessStr);
  }
}

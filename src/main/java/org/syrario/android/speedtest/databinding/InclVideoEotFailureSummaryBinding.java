/*
 * Wraps the incl_video_eot_failure_summary layout: the failure text view is required, while the go
 * button is optional. bind throws only when the text view is missing. If the button is absent,
 * bind stores null in videoEotSpeedtestGoBtn, so callers must null-check that field before using
 * it.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class InclVideoEotFailureSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView videoEotFailureStr;

  /**
   * Null when the inflated layout has no view with this id, because bind stores the lookup result
   * without checking it.
   */
  @Nullable
  public final ImageView videoEotSpeedtestGoBtn;

  private InclVideoEotFailureSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView videoEotFailureStr, @Nullable ImageView videoEotSpeedtestGoBtn) {
    this.rootView = rootView;
    this.videoEotFailureStr = videoEotFailureStr;
    this.videoEotSpeedtestGoBtn = videoEotSpeedtestGoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclVideoEotFailureSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclVideoEotFailureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.incl_video_eot_failure_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclVideoEotFailureSummaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.video_eot_failure_str;
      O2TextView videoEotFailureStr = ViewBindings.findChildViewById(rootView, id);
      if (videoEotFailureStr == null) {
        break missingId;
      }

      // No null check follows this lookup, so this value of id never reaches the error path; only
      // a missing video_eot_failure_str can raise the exception.
      id = R.id.video_eot_speedtest_go_btn;
      ImageView videoEotSpeedtestGoBtn = ViewBindings.findChildViewById(rootView, id);

      return new InclVideoEotFailureSummaryBinding((ConstraintLayout) rootView, videoEotFailureStr,
          videoEotSpeedtestGoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

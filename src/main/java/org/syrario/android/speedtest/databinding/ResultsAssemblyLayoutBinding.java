/*
 * Binds the views of the results layout (download, upload, ping, jitter, packet loss, separators)
 * to typed fields. The inflate overloads inflate the layout and delegate to bind. bind checks each
 * required child in a fixed order and throws on the first one that is missing, then builds the
 * immutable holder. getRoot returns the same ConstraintLayout that is also exposed as
 * resultsAssemblyLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.IconTitleValueResultView;
import com.dranenor.mobile4.views.PacketLossIconTitleValueResultView;
import com.dranenor.mobile4.views.TransferResultView;

import org.syrario.android.speedtest.R;

public final class ResultsAssemblyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransferResultView downloadResultView;

  /**
   * Same object as the root view; bind takes it from a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout resultsAssemblyLayout;

  @NonNull
  public final IconTitleValueResultView testResultItemJitter;

  @NonNull
  public final PacketLossIconTitleValueResultView testResultItemPacketLoss;

  /**
   * The touch target and its guideline are required, so bind throws if either is absent even
   * though they show no result themselves.
   */
  @NonNull
  public final View testResultItemPacketlossTouchTarget;

  @NonNull
  public final Space testResultItemPacketlossTouchTargetGuideline;

  @NonNull
  public final IconTitleValueResultView testResultItemPing;

  /**
   * Both separators are optional, so each is null when the inflated layout lacks that id, and
   * callers must check before use.
   */
  @Nullable
  public final View testResultItemSeparator1;

  @Nullable
  public final View testResultItemSeparator2;

  @NonNull
  public final TransferResultView uploadResultView;

  private ResultsAssemblyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransferResultView downloadResultView,
      @NonNull ConstraintLayout resultsAssemblyLayout,
      @NonNull IconTitleValueResultView testResultItemJitter,
      @NonNull PacketLossIconTitleValueResultView testResultItemPacketLoss,
      @NonNull View testResultItemPacketlossTouchTarget,
      @NonNull Space testResultItemPacketlossTouchTargetGuideline,
      @NonNull IconTitleValueResultView testResultItemPing, @Nullable View testResultItemSeparator1,
      @Nullable View testResultItemSeparator2, @NonNull TransferResultView uploadResultView) {
    this.rootView = rootView;
    this.downloadResultView = downloadResultView;
    this.resultsAssemblyLayout = resultsAssemblyLayout;
    this.testResultItemJitter = testResultItemJitter;
    this.testResultItemPacketLoss = testResultItemPacketLoss;
    this.testResultItemPacketlossTouchTarget = testResultItemPacketlossTouchTarget;
    this.testResultItemPacketlossTouchTargetGuideline = testResultItemPacketlossTouchTargetGuideline;
    this.testResultItemPing = testResultItemPing;
    this.testResultItemSeparator1 = testResultItemSeparator1;
    this.testResultItemSeparator2 = testResultItemSeparator2;
    this.uploadResultView = uploadResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsAssemblyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsAssemblyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.results_assembly_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsAssemblyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The order of lookups decides which id the error names. With both jitter and ping missing,
    // the message names jitter, because it is checked first.
    missingId: {
      id = R.id.download_result_view;
      TransferResultView downloadResultView = ViewBindings.findChildViewById(rootView, id);
      if (downloadResultView == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even if required children after this point are
      // missing.
      ConstraintLayout resultsAssemblyLayout = (ConstraintLayout) rootView;

      id = R.id.test_result_item_jitter;
      IconTitleValueResultView testResultItemJitter = ViewBindings.findChildViewById(rootView, id);
      if (testResultItemJitter == null) {
        break missingId;
      }

      id = R.id.test_result_item_packet_loss;
      PacketLossIconTitleValueResultView testResultItemPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (testResultItemPacketLoss == null) {
        break missingId;
      }

      id = R.id.test_result_item_packetloss_touch_target;
      View testResultItemPacketlossTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (testResultItemPacketlossTouchTarget == null) {
        break missingId;
      }

      id = R.id.test_result_item_packetloss_touch_target_guideline;
      Space testResultItemPacketlossTouchTargetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (testResultItemPacketlossTouchTargetGuideline == null) {
        break missingId;
      }

      id = R.id.test_result_item_ping;
      IconTitleValueResultView testResultItemPing = ViewBindings.findChildViewById(rootView, id);
      if (testResultItemPing == null) {
        break missingId;
      }

      // id is overwritten by the optional lookups. This does no harm, because only a failed
      // required check breaks out and reads id.
      id = R.id.test_result_item_separator_1;
      View testResultItemSeparator1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.test_result_item_separator_2;
      View testResultItemSeparator2 = ViewBindings.findChildViewById(rootView, id);

      // Upload is checked last, after the optional separators. If only upload is missing, the
      // error names upload_result_view.
      id = R.id.upload_result_view;
      TransferResultView uploadResultView = ViewBindings.findChildViewById(rootView, id);
      if (uploadResultView == null) {
        break missingId;
      }

      return new ResultsAssemblyLayoutBinding((ConstraintLayout) rootView, downloadResultView,
          resultsAssemblyLayout, testResultItemJitter, testResultItemPacketLoss,
          testResultItemPacketlossTouchTarget, testResultItemPacketlossTouchTargetGuideline,
          testResultItemPing, testResultItemSeparator1, testResultItemSeparator2, uploadResultView);
    }
    // Runs only after a break. getResourceName converts the failing id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

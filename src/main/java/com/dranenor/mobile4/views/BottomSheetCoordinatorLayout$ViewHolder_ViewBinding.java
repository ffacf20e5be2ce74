/*
 * Looks up the three shared bottom sheet views in a holder's root view and stores them in the
 * holder's fields, then clears them on unbind. The constructor runs on the UI thread and fails at
 * once if a view is missing or has the wrong type. Subclasses that override unbind must call this
 * one.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

/**
 * Butter Knife binding of the views every bottom sheet view holder shares. The bindings of the
 * holders extend it; unbind() may be called only once.
 */
public class BottomSheetCoordinatorLayout$ViewHolder_ViewBinding implements Unbinder {
  private BottomSheetCoordinatorLayout.ViewHolder target;

  @UiThread
  public BottomSheetCoordinatorLayout$ViewHolder_ViewBinding(BottomSheetCoordinatorLayout.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted field name goes into the message.
    target.bottomSheetConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_constraint_layout, "field 'bottomSheetConstraintLayout'", ConstraintLayout.class);
    target.bottomSheetBackground = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_image_view, "field 'bottomSheetBackground'", ImageView.class);
    target.bottomSheetHandle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_handle, "field 'bottomSheetHandle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled before the views are cleared, so a second unbind finds null
    // and throws instead of clearing twice.
    BottomSheetCoordinatorLayout.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetConstraintLayout = null;
    target.bottomSheetBackground = null;
    target.bottomSheetHandle = null;
  }
}

/*
 * Assigns the top bar views into an AppTopBarViewHolder and attaches debouncing click listeners to
 * the close and share icons that call the holder's click methods. The icon views are also kept
 * here, so unbind can detach those listeners after it clears the holder's fields.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class AppTopBarViewHolder_ViewBinding implements Unbinder {
  private AppTopBarViewHolder target;

  /**
   * Held so unbind can still reach the view to remove its listener after target's field is nulled.
   */
  private View closeIconView;

  private View shareIconView;

  @UiThread
  public AppTopBarViewHolder_ViewBinding(final AppTopBarViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeIcon, "field 'mCloseIcon' and method 'onCloseIconClicked'");
    target.mCloseIcon = view;
    closeIconView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls
    // onCloseIconClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIcon, "field 'mShareIcon' and method 'onShareIconClicked'");
    target.mShareIcon = view;
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareIconClicked();
      }
    });
    target.mTopBarText = Utils.findRequiredViewAsType(source, R.id.dranenor_top_bar_logo_text, "field 'mTopBarText'", O2TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppTopBarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;
    target.mShareIcon = null;
    target.mTopBarText = null;

    // Removing the listeners releases the anonymous classes' hold on target, which clearing the
    // fields alone would not do.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
  }
}

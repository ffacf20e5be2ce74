/*
 * Looks up the welcome activity's view pager, root layout and progress bar by id and stores them
 * in its fields. Unbinding sets those fields to null and may be done once.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.NonSwipeableViewPager;

import org.syrario.android.speedtest.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is absent or the view has the wrong type, rather
    // than leaving the field null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.welcome_activity_view_pager, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.welcome_activity_root, "field 'mRoot'", ViewGroup.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.welcome_activity_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRoot = null;
    target.mProgressBar = null;
  }
}

/*
 * Binds five child views of a ToolsSelectionCard layout into the card's fields and later clears
 * them. The constructor looks each view up by id inside a source view and assigns it to the
 * matching field; unbind nulls the same fields and may run only once per binding object.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class ToolsSelectionCard_ViewBinding implements Unbinder {
  private ToolsSelectionCard target;

  @UiThread
  public ToolsSelectionCard_ViewBinding(ToolsSelectionCard target) {
    // Uses the card as its own source, so every id must resolve inside the card's own view tree.
    this(target, target);
  }

  @UiThread
  public ToolsSelectionCard_ViewBinding(ToolsSelectionCard target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tool_selection_card_content, "field 'mContent'", ConstraintLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.tool_selection_card_icon, "field 'mIcon'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tool_selection_card_title_text, "field 'mTitleText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.tool_selection_card_description_text, "field 'mDescriptionText'", TextView.class);
    target.mSplashImage = Utils.findRequiredViewAsType(source, R.id.tool_selection_splash_image, "field 'mSplashImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsSelectionCard target = this.target;
    // A second unbind finds the target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mIcon = null;
    target.mTitleText = null;
    target.mDescriptionText = null;
    target.mSplashImage = null;
  }
}

/*
 * Fills the delegate's three view fields from the source view by resource id, and clears them on
 * unbind. The findRequired calls fail at bind time if an id is missing or has the wrong type, and
 * the field name appears in the message.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.egg;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.go.GoButton;

import org.syrario.android.speedtest.gworld.R;

public class EggAdsDisabledViewHolderDelegate_ViewBinding implements Unbinder {
  private EggAdsDisabledViewHolderDelegate delegate;

  public EggAdsDisabledViewHolderDelegate_ViewBinding(EggAdsDisabledViewHolderDelegate delegate,
      View source) {
    this.delegate = delegate;
    delegate.mEggFinalLayout = Utils.findRequiredView(source, R.id.suite_completed_layout_bottom_egg_final_ads_free_layout, "field 'mEggFinalLayout'");
    delegate.mEggBusterSymbol = Utils.findRequiredViewAsType(source, R.id.suite_completed_layout_bottom_egg_buster_ads_free_symbol, "field 'mEggBusterSymbol'", ImageView.class);
    delegate.mGoButton = Utils.findRequiredViewAsType(source, R.id.go_button, "field 'mGoButton'", GoButton.class);
  }

  @Override
  public void unbind() {
    EggAdsDisabledViewHolderDelegate delegate = this.delegate;
    if (delegate == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a second unbind hit the check above instead of clearing
    // the fields again.
    this.delegate = null;

    delegate.mEggFinalLayout = null;
    delegate.mEggBusterSymbol = null;
    delegate.mGoButton = null;
  }
}

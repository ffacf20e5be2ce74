/*
 * Declares the shared view fields of a data-binding dialog layout: title, subtitle and footer
 * texts, two PillButtonV2 buttons, two LinearLayout containers, a label and four nested
 * FragmentSideMenuItemBinding objects. Being abstract, it only stores what a subclass passes in.
 * The subclass finds these views in its layout and supplies the binding logic that ViewDataBinding
 * leaves abstract.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.views.PillButtonV2;

public abstract class BaseDialogBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final PillButtonV2 primaryButton;

  @NonNull public final AppCompatTextView subtitleText;

  @NonNull public final LinearLayout firstContainer;

  @NonNull public final LinearLayout secondContainer;

  @NonNull public final FragmentSideMenuItemBinding firstItem;

  @NonNull public final AppCompatTextView label;

  @NonNull public final FragmentSideMenuItemBinding secondItem;

  @NonNull public final FragmentSideMenuItemBinding thirdItem;

  @NonNull public final PillButtonV2 secondaryButton;

  @NonNull public final FragmentSideMenuItemBinding fourthItem;

  @NonNull public final AppCompatTextView footerText;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. _localFieldCount
   * is the number of observable fields the subclass tracks for change callbacks.
   */
  protected BaseDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView titleText,
      @NonNull PillButtonV2 primaryButton, @NonNull AppCompatTextView subtitleText,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull FragmentSideMenuItemBinding firstItem, @NonNull AppCompatTextView label,
      @NonNull FragmentSideMenuItemBinding secondItem, @NonNull FragmentSideMenuItemBinding thirdItem,
      @NonNull PillButtonV2 secondaryButton, @NonNull FragmentSideMenuItemBinding fourthItem,
      @NonNull AppCompatTextView footerText) {
    // The superclass is built first. Each view field after it is final and is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstItem = firstItem;
    this.label = label;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.secondaryButton = secondaryButton;
    this.fourthItem = fourthItem;
    this.footerText = footerText;
  }
}

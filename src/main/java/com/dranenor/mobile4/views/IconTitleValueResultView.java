/*
 * A result row with a leading icon, a title, a placeholder image and a value text, set up from XML
 * attributes. The constructor inflates the layout first, then applies each attribute through the
 * public setters, so attribute order matters. showPlaceHolder and showValue swap which of the
 * placeholder and the value is visible, and each switches the leading icon to its own drawable
 * when one was configured. setValue also rebuilds the view's content description from the title,
 * the value and a fixed string resource.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.framework.VisibleForTesting;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.databinding.TestResultItemBinding;
import org.syrario.android.speedtest.gworld.R;

public class IconTitleValueResultView extends ConstraintLayout implements ResultView {

  protected int mLeadingIconResIdForValues;
  protected int mLeadingIconResIdForPlaceholder;
  private TestResultItemBinding binding;

  public IconTitleValueResultView(Context context) {
    this(context, null);
  }

  public IconTitleValueResultView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IconTitleValueResultView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The binding must exist before the attribute block below, because every setter it calls
    // writes to binding views.
    init(context);

    // Unset resource ids come back as -1, which this class treats as "none".
    final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.IconTitleValueResultView, defStyle, 0);

    try {
      mLeadingIconResIdForValues = ta.getResourceId(R.styleable.IconTitleValueResultView_itvLeadingIconForValues, -1);
      if (mLeadingIconResIdForValues != -1) {
        setLeadingIcon(mLeadingIconResIdForValues);
      }

      mLeadingIconResIdForPlaceholder = ta.getResourceId(R.styleable.IconTitleValueResultView_itvLeadingIconForPlaceholder, -1);

      final String title = ta.getString(R.styleable.IconTitleValueResultView_itvTitle);
      if (!TextUtils.isEmpty(title)) {
        setTitle(title);
      }

      final String value = ta.getString(R.styleable.IconTitleValueResultView_itvValue);
      if (!TextUtils.isEmpty(value)) {
        setAndShowValue(value);
      }

      // The tint is read as a color resource id, not a color, and is resolved later in
      // setIconTintColor.
      final int iconTint = ta.getResourceId(R.styleable.IconTitleValueResultView_itvIconTint, -1);
      if (iconTint != -1) {
        setIconTintColor(iconTint);
      }

      final String placeHolderUnit = ta.getString(R.styleable.IconTitleValueResultView_itvPlaceholderUnit);
      if (!TextUtils.isEmpty(placeHolderUnit)) {
        setPlaceholderUnit(placeHolderUnit);
      }

      // Defaults to true, and it runs after itvValue was applied, so an XML value is hidden again
      // behind the placeholder unless itvResetValue is false.
      boolean resetValue = ta.getBoolean(R.styleable.IconTitleValueResultView_itvResetValue, true);
      if (resetValue){
        resetToInitialPlaceHolderState();
      }

      // Defaults to true; false uses GONE, so the icon also gives up its layout space.
      final boolean showIcon = ta.getBoolean(R.styleable.IconTitleValueResultView_itvShowIcon, true);
      if (showIcon) {
        binding.ivTestResultLeading.setVisibility(View.VISIBLE);
      } else {
        binding.ivTestResultLeading.setVisibility(View.GONE);
      }

    } finally {
      // In finally so the TypedArray is recycled even if a setter throws.
      ta.recycle();
    }
  }

  private void init(Context context) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    binding = TestResultItemBinding.inflate(inflater, this, true);
  }

  private void resetColorFilter() {
    setIconTintColor(R.color.dranenor_speedtest_top_bar_text_color);
  }

  private void setAccessibilityString(String valueToAnnounce) {
    String title = binding.txtTestResultTitle.getText().toString();
    // Joins title, value and a fixed string with spaces, for example title "Ping" and value "12"
    // give "Ping 12 " followed by that string.
    String accessText = String.format("%s %s %s", title, valueToAnnounce, getResources().getString(R.string.dranenor_speedtest_ms_accessibility));
    setContentDescription(accessText);
  }

  private void setPlaceholderUnit(String placeHolderUnit){
    binding.txtTestResultPlaceholderUnit.setText(placeHolderUnit);
  }

  @Override
  public View getPlaceholderView() {
    return binding.ivTestResultPlaceholder;
  }

  @Override
  public TextView getValueTextView() {
    return binding.txtTestResultValue;
  }

  @VisibleForTesting
  public boolean isPlaceHolderVisible() {
    return binding.ivTestResultPlaceholder.getVisibility() == View.VISIBLE;
  }

  /**
   * Restores visibility, alpha and tint but leaves the leading icon as it is; showPlaceHolder also
   * swaps that icon.
   */
  public void resetToInitialPlaceHolderState() {
    binding.ivTestResultPlaceholder.setVisibility(View.VISIBLE);
    binding.ivTestResultPlaceholder.setAlpha(1f);
    binding.txtTestResultValue.setVisibility(View.INVISIBLE);
    resetColorFilter();
  }

  /**
   * showValue runs only for a non-empty value, so an empty string still reaches setValue but keeps
   * the current visibility.
   */
  public void setAndShowValue(String val) {
    setValue(val);

    if (!TextUtils.isEmpty(val)) {
      showValue();
    }
  }

  public void setIconTintColor(int colorRes) {
    final int color = androidx.core.content.ContextCompat.getColor(getContext(), colorRes);
    binding.ivTestResultLeading.setColorFilter(color);
    // The color resource id is used as both the tag key and the tag, so the applied tint can be
    // read back with that same id.
    binding.ivTestResultLeading.setTag(colorRes, colorRes);
  }

  public void setLeadingIcon(int drawableRes) {
    Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), drawableRes);
    binding.ivTestResultLeading.setImageDrawable(icon);
    // Same tagging scheme as the tint: the drawable id is the key and the stored value.
    binding.ivTestResultLeading.setTag(drawableRes, drawableRes);
  }

  public void setTitle(int titleRes) {
    String title = getResources().getString(titleRes);
    setTitle(title);
  }

  public void setTitle(String title) {
    binding.txtTestResultTitle.setText(title);
  }

  @Override
  public void setValue(String value) {
    // An empty or null value leaves the text unchanged, but the content description below is still
    // rebuilt.
    if (!TextUtils.isEmpty(value)) {
      binding.txtTestResultValue.setText(value);
      // Only a digit-only value gets its own description, for example "42" is parsed to 42 and
      // formatted into the ping or jitter unit string.
      if (TextUtils.isDigitsOnly(value)){
        binding.txtTestResultValue.setContentDescription(getResources().getString(R.string.dranenor_speedtest_speed_results_assembly_ping_jitter_unit_text, Integer.parseInt(value)));
      }
    }
    setAccessibilityString(value);
  }

  public void showPlaceHolder() {
    resetToInitialPlaceHolderState();
    if (mLeadingIconResIdForPlaceholder != -1) {
      setLeadingIcon(mLeadingIconResIdForPlaceholder);
    }
    // An empty value makes the row's description just the title and the fixed string, with an
    // empty slot between them.
    String placeHolderAccessibilityString = "";
    setAccessibilityString(placeHolderAccessibilityString);
  }

  /**
   * Unlike resetToInitialPlaceHolderState, this leaves the tint and the placeholder's alpha
   * unchanged.
   */
  public void showValue() {
    binding.ivTestResultPlaceholder.setVisibility(View.INVISIBLE);
    binding.txtTestResultValue.setVisibility(View.VISIBLE);
    if (mLeadingIconResIdForValues != -1) {
      setLeadingIcon(mLeadingIconResIdForValues);
    }
  }

}

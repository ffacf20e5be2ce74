/*
 * A scroll view that inflates the ad choices layout into itself, binds its child views, and
 * forwards switch toggles and back-icon taps to an optional InteractionListener. Two body text
 * views are filled from formatted string templates and rendered as HTML with tappable links.
 * Events that arrive before a listener is set are dropped, because each callback checks for null.
 */
package com.dranenor.mobile4.screens.main.settings.adchoices;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.syrario.android.speedtest.gworld.R;

public class AdChoicesLayout extends ScrollView implements AdChoicesView{

  private InteractionListener listener;

  @BindView(R.id.ad_choices_switch)
  Switch mAdChoicesSwitch;

  @BindView(R.id.backIcon)
  View mBackIcon;

  @BindView(R.id.ad_choices_boy_text_2)
  TextView mPrivacyPolicyText;

  @BindView(R.id.ad_choices_boy_text_3)
  TextView mConsumersTextView;

  /**
   * Every constructor ends in the three-argument one, so init runs exactly once whichever one the
   * layout inflater or a caller uses.
   */
  public AdChoicesLayout(Context context) {
    this(context, null);
  }

  public AdChoicesLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AdChoicesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Order matters: inflating adds the children that bind searches, and bind must run before the
   * listener setup below or the fields would still be null.
   */
  private void init(Context context) {
    inflate(context, R.layout.ad_choices_layout, this);
    // Stretches the content to the viewport height when it is shorter than the screen.
    setFillViewport(true);
    ButterKnife.bind(this);

    mAdChoicesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (listener != null) {
          listener.onAdChoicesToggled(isChecked);
        }
      }
    });

    mBackIcon.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onBackClicked();
        }
      }
    });

    loadPrivacyPolicyText();
    loadConsumersText();
  }

  /**
   * Switch.setChecked calls the change listener when the state actually changes, so setting a new
   * value from code also reaches onAdChoicesToggled.
   */
  @Override public void setSwitchChecked(boolean isChecked) {
    mAdChoicesSwitch.setChecked(isChecked);
  }

  @Override public void setAdChoiceInteractionListener(InteractionListener listener) {
    this.listener = listener;
  }

  /**
   * The body template gets the privacy URL as its first format argument and the privacy link
   * string as its second.
   */
  private void loadPrivacyPolicyText() {
    String privacyLink = getResources().getString(R.string.ad_choices_ziff_privacy_policy);
    String htmlPrivacyPolicyText = String
      .format(getResources().getString(R.string.ad_choices_body_text_2),
        getResources().getString(R.string.dranenor_privacy_url),
        privacyLink);
    setHtmlWithLinks(mPrivacyPolicyText, htmlPrivacyPolicyText);
  }

  private void loadConsumersText() {
    String urlText = getResources().getString(R.string.ad_choices_consumers_url);
    // The same URL string fills both format arguments of the template.
    String htmlPrivacyPolicyText = String
      .format(getResources().getString(R.string.ad_choices_body_text_3),
        urlText, urlText);
    setHtmlWithLinks(mConsumersTextView, htmlPrivacyPolicyText);
  }

  /**
   * Without LinkMovementMethod the HTML links would be drawn but would not respond to taps.
   */
  private static void setHtmlWithLinks(TextView textView, String text) {
    textView.setText(Html.fromHtml(text));
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }
}

/*
 * Wizard page for the privacy notice. The constructor stores the resources and the page flag and
 * builds a click listener around the presenter. bindView attaches that listener to the action
 * button, sets the button label, and fills the subtitle with a privacy policy link tagged with a
 * PrivacyPolicyLinkTap analytics event.
 */
package com.dranenor.mobile4.screens.welcome;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class PrivacyViewHolder extends WelcomeActivity.WelcomeWizardViewHolder {

  private final Resources mResources;
  /**
   * Chooses the button label in bindView: the privacy label when true, otherwise the consumer
   * sentiment label.
   */
  private final boolean mShowGDPRPages;
  private final View.OnClickListener mDoneClickListener;

  @BindView(R.id.gdpr_privacy_next_button)
  PillButton mPrivacyActionButton;
  @BindView(R.id.gdpr_privacy_sub_title_2_text_view)
  TextView mPrivacySubtitle2;

  public PrivacyViewHolder(Resources resources, boolean showGDPRPages, Welcome.Presenter presenter) {
    mResources = resources;
    mShowGDPRPages = showGDPRPages;
    // Built once, so every bind reuses the same listener, which only calls
    // presenter.userDoneWithPrivacyScreen().
    mDoneClickListener = v -> presenter.userDoneWithPrivacyScreen();
  }

  @Override
  protected void bindView(@NonNull View view) {
    super.bindView(view);
    mPrivacyActionButton.setOnClickListener(mDoneClickListener);

    mPrivacyActionButton.setText(mShowGDPRPages ? mResources.getString(com.dranenor.appcommon.R.string.gdpr_privacy_button)
        : mResources.getString(com.dranenor.appcommon.R.string.gdpr_consumer_sentiment_button));
    String format = mResources.getString(R.string.gdpr_privacy_subtitle_2);
    String privacyLink = mResources.getString(R.string.dranenor_privacy_policy_url);
    Uri linkUri = Uri.parse(privacyLink);

    // The format receives the policy URL as its first argument and the link text as its second;
    // the same URL, parsed above, becomes the link target.
    String formattedText = String.format(format, privacyLink, mResources.getString(R.string.gdpr_privacy_policy_link));

    WelcomeActivity.setTextViewTextWithTrackableLink(mPrivacySubtitle2, formattedText, linkUri, WelcomeAnalytics.Event.PrivacyPolicyLinkTap.INSTANCE);
  }

  @Nullable
  @Override
  WelcomeAnalytics.Event.OpenScreen.Screen screen() {
    return WelcomeAnalytics.Event.OpenScreen.Screen.PRIVACY_NOTICE;
  }
}

/*
 * Fills a ConsumerSentimentViewHolder's subtitle text view and done pill button from the views
 * under source, and empties both fields again in unbind. The holder's bindView needs both fields
 * set before it attaches the click listener and builds the linked subtitle text.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class WelcomeActivity$ConsumerSentimentViewHolder_ViewBinding implements Unbinder {
  private WelcomeActivity.ConsumerSentimentViewHolder target;

  @UiThread
  public WelcomeActivity$ConsumerSentimentViewHolder_ViewBinding(
      WelcomeActivity.ConsumerSentimentViewHolder target, View source) {
    this.target = target;

    target.mConsumerSentimentSubtitle = Utils.findRequiredViewAsType(source, R.id.gdpr_consumer_sentiment_subtitle, "field 'mConsumerSentimentSubtitle'", TextView.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.gdpr_consumer_sentiment_done, "field 'mDoneButton'", PillButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity.ConsumerSentimentViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsumerSentimentSubtitle = null;
    target.mDoneButton = null;
  }
}

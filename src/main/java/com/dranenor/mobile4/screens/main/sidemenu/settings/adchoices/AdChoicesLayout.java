/*
 * Scroll view that inflates the ad choices content into itself, binds its switch and two text
 * views, and fills the texts with formatted HTML whose links respond to taps. The presenter drives
 * it through the view interface: it registers a listener that receives each switch change and
 * pushes the stored choice back with showBehavioralAdSelection.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.annotations.Nullable;

import org.syrario.android.speedtest.R;

public class AdChoicesLayout extends ScrollView implements AdChoicesView {
    @BindView(R.id.ad_choices_switch)
    Switch mAdChoicesSwitch;

    @BindView(R.id.ad_choices_boy_text_2)
    TextView mPrivacyPolicyText;

    @BindView(R.id.ad_choices_boy_text_3)
    TextView mConsumersTextView;

    /**
     * Switch changes made while no listener is set are not reported anywhere.
     */
    @Nullable
    private AdChoiceInteractionListener mAdChoiceInteractionListener;

    public AdChoicesLayout(Context context) {
        this(context, null);
    }

    public AdChoicesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdChoicesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so inflation and binding happen however the view is
        // created.
        init(context);
    }

    private void init(Context context) {
        // Inflates with this view as parent; a ScrollView accepts only one direct child, so the
        // layout needs a single root.
        inflate(context, R.layout.ad_choices_layout, this);
        // Stretches the content to the viewport height when the content is shorter.
        setFillViewport(true);

        // Binding must come before the listener setup and text loading below, which read the bound
        // fields.
        ButterKnife.bind(this);

        // setChecked from showBehavioralAdSelection also fires this listener when the value
        // changes, so programmatic updates reach the listener just as taps do.
        mAdChoicesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAdChoiceInteractionListener != null) {
                    mAdChoiceInteractionListener.onCheckedStateChanged(isChecked);
                }
            }
        });

        loadHtmlIntoPrivacyPolicyTextView();
        loadHtmlIntoConsumersTextView();
    }

    private static void loadHtmlInto(TextView textView, String htmlText) {
        textView.setText(Html.fromHtml(htmlText));
        // Without the movement method the links in the spanned text show but do not respond to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadHtmlIntoConsumersTextView() {
        String consumersText = getResources().getString(R.string.ad_choices_body_text_3);
        String consumers = getResources().getString(R.string.ad_choices_consumers_url);

        // The same URL fills both arguments of the format string.
        String consumersHtml = String.format(consumersText, consumers, consumers);

        loadHtmlInto(mConsumersTextView, consumersHtml);
    }

    private void loadHtmlIntoPrivacyPolicyTextView() {
        String privacyPolicyText = getResources().getString(R.string.ad_choices_body_text_2);
        String dranenorPrivacyPolicy = getResources().getString(R.string.dranenor_privacy_url);
        String ziffPrivacyPolicy = getResources().getString(R.string.ad_choices_ziff_privacy_policy);
        // The format string takes the app's privacy URL first and the second policy string next.
        String privacyPolicyHtml = String.format(privacyPolicyText, dranenorPrivacyPolicy,
                ziffPrivacyPolicy);

        loadHtmlInto(mPrivacyPolicyText, privacyPolicyHtml);
    }

    @Override
    public void setAdChoiceInteractionListener(AdChoiceInteractionListener listener) {
        mAdChoiceInteractionListener = listener;
    }

    @Override
    public void showBehavioralAdSelection(boolean useBehavioralAds) {
        mAdChoicesSwitch.setChecked(useBehavioralAds);
    }
}

package com.dranenor.speedtest.app.userprompt.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.speedtest.app.userprompt.ChoiceData;
import com.dranenor.speedtest.app.userprompt.ChoiceItemClickListener;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.List;

/**
 * Setters return the builder for chaining; create builds the view from what was set.
 */
public interface PromptViewBuilder {

    /**
     * Provide click listeners to receive user responses
     */
    PromptViewBuilder setPositiveButton(int textId, View.OnClickListener positiveClickListener);
    PromptViewBuilder setNegativeButton(int textId, View.OnClickListener negativeClickListener);
    PromptViewBuilder setDismissListener(View.OnClickListener dismissClickListener);

    /**
     * Sets the prompt contents
     * @param text The text to show
     * @return This builder
     */
    PromptViewBuilder setTitle(CharSequence text);
    PromptViewBuilder setPrimaryMessage(CharSequence message);

    /**
     * Set any extra data to be packaged up with the dialog view before it is created
     * @param data The key value value store containing relevant data
     * @return This builder
     */
    PromptViewBuilder setExtras(Bundle data);
    View create (LayoutInflater layoutInflater, ViewGroup container);

    /**
     * These defaults only report an alarm and return this, so unsupported features are skipped
     * while the chain keeps going.
     */
    default PromptViewBuilder setChoicesSelectionListener(
            List<ChoiceData> choices, List<Boolean> selectedStates, ChoiceItemClickListener listener) {
        O2DevMetrics.alarm(new RuntimeException("This builder does not support checkbox choices"));
        return this;
    }

    default PromptViewBuilder setSubTitle(CharSequence subTitle) {
        O2DevMetrics.alarm(new RuntimeException("This builder does not support sub-title customization"));
        return this;
    }

    /**
     * Uses the same input-text alarm message as the phone permission and input defaults.
     */
    default PromptViewBuilder setLocationPermissionText(SpannableString locationPermissionString) {
        O2DevMetrics.alarm(new RuntimeException("This builder does not support input text dialog"));
        return this;
    }

    default PromptViewBuilder setPhonePermissionText(SpannableString phonePermissionString) {
        O2DevMetrics.alarm(new RuntimeException("This builder does not support input text dialog"));
        return this;
    }

    default PromptViewBuilder setInputTextChangeListener(CharSequence input, TextWatcher textWatcher) {
        O2DevMetrics.alarm(new RuntimeException("This builder does not support input text dialog"));
        return this;
    }
}

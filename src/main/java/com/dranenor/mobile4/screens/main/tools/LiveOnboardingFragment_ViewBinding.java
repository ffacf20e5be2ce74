/*
 * Binds LiveOnboardingFragment's title, description, button and close icon from its inflated
 * layout, and clears them on unbind. All four lookups are required, so a layout missing any of
 * these ids throws at bind time. unbind may run once per instance and throws if called again.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class LiveOnboardingFragment_ViewBinding implements Unbinder {
    private LiveOnboardingFragment target;

    @UiThread
    public LiveOnboardingFragment_ViewBinding(LiveOnboardingFragment target, View source) {
        this.target = target;

        // Typed lookups also check the view's class. mCloseIcon is bound as a plain View, so any
        // view type is accepted for it.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.live_onboarding_card_title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.live_onboarding_card_description, "field 'mDescription'", TextView.class);
        target.mPillButton = Utils.findRequiredViewAsType(source, R.id.live_onboarding_card_progress_button, "field 'mPillButton'", PillButton.class);
        target.mCloseIcon = Utils.findRequiredView(source, R.id.closeIcon, "field 'mCloseIcon'");
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveOnboardingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes a second unbind fail fast.
        this.target = null;

        target.mTitle = null;
        target.mDescription = null;
        target.mPillButton = null;
        target.mCloseIcon = null;
    }
}

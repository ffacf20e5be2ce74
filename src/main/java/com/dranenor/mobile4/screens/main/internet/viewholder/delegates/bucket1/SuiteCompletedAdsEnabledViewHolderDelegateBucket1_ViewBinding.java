/*
 * Binds the connection-type icon, provider label, test-again label and survey container of
 * SuiteCompletedAdsEnabledViewHolderDelegateBucket1 from a layout by id. unbind sets them back to
 * null.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class SuiteCompletedAdsEnabledViewHolderDelegateBucket1_ViewBinding implements Unbinder {
    private SuiteCompletedAdsEnabledViewHolderDelegateBucket1 target;

    @UiThread
    public SuiteCompletedAdsEnabledViewHolderDelegateBucket1_ViewBinding(SuiteCompletedAdsEnabledViewHolderDelegateBucket1 target, View source) {
        this.target = target;

        // All four lookups are required. A layout lacking any of these ids, or holding a view of
        // another class, throws at bind time with the quoted field name.
        target.mConnectionType = Utils.findRequiredViewAsType(source, R.id.suite_completed_feedback_assembly_connection_type, "field 'mConnectionType'", ImageView.class);
        target.mProvider = Utils.findRequiredViewAsType(source, R.id.suite_completed_feedback_assembly_provider, "field 'mProvider'", TextView.class);
        target.mTestAgain = Utils.findRequiredViewAsType(source, R.id.suite_completed_feedback_assembly_test_again, "field 'mTestAgain'", TextView.class);
        target.mSurveyLayout = Utils.findRequiredViewAsType(source, R.id.rate_provider_layout, "field 'mSurveyLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuiteCompletedAdsEnabledViewHolderDelegateBucket1 target = this.target;
        // The target is nulled before its fields, so a second unbind throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConnectionType = null;
        target.mProvider = null;
        target.mTestAgain = null;
        target.mSurveyLayout = null;
    }
}

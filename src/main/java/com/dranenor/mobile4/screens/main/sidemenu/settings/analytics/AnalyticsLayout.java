/*
 * Scrolling view for analytics settings. It inflates analytics_layout into itself, binds its
 * switch and forwards each checked change to an optional listener. The presenter sets the switch
 * through showAdvancedAnalyticsSelection and starts receiving changes through
 * setAnalyticsInteractionListener. A setChecked that changes the state fires the same callback as
 * a user tap, so a listener registered at that moment sees both.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.syrario.android.speedtest.R;

public class AnalyticsLayout extends ScrollView implements AnalyticsView {

    @BindView(R.id.analytics_switch)
    Switch mAnalyticsSwitch;

    private @Nullable AnalyticsInteractionListener mAnalyticsInteractionListener;

    public AnalyticsLayout(final Context context) {
        // Every constructor ends in the three-argument one, so init runs exactly once whichever
        // constructor the system picks.
        this(context, null);
    }

    public AnalyticsLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalyticsLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views as children, and they must
        // exist before ButterKnife.bind looks up analytics_switch.
        inflate(context, R.layout.analytics_layout, this);

        // Stretches the content to the viewport height when it is shorter than the visible area.
        setFillViewport(true);

        ButterKnife.bind(this);

        mAnalyticsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView,
                                         final boolean isChecked) {
                // With the null check, the switch can change before a listener is set, or after it
                // is cleared with null, without failing.
                if (null != mAnalyticsInteractionListener) {
                    mAnalyticsInteractionListener.onCheckedStateChanged(isChecked);
                }
            }
        });
    }

    @Override
    public void setAnalyticsInteractionListener(@Nullable AnalyticsInteractionListener analyticsInteractionListener) {
        this.mAnalyticsInteractionListener = analyticsInteractionListener;
    }

    @Override
    public void showAdvancedAnalyticsSelection(boolean isEnabled) {
        // If this changes the state, the switch callback runs and forwards isEnabled to any
        // listener already set.
        mAnalyticsSwitch.setChecked(isEnabled);
    }
}

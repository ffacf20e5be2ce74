/*
 * A settings view that inflates its analytics layout into a scroll container and turns user taps
 * into calls on a single interaction listener. Toggling the switch reports the new checked state,
 * and tapping the back icon reports a back press. Both are dropped silently while no listener is
 * set. The caller pushes state back in through setAnalyticsChecked.
 */
package com.dranenor.mobile4.screens.main.settings.analytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.syrario.android.speedtest.gworld.R;

public class AnalyticsLayout extends ScrollView implements AnalyticsView {
    @BindView(R.id.analytics_switch)
    Switch mAnalyticsSwitch;

    @BindView(R.id.backIcon)
    View mBackIcon;

    private AnalyticsInteractionListener interactionListener;

    public AnalyticsLayout(Context context) {
        this(context, null);
    }

    public AnalyticsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalyticsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // The layout must be inflated into this view before binding, because binding looks up the
        // switch and back icon among the children just inflated.
        inflate(context, R.layout.analytics_layout, this);
        setFillViewport(true);
        ButterKnife.bind(this);

        mAnalyticsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (interactionListener != null) {
                    interactionListener.onAnalyticsCheckedChanged(isChecked);
                }
            }
        });

        mBackIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onBackClicked();
                }
            }
        });
    }

    @Override
    public void setAnalyticsChecked(boolean checked) {
        // setChecked also fires the checked-change listener registered in initView when the state
        // actually changes, so state pushed in here is echoed back to the listener as
        // onAnalyticsCheckedChanged.
        mAnalyticsSwitch.setChecked(checked);
    }

    @Override
    public void setAnalyticsInteractionListener(AnalyticsView.AnalyticsInteractionListener listener) {
        interactionListener = listener;
    }

}

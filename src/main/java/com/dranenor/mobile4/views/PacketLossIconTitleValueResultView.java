/*
 * A packet-loss result row that adds an unknown-value state: it resets to the placeholder state,
 * then shows a question-mark icon with a fixed tint color.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.util.AttributeSet;

import org.syrario.android.speedtest.gworld.R;

public class PacketLossIconTitleValueResultView extends IconTitleValueResultView {

    public PacketLossIconTitleValueResultView(Context context) {
        super(context);
    }

    public PacketLossIconTitleValueResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PacketLossIconTitleValueResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The reset runs first, so the icon and tint are applied on top of the placeholder state.
     */
    public void showUnknownValue() {
        resetToInitialPlaceHolderState();
        setLeadingIcon(R.drawable.ic_question);
        setIconTintColor(R.color.dranenor_blue);
    }

}

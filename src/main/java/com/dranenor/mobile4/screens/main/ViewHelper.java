package com.dranenor.mobile4.screens.main;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public abstract class ViewHelper {

    /**
     * Loads the html string into the text view and makes its links clickable.
     **/
    public static void loadHtmlInto(TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
        // Without LinkMovementMethod the links render but do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Updates the top bar with the appropriate text, accounting for lab mode.
     */
    public static void updateTopBarText(O2TextView topBar, boolean isLabMode) {
        final String mainDranenorSpeedtestText = topBar.getContext().
                getString(R.string.dranenor_speedtest_top_bar_text);
        // Lab mode shows the text as written with " lab mode" appended. Otherwise the text is all
        // caps with no suffix.
        topBar.setAllCaps(!isLabMode);
        final String botText = isLabMode ? " lab mode" : "";
        topBar.setText(mainDranenorSpeedtestText + botText);
    }
}

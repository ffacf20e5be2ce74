/*
 * Result view contract: a value setter plus placeholder and value text views.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.TextView;

public interface ResultView {

    void setValue(String resultValue);

    View getPlaceholderView();

    TextView getValueTextView();

}

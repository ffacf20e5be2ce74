// Stand-in for the data binding adapters (androidx.databinding:databinding-adapters, not served): android:text, set only when
// the text differs, so that an unchanged value does not reset the cursor or relayout.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(old, text) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}

/*
 * Binds the test_result_view layout: inflate builds the view tree and passes its root to bind,
 * which finds two image views and three text views by ID under a ConstraintLayout root. The fields
 * expose the result image and its placeholder along with the title, value and speed-unit texts, so
 * callers set them without searching the tree. An absent child ends binding with a
 * NullPointerException naming the first ID not found.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class TestResultViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView testResultImage;
    public final ImageView testResultPlaceholder;
    public final O2TextView speedUnitText;
    public final O2TextView titleText;
    public final O2TextView valueText;

    private TestResultViewBinding(ConstraintLayout rootView, ImageView testResultImage, ImageView testResultPlaceholder, O2TextView speedUnitText, O2TextView titleText, O2TextView valueText) {
        this.rootView = rootView;
        this.testResultImage = testResultImage;
        this.testResultPlaceholder = testResultPlaceholder;
        this.speedUnitText = speedUnitText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static TestResultViewBinding bind(View view) {
        // The lookups run in the fixed order image, placeholder, unit, title, value, and id is
        // updated before each one; if both the title and the value are absent, only the title is
        // reported.
        int id = R.id.iv_test_result;
        ImageView testResultImage = ViewBindings.findChildViewById(view, R.id.iv_test_result);
        if (testResultImage != null) {
            id = R.id.iv_test_result_placeholder;
            ImageView testResultPlaceholder = ViewBindings.findChildViewById(view, R.id.iv_test_result_placeholder);
            if (testResultPlaceholder != null) {
                id = R.id.txt_test_result_speed_unit;
                O2TextView speedUnitText = ViewBindings.findChildViewById(view, R.id.txt_test_result_speed_unit);
                if (speedUnitText != null) {
                    id = R.id.txt_test_result_title;
                    O2TextView titleText = ViewBindings.findChildViewById(view, R.id.txt_test_result_title);
                    if (titleText != null) {
                        id = R.id.txt_test_result_value;
                        O2TextView valueText = ViewBindings.findChildViewById(view, R.id.txt_test_result_value);
                        if (valueText != null) {
                            // The root cast runs only after all five children are found, so a root
                            // that is not a ConstraintLayout fails here with ClassCastException.
                            return new TestResultViewBinding((ConstraintLayout) view, testResultImage, testResultPlaceholder, speedUnitText, titleText, valueText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, while layout
     * params are still taken from viewGroup when one is given; addView needs a non-null viewGroup
     * whenever attachToParent is true.
     */
    public static TestResultViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.test_result_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

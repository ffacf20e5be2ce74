package com.dranenor.mobile4.coverage.ui;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * Spinner that also notifies its OnItemSelectedListener when the already selected row is selected
 * again, so picking the same carrier twice still reaches the listener.
 */
public class CarrierListSpinner extends AppCompatSpinner {

    public CarrierListSpinner(Context context) {
        super(context);
    }

    public CarrierListSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarrierListSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // Must be read before calling super, which changes the selected position.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not call listener when reselecting a row. We do it manually here
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        // Captured before super for the same reason as in the two-argument overload.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not call listener when reselecting a row. We do it manually here
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

}

package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.RingImageView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binding for the provider info layout with a ConstraintLayout root; all seven children are
 * required, including a guideline and five AppCompatTextView legend and name labels.
 */
public final class ProviderInfoBinding implements ViewBinding {
    public final RingImageView drawerArrow;
    public final Guideline guideline;
    public final AppCompatTextView legend2G3G;
    public final AppCompatTextView legend5G;
    public final AppCompatTextView legendLte;
    public final AppCompatTextView legendNone;
    public final AppCompatTextView txtProviderName;
    private final ConstraintLayout root;

    /**
     * Arguments come in a different order from the field declarations, with guideline ahead of
     * drawerArrow; callers must follow this signature, not the field list.
     */
    private ProviderInfoBinding(ConstraintLayout rootView, Guideline guideline, RingImageView drawerArrow, AppCompatTextView legend2G3G, AppCompatTextView legend5G, AppCompatTextView legendLte, AppCompatTextView legendNone, AppCompatTextView providerName) {
        this.root = rootView;
        this.guideline = guideline;
        this.drawerArrow = drawerArrow;
        this.legend2G3G = legend2G3G;
        this.legend5G = legend5G;
        this.legendLte = legendLte;
        this.legendNone = legendNone;
        this.txtProviderName = providerName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The view with ID guideline2 becomes the guideline field. The five text views share a type,
     * so each lookup must stay paired with its constructor position: 2G/3G, 5G, LTE, none, then
     * provider name. i tracks the current ID so the exception names the first one missing.
     */
    public static ProviderInfoBinding bind(View rootView) {
        int i = R.id.guideline2;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2);
        if (guideline != null) {
            i = R.id.imgCoverageDrawerArrow;
            RingImageView ringImageView = (RingImageView) ViewBindings.findChildViewById(rootView, R.id.imgCoverageDrawerArrow);
            if (ringImageView != null) {
                i = R.id.txtProviderLegend2G3G;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegend2G3G);
                if (appCompatTextView != null) {
                    i = R.id.txtProviderLegend5G;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegend5G);
                    if (appCompatTextView2 != null) {
                        i = R.id.txtProviderLegendLTE;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegendLTE);
                        if (appCompatTextView3 != null) {
                            i = R.id.txtProviderLegendNone;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegendNone);
                            if (appCompatTextView4 != null) {
                                i = R.id.txtProviderName;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderName);
                                if (appCompatTextView5 != null) {
                                    return new ProviderInfoBinding((ConstraintLayout) rootView, guideline, ringImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

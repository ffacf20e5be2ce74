/*
 * Binds a provider information layout under a ConstraintLayout root: a guideline, a RingImageView,
 * four legend text views and a provider name text view. bind looks up each child by ID in a fixed
 * order and builds the binding only when all are present. The first absent child ends binding with
 * a NullPointerException whose message carries that child's resource name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.RingImageView;

import org.syrario.android.speedtest.gworld.R;

public final class ProviderInfoBinding implements ViewBinding {
    public final RingImageView drawerArrow;
    public final Guideline guideline;
    public final AppCompatTextView legend2G3G;
    public final AppCompatTextView legend5G;
    public final AppCompatTextView legendLte;
    public final AppCompatTextView legendNone;
    /**
     * Filled from the constructor parameter providerName, which bind takes from the view with ID
     * txtProviderName.
     */
    public final AppCompatTextView txtProviderName;
    private final ConstraintLayout root;

    /**
     * All five text parameters are AppCompatTextView, so the compiler cannot catch a reordered
     * call. The order must stay 2G/3G, 5G, LTE, none, then provider name, as bind passes them.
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
     * provider name. id tracks the current ID so the exception names the first one missing.
     */
    public static ProviderInfoBinding bind(View rootView) {
        // The initial id covers the case where the guideline lookup itself fails.
        int id = R.id.guideline2;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2);
        if (guideline != null) {
            id = R.id.imgCoverageDrawerArrow;
            RingImageView drawerArrow = (RingImageView) ViewBindings.findChildViewById(rootView, R.id.imgCoverageDrawerArrow);
            if (drawerArrow != null) {
                id = R.id.txtProviderLegend2G3G;
                AppCompatTextView legend2G3G = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegend2G3G);
                if (legend2G3G != null) {
                    id = R.id.txtProviderLegend5G;
                    AppCompatTextView legend5G = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegend5G);
                    if (legend5G != null) {
                        id = R.id.txtProviderLegendLTE;
                        AppCompatTextView legendLte = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegendLTE);
                        if (legendLte != null) {
                            id = R.id.txtProviderLegendNone;
                            AppCompatTextView legendNone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderLegendNone);
                            if (legendNone != null) {
                                id = R.id.txtProviderName;
                                AppCompatTextView txtProviderName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtProviderName);
                                if (txtProviderName != null) {
                                    // The root is cast only now, so a root that is not a
                                    // ConstraintLayout passes every lookup and then throws
                                    // ClassCastException.
                                    return new ProviderInfoBinding((ConstraintLayout) rootView, guideline, drawerArrow, legend2G3G, legend5G, legendLte, legendNone, txtProviderName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txtProviderLegendLTE is absent, id was set to it just before its lookup
        // returned null. getResourceName then turns it into the full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

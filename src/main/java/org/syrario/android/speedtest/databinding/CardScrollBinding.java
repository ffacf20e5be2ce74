/*
 * Abstract data-binding base for a scrolling card that holds a ScrollView and three nested
 * LearnMoreSlideBinding sections; a subclass supplies the concrete views through the protected
 * constructor.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardScrollBinding extends ViewDataBinding {
    @NonNull
    public final LearnMoreSlideBinding sectionOne;
    @NonNull
    public final LearnMoreSlideBinding sectionThree;
    @NonNull
    public final LearnMoreSlideBinding sectionTwo;
    @NonNull
    public final ScrollView scrollView;

    /**
     * The first three arguments go straight to ViewDataBinding. The sections arrive in one, two,
     * three order, while the fields are declared one, three, two.
     */
    protected CardScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, LearnMoreSlideBinding sectionOne2, LearnMoreSlideBinding sectionTwo2, LearnMoreSlideBinding sectionThree2, ScrollView scrollView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionOne = sectionOne2;
        this.sectionTwo = sectionTwo2;
        this.sectionThree = sectionThree2;
        this.scrollView = scrollView2;
    }
}

/*
 * Holds view references for a data-binding layout. The protected constructor passes the binding
 * component, root and local field count up to ViewDataBinding, then stores each view argument in a
 * public final field for a concrete subclass to fill.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.views.CrossFadingTextView;

/**
 * Abstract data binding for a cross-fading text with start and end icons; contentBinding holds a
 * nested FragmentSideMenuDividerBinding.
 */
public abstract class CrossFadingBinding extends ViewDataBinding {
    /**
     * The nested binding is stored like a view field, so its own views are reached through it
     * rather than from this class directly.
     */
    public final FragmentSideMenuDividerBinding contentBinding;
    public final CrossFadingTextView crossFadingText;
    public final ImageView endIcon;
    public final FrameLayout frameLayout;
    public final Guideline guideline;
    public final ImageView startIcon;

    /**
     * The parameter order differs from the order the fields are declared in. startIcon and endIcon
     * are both ImageView, so a subclass that passes them swapped still compiles and binds the
     * wrong icons.
     */
    protected CrossFadingBinding(Object _bindingComponent, View _root, int _localFieldCount, CrossFadingTextView crossFadingText, ImageView startIcon, ImageView endIcon, Guideline guideline, FragmentSideMenuDividerBinding contentBinding, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossFadingText = crossFadingText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.guideline = guideline;
        this.contentBinding = contentBinding;
        this.frameLayout = frameLayout;
    }
}

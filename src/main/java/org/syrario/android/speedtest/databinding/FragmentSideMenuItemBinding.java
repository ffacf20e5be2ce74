/*
 * Holds typed references to the views of the side-menu row layout (two images, a text view and an
 * included divider binding) and three bindable values for the divider margin, the icon and the
 * text. Callers get an instance through inflate, which builds the view tree from
 * R.layout.fragment_side_menu_item, or through bind, which attaches to a view that already exists.
 * The subclass supplies the setters, which store a value and schedule a rebind, while the getters
 * here only return the stored field.
 */
package org.syrario.android.speedtest.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.R;

/**
 * Abstract, so the setters and the binding logic come from a concrete subclass; the view fields
 * are fixed once at construction.
 */
public abstract class FragmentSideMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final   ImageView              rowArrow;
    /**
     * A binding of the included divider layout rather than a plain view, so its own variables can
     * be set through it.
     */
    @NonNull
    public final   FragmentSideMenuDividerBinding rowDivider;
    @NonNull
    public final   ImageView              rowIcon;
    @NonNull
    public final   AppCompatTextView      rowText;
    /**
     * The subclass reads this when it rebinds; writing the field directly skips the notification
     * and the rebind, so callers go through the setter.
     */
    @Bindable
    protected boolean mSideMenuDividerHasMargin;
    @Bindable
    protected Drawable mSideMenuItemIcon;
    @Bindable
    protected String mSideMenuItemText;
    /**
     * _localFieldCount tells the base class how many observable slots to track; the four views are
     * stored as passed in.
     */
    protected FragmentSideMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView rowArrow, FragmentSideMenuDividerBinding rowDivider, ImageView rowIcon,
        AppCompatTextView rowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowArrow = rowArrow;
        this.rowDivider = rowDivider;
        this.rowIcon = rowIcon;
        this.rowText = rowText;
    }

    public abstract void setSideMenuDividerHasMargin(boolean sideMenuDividerHasMargin);

    public boolean getSideMenuDividerHasMargin() {
        return mSideMenuDividerHasMargin;
    }

    public abstract void setSideMenuItemIcon(@Nullable Drawable sideMenuItemIcon);

    @Nullable
    public Drawable getSideMenuItemIcon() {
        return mSideMenuItemIcon;
    }

    public abstract void setSideMenuItemText(@Nullable String sideMenuItemText);

    @Nullable
    public String getSideMenuItemText() {
        return mSideMenuItemText;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated row is added to
     * root.
     */
    @NonNull
    public static FragmentSideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSideMenuItemBinding>inflateInternal(inflater, R.layout.fragment_side_menu_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSideMenuItemBinding>inflateInternal(inflater, R.layout.fragment_side_menu_item, root, attachToRoot, component);
    }

    /**
     * Expects a view inflated from the side-menu row layout; the cast assumes the base bind
     * returns a binding of this type.
     */
    public static FragmentSideMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSideMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSideMenuItemBinding)bind(component, view, R.layout.fragment_side_menu_item);
    }
}

/*
 * Abstract base for a side menu item data binding: it holds the item's icon, arrow, label and
 * footer views, and the selected, icon and text values for subclasses to store and apply.
 */
package org.syrario.android.speedtest.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SideMenuItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final FlagBindingBase footer;
    public final ImageView arrowView;
    public final AppCompatTextView labelView;
    /**
     * Backing values for the bound variables. This class only declares them, and the abstract
     * setters below are left to subclasses.
     */
    protected boolean selected;
    protected Drawable icon;
    protected String text;

    protected SideMenuItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, FlagBindingBase footer, ImageView arrowView, AppCompatTextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.footer = footer;
        this.arrowView = arrowView;
        this.labelView = labelView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setText(String text);
}

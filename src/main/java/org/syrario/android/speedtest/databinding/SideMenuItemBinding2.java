/*
 * Data-binding implementation for a side menu row: it holds an icon, a label text and an included
 * divider footer, and pushes changes from setIcon and setText into the views. Setters record a
 * dirty bit under the object lock and request a rebind. executeBindings later takes and clears the
 * bits, updates only the views whose bits are set, and then runs the footer's own bindings.
 * invalidateAll marks everything dirty, and the constructor relies on this so the first pass fills
 * every view.
 */
package org.syrario.android.speedtest.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.gworld.R;

public class SideMenuItemBinding2 extends SideMenuItemBinding {

    /**
     * Declares one included layout, fragment_side_menu_divider, stored in binding slot 3 under the
     * root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the row_arrow id to binding slot 4, letting mapBindings find that view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 0x2 selected, 0x4 text, 0x8 icon, 0x10 rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"fragment_side_menu_divider"}, new int[]{3},
                new int[]{R.layout.fragment_side_menu_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_arrow, 4);
    }

    public SideMenuItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 5,
                sIncludes, sViewsWithIds)
        );
    }

    /**
     * Receives the five slots from mapBindings: 0 the root, 1 and 4 image views, 2 the label text
     * view, 3 the footer's binding. The slot indexes must agree with sIncludes and sViewsWithIds.
     */
    private SideMenuItemBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[4],
                (FlagBindingBase) bindings[3],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings located the views through their tags; the tags are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        setContainedBinding(this.footer);
        this.arrowView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // Bit 0x8 makes the next pass refresh the icon image, its visibility and the label's
            // start padding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset together under the lock, so a setter that runs after this
        // point marks bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean prevSelected = this.selected;
        String prevText = this.text;
        Drawable prevIcon = this.icon;
        int iconViewVisibility = 0;
        boolean prevIconIsNull = false;
        float leftMargin = 0.0F;
        if ((0x18L & dirtyFlags) != 0L) {

            prevIconIsNull = prevIcon == null;
            if ((dirtyFlags & 0x18L) != 0L) {
                if (prevIconIsNull) {
                    dirtyFlags |= 0x140L;
                } else {
                    dirtyFlags |= 0xA0L;
                }
            }
            Resources labelViewResources = this.labelView.getResources();
            // With a null icon, the label padding is side_menu_no_margin and the icon view becomes
            // GONE (8). With an icon, the padding is side_menu_item_text_start_padding and the
            // view is VISIBLE (0).
            leftMargin = prevIconIsNull ? labelViewResources.getDimension(R.dimen.side_menu_no_margin) : labelViewResources.getDimension(R.dimen.side_menu_item_text_start_padding);
            iconViewVisibility = prevIconIsNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.footer.setEnabled(prevSelected);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.arrowView.setVisibility(iconViewVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowView, prevIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.labelView, leftMargin);
        }
        // Each mask pairs one property bit with 0x10, so the 0x10 set by invalidateAll reaches
        // every branch on its own; 0x14 refreshes the label text.
        if ((dirtyFlags & 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, prevText);
        }
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return footer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

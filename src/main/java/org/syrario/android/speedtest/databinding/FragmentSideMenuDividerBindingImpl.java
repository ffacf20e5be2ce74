/*
 * Implements the divider binding over a single ImageView root. Setting the margin flag marks dirty
 * bit 0x1, notifies observers of property 4 and requests a rebind, while invalidateAll marks bit
 * 0x2. executeBindings turns either bit into start and end padding taken from a dimension resource
 * chosen by the flag. Every read and write of the dirty bits synchronizes on this.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.R;

public class FragmentSideMenuDividerBindingImpl extends FragmentSideMenuDividerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no other views with ids, so the bindings array holds only the root at
        // index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView0;

    public FragmentSideMenuDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of sideMenuDividerHasMargin
        if (4 == variableId) {
            setSideMenuDividerHasMargin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideMenuDividerHasMargin(boolean SideMenuDividerHasMargin) {
        this.mSideMenuDividerHasMargin = SideMenuDividerHasMargin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings; setting the same value again still marks the bit and causes
        // another padding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both padding calls below use the same value.
        boolean SideMenuDividerHasMargin = mSideMenuDividerHasMargin;
        float androidPaddingAttrSideMenuDividerHasMarginJavaLangFloat0 = 0.0f;

        // Mask 0x3 covers both the setter bit and the full-refresh bit. Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with the flag still false the
        // side_menu_no_margin dimension is used.
        if ((dirtyFlags & 0x3L) != 0) {

            if (SideMenuDividerHasMargin) {
                // getDimension returns the size in pixels as a float, which the padding adapters
                // take directly.
                androidPaddingAttrSideMenuDividerHasMarginJavaLangFloat0 = mboundView0.getResources().getDimension(R.dimen.side_menu_margin);
            } else {
                androidPaddingAttrSideMenuDividerHasMarginJavaLangFloat0 = mboundView0.getResources().getDimension(R.dimen.side_menu_no_margin);
            }
        }
        // When neither bit is set the padding is left untouched rather than reset to the 0.0f
        // default above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, androidPaddingAttrSideMenuDividerHasMarginJavaLangFloat0);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, androidPaddingAttrSideMenuDividerHasMarginJavaLangFloat0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideMenuDividerHasMargin
        flag 1 (0x2L): null
    flag mapping end*/
}

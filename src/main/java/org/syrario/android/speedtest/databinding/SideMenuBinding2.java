/*
 * Data-binding implementation for a side-menu ImageView that sets equal start and end padding from
 * the inherited enabled flag: side_menu_margin when true, side_menu_no_margin when false.
 * setEnabled sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and both request a rebind.
 * executeBindings then takes and clears the flags under the object's lock and applies padding only
 * when either bit is set. mDirtyFlags starts at -1, but the constructor's invalidateAll replaces
 * that with 0x2. It accepts no bindable variables and reacts to no observable fields.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.gworld.R;

public class SideMenuBinding2 extends FlagBindingBase {

    // region IncludedLayoutFields
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // endregion IncludedLayoutFields

    private long mDirtyFlags = -1;
    @NonNull
    private final ImageView mboundView0;

    public SideMenuBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for one bound view. With no includes and no id map, slot 0 holds
        // the root ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private SideMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        mboundView0 = (ImageView) bindings[0];
        // The bound view's tag is cleared, and the root is tagged so data binding can find this
        // binding from the root view.
        mboundView0.setTag(null);
        setRootTag(root);

        // Marks everything dirty, so the first executeBindings applies padding even if setEnabled
        // is never called.
        invalidateAll();
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Field 值被修改之后，此时一般必定地会调用 requestRebind() 方法，来是的改变的数据和界面生效。
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setEnabled that arrives during binding
        // sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledJavaLangBoolean = false;
        float menuImageXMenuImageResourcesGetDimensionSideMenuMarginMenuImageResourcesGetDimensionSideMenuNoMargin = 0;
        enabledJavaLangBoolean = enabled;
        // For example, after setEnabled(true) the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // padding becomes the side_menu_margin dimension in pixels. With flags of 0, nothing is
        // recomputed or applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(enabledJavaLangBoolean) {
                    // 变量为真的情况
                    dirtyFlags |= 0x8L;
                }
                else {
                    // 变量为假的情况.
                    dirtyFlags |= 0x4L;
                }
            }
            if(enabledJavaLangBoolean) {
                // 变量为真的情况
                menuImageXMenuImageResourcesGetDimensionSideMenuMarginMenuImageResourcesGetDimensionSideMenuNoMargin = mboundView0.getResources()
                        .getDimension(R.dimen.side_menu_margin);
            } else {
                menuImageXMenuImageResourcesGetDimensionSideMenuMarginMenuImageResourcesGetDimensionSideMenuNoMargin = mboundView0.getResources()
                        .getDimension(R.dimen.side_menu_no_margin);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, menuImageXMenuImageResourcesGetDimensionSideMenuMarginMenuImageResourcesGetDimensionSideMenuNoMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, menuImageXMenuImageResourcesGetDimensionSideMenuMarginMenuImageResourcesGetDimensionSideMenuNoMargin);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 overwrites a pending 0x1, but either bit passes the 0x3 test, so
            // enabled is still applied on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so this returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

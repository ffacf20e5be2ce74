/*
 * Data-binding class for the side menu that maps seven binding slots, one of them an included
 * divider layout, and forwards rebinds to the inherited contentBinding. The public constructor
 * maps views into an array by slot. The private constructor hands slots 1 to 6 to the superclass,
 * keeps slot 0 as the root, registers contentBinding and calls invalidateAll, so the first
 * executeBindings applies the margin flag.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.views.ClippingLayout;
import com.dranenor.mobile4.views.CrossFadingTextView;

import org.syrario.android.speedtest.gworld.R;

public class SideMenuBinding extends CrossFadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ClippingLayout mboundView0;

    /**
     * Dirty bits guarded by this object's lock; invalidateAll sets exactly 0x2, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    static
    {
        // Seven slots: 0 is the root, 1 the included divider layout, 2 to 6 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"fragment_side_menu_divider"},
                new int[] {1}, new int[] {R.layout.fragment_side_menu_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_menu_back_button, 2);
        sViewsWithIds.put(R.id.heading_text, 3);
        sViewsWithIds.put(R.id.side_menu_close_button, 4);
        sViewsWithIds.put(R.id.side_menu_content_guideline, 5);
        sViewsWithIds.put(R.id.side_menu_fragment_container, 6);
    }

    public SideMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds ));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so an invalidation made during the rest
        // of this method sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            contentBinding.setSideMenuDividerHasMargin(false);
        }
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    private SideMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
            , (CrossFadingTextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (Guideline) bindings[5]
            , (FragmentSideMenuDividerBinding) bindings[1]
            , (FrameLayout) bindings[6]
            );
        this.mboundView0 = (ClippingLayout) bindings[0];
        // Clears the tag on the root layout after mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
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

/*
 * Binds the side menu layout: a ClippingLayout root that includes the divider layout and holds
 * back and close buttons, a heading, a guideline and a fragment container. The data binding
 * library maps the inflated views into an array, the constructor casts them into typed fields, and
 * invalidateAll schedules the first pass. Dirty flags, read and written while synchronized on
 * this, record what must be re-applied. executeBindings consumes them, sets the divider's margin
 * flag to false on a full refresh and then runs the divider's own pending bindings.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.R;

public class FragmentSideMenuBindingImpl extends FragmentSideMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: index 0 is the root, index 1 the included divider,
        // and indices 2 to 6 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"fragment_side_menu_divider"},
            new int[] {1},
            new int[] {R.layout.fragment_side_menu_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_menu_back_button, 2);
        sViewsWithIds.put(R.id.heading_text, 3);
        sViewsWithIds.put(R.id.side_menu_close_button, 4);
        sViewsWithIds.put(R.id.side_menu_content_guideline, 5);
        sViewsWithIds.put(R.id.side_menu_fragment_container, 6);
    }
    @NonNull
    private final com.dranenor.mobile4.views.ClippingLayout mboundView0;

    public FragmentSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the seven-slot array described by sIncludes and
        // sViewsWithIds, which the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of local fields; local field 0 is the included divider,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dranenor.mobile4.views.CrossFadingTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuDividerBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (com.dranenor.mobile4.views.ClippingLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sideMenuDivider);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces them with the
        // single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone triggers the constant divider setting, and
                // the divider is invalidated separately below so its own views rebind.
                mDirtyFlags = 0x2L;
        }
        sideMenuDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts as pending here, because executeBindings
        // also flushes the divider.
        if (sideMenuDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sideMenuDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSideMenuDivider((org.syrario.android.speedtest.databinding.FragmentSideMenuDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideMenuDivider(org.syrario.android.speedtest.databinding.FragmentSideMenuDividerBinding SideMenuDivider, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is not tested by executeBindings; it only keeps hasPendingBindings
                    // true until the next pass clears all flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes arriving while views update set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.sideMenuDivider.setSideMenuDividerHasMargin(false);
        }
        // Runs after the setter above so the divider applies the false margin value within this
        // same pass.
        executeBindingsOn(sideMenuDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideMenuDivider
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the home side menu binding over a LinearLayout root that includes four copies of the
 * menu item layout. The constructor casts the mapped bindings into the four item fields, links
 * each as a contained binding and calls invalidateAll. A full refresh sets bit 0x10, which makes
 * executeBindings give every item its icon and label before each item's own pending bindings run.
 * Changes reported by the items set bits 0x1 to 0x8, and lifecycle owners, invalidation and
 * pending-work checks are passed on to all four items.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.R;

public class FragmentSideMenuHomeBindingImpl extends FragmentSideMenuHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at index 0 and the four included item layouts at indices 1 to 4,
        // listed here in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"fragment_side_menu_item", "fragment_side_menu_item", "fragment_side_menu_item", "fragment_side_menu_item"},
            new int[] {1, 2, 3, 4},
            new int[] {org.syrario.android.speedtest.R.layout.fragment_side_menu_item,
                org.syrario.android.speedtest.R.layout.fragment_side_menu_item,
                org.syrario.android.speedtest.R.layout.fragment_side_menu_item,
                org.syrario.android.speedtest.R.layout.fragment_side_menu_item});
        // No views outside the includes need ids, so nothing else is mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSideMenuHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes about, results, settings and support in that order, so index 3
        // becomes about, 1 results, 2 settings and 4 support; the count 4 is one local field per
        // item.
        super(bindingComponent, root, 4
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) bindings[3]
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) bindings[1]
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) bindings[2]
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sideMenuAbout);
        setContainedBinding(this.sideMenuResults);
        setContainedBinding(this.sideMenuSettings);
        setContainedBinding(this.sideMenuSupport);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment: only the full-refresh bit remains, and each item is invalidated on
                // its own below so its views are rebound too.
                mDirtyFlags = 0x10L;
        }
        sideMenuResults.invalidateAll();
        sideMenuSettings.invalidateAll();
        sideMenuAbout.invalidateAll();
        sideMenuSupport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first item with pending work; the order of checks does not change the
        // result.
        if (sideMenuResults.hasPendingBindings()) {
            return true;
        }
        if (sideMenuSettings.hasPendingBindings()) {
            return true;
        }
        if (sideMenuAbout.hasPendingBindings()) {
            return true;
        }
        if (sideMenuSupport.hasPendingBindings()) {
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
        // Each item gets the same owner as this binding.
        sideMenuResults.setLifecycleOwner(lifecycleOwner);
        sideMenuSettings.setLifecycleOwner(lifecycleOwner);
        sideMenuAbout.setLifecycleOwner(lifecycleOwner);
        sideMenuSupport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the superclass order: 0 about, 1 results, 2 settings, 3 support,
        // marking bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSideMenuAbout((org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) object, fieldId);
            case 1 :
                return onChangeSideMenuResults((org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeSideMenuSettings((org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) object, fieldId);
            case 3 :
                return onChangeSideMenuSupport((org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideMenuAbout(org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding SideMenuAbout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 are not tested by executeBindings; they only keep
                    // hasPendingBindings true until the next pass clears all bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuResults(org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding SideMenuResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuSettings(org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding SideMenuSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuSupport(org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding SideMenuSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so item changes during the pass set fresh bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x10, so all eight setters run; if later only
        // the settings item reports a change, the flags are 0x4, 0x4 & 0x10 is zero, and the
        // setters are skipped while the items are still flushed below.
        if ((dirtyFlags & 0x10L) != 0) {

            // Icons are resolved through AppCompatResources with the root's context and texts from
            // the root's resources, so each full refresh loads them again.
            this.sideMenuAbout.setSideMenuItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_sm_about));
            this.sideMenuAbout.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_policy));
            this.sideMenuResults.setSideMenuItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_sm_result));
            this.sideMenuResults.setSideMenuItemText(getRoot().getResources().getString(R.string.dranenor_speedtest_bottom_nav_results_tab));
            this.sideMenuSettings.setSideMenuItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_sm_settings));
            this.sideMenuSettings.setSideMenuItemText(getRoot().getResources().getString(R.string.dranenor_speedtest_bottom_nav_settings_tab));
            this.sideMenuSupport.setSideMenuItemIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_sm_support));
            this.sideMenuSupport.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_support));
        }
        // Runs after the setters so each item applies its new icon and text in this same pass.
        executeBindingsOn(sideMenuResults);
        executeBindingsOn(sideMenuSettings);
        executeBindingsOn(sideMenuAbout);
        executeBindingsOn(sideMenuSupport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideMenuAbout
        flag 1 (0x2L): sideMenuResults
        flag 2 (0x4L): sideMenuSettings
        flag 3 (0x8L): sideMenuSupport
        flag 4 (0x10L): null
    flag mapping end*/
}

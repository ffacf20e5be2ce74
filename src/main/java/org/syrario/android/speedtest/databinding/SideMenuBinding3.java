/*
 * Concrete data binding for the side menu. It fills four included menu item bindings with fixed
 * icons and labels and keeps them in step with itself. The public constructor maps the view tree
 * into 13 slots. The private constructor hands those slots to BaseDialogBinding, registers the
 * four items as contained bindings, and then calls invalidateAll to mark the fixed content dirty
 * and request a rebind. executeBindings applies the icons and strings only when that dirty bit is
 * set, then runs each item's own pending bindings; mDirtyFlags is guarded by synchronizing on
 * this.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public class SideMenuBinding3 extends BaseDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces it with 16.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // There are thirteen slots. Index 0 is the root LinearLayout, 1 to 4 are the four
        // fragment_side_menu_item includes declared inside it, and 5 to 12 are the plain views
        // listed below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"fragment_side_menu_item", "fragment_side_menu_item", "fragment_side_menu_item", "fragment_side_menu_item"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.fragment_side_menu_item, R.layout.fragment_side_menu_item, R.layout.fragment_side_menu_item, R.layout.fragment_side_menu_item});
        // Maps each view ID to its slot in the bindings array. The private constructor reads slots
        // by these numbers, so changing one here needs the matching cast changed there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.menu_signin_view_wrapper, 5);
        viewsWithIds.put(R.id.create_account_prompt, 6);
        viewsWithIds.put(R.id.create_account_home_button, 7);
        viewsWithIds.put(R.id.already_have_account, 8);
        viewsWithIds.put(R.id.sign_in, 9);
        viewsWithIds.put(R.id.menu_account_view_wrapper, 10);
        viewsWithIds.put(R.id.side_menu_account_identifier, 11);
        viewsWithIds.put(R.id.side_menu_sign_out_btn, 12);
    }

    public SideMenuBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private SideMenuBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[8], (PillButtonV2) bindings[7], (AppCompatTextView) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[5], (FragmentSideMenuItemBinding) bindings[3], (AppCompatTextView) bindings[11], (FragmentSideMenuItemBinding) bindings[1], (FragmentSideMenuItemBinding) bindings[2], (PillButtonV2) bindings[12], (FragmentSideMenuItemBinding) bindings[4], (AppCompatTextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        // Each item is linked to this binding as its container before the first rebind is
        // requested.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        setRootTag(root);
        // Besides setting the flag, this invalidates the four items and requests the first rebind.
        // So the menu content gets applied without any caller action.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. An invalidateAll() arriving after this point is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            // Flags are copied and reset in one step, so this pass works only from the local copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 16 is the only flag this class sets, and it covers the fixed icons and labels. For
        // example, after invalidateAll dirtyFlags is 16, and 16 & 16 is 16, so all four items are
        // filled. A later pass with flags at 0 skips the resource loads but still executes the
        // items below.
        if ((dirtyFlags & 16) != 0) {
            this.firstItem.setSideMenuItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(),  R.drawable.ic_sm_about));
            this.firstItem.setSideMenuItemText(this.getRoot().getResources().getString(R.string.menu_policy));
            this.secondItem.setSideMenuItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(),  R.drawable.ic_sm_result));
            this.secondItem.setSideMenuItemText(this.getRoot().getResources().getString(R.string.dranenor_speedtest_bottom_nav_results_tab));
            this.thirdItem.setSideMenuItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(),  R.drawable.ic_sm_settings));
            this.thirdItem.setSideMenuItemText(this.getRoot().getResources().getString(R.string.dranenor_speedtest_bottom_nav_settings_tab));
            this.fourthItem.setSideMenuItemIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(),  R.drawable.ic_sm_support));
            this.fourthItem.setSideMenuItemText(this.getRoot().getResources().getString(R.string.menu_support));
        }
        // Child bindings run on every pass, dirty or not, because each item may have pending
        // changes of its own.
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.fourthItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings and invalidateAll use. Any nonzero
            // value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than ORed, since 16 is the only bit in use.
            this.mDirtyFlags = 16;
        }
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.fourthItem.invalidateAll();
        // The items are invalidated first, so their changes are applied in the same rebind this
        // requests.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}

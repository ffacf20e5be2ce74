/*
 * Binds a support side menu made of a LinearLayout root holding three copies of an included
 * menu-item layout, and gives each include a label and a click listener. Clicks go through
 * ClickCallback objects tagged 1, 2 and 3 to onClickCallback, which forwards them to the
 * SupportUserIntents last set. State changes set bits in mDirtyFlags under a lock, requestRebind
 * schedules executeBindings, and executeBindings reads and clears the flags before updating views
 * and running the three included bindings.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents;

import org.syrario.android.speedtest.generated.callback.ClickCallback;
import org.syrario.android.speedtest.gworld.R;

public class SideMenuSupportBinding extends SupportSideMenuBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener getSupportClickListener;
    private final View.OnClickListener giveUsFeedbackClickListener;
    private final LinearLayout rootLinearLayout;
    private final View.OnClickListener speedtestHelpClickListener;
    private long mDirtyFlags;

    static {
        // Four binding slots: index 0 is the root, and indices 1 to 3 receive the three
        // fragment_side_menu_item includes that setIncludes declares on it.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"fragment_side_menu_item", "fragment_side_menu_item", "fragment_side_menu_item"}, new int[]{1, 2, 3}, new int[]{R.layout.fragment_side_menu_item, R.layout.fragment_side_menu_item, R.layout.fragment_side_menu_item});
        sViewsWithIds = null;
    }

    public SideMenuSupportBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of four slots from the view tree using those include
        // declarations, and the private constructor then splits the slots apart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SideMenuSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are handed to the superclass in that order; the superclass decides
        // which include field each one becomes.
        super(bindingComponent, root, 3, (FragmentSideMenuItemBinding) bindings[3], (FragmentSideMenuItemBinding) bindings[2], (FragmentSideMenuItemBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout = linearLayout;
        linearLayout.setTag(null);
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        setContainedBinding(this.thirdInclude);
        setRootTag(root);
        // Each listener carries the source ID that onClickCallback switches on: 1 for speedtest
        // help, 2 for get support, 3 for give us feedback.
        this.getSupportClickListener = new ClickCallback(this, 2);
        this.giveUsFeedbackClickListener = new ClickCallback(this, 3);
        this.speedtestHelpClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setSupportUserIntents(SupportUserIntents supportUserIntents) {
        this.mSupportUserIntents = supportUserIntents;
        synchronized (this) {
            // Bit 8 records the new intents, but executeBindings reacts only to bit 16, so no view
            // is rewired; clicks read mSupportUserIntents at click time and pick up the new value
            // anyway.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClickCallback(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                SupportUserIntents supportUserIntents = this.mSupportUserIntents;
                if (supportUserIntents != null) {
                    supportUserIntents.onSpeedtestHelp();
                }
                break;
            case 2:
                SupportUserIntents supportUserIntents2 = this.mSupportUserIntents;
                if (supportUserIntents2 != null) {
                    supportUserIntents2.onGetSupport();
                }
                break;
            case 3:
                SupportUserIntents supportUserIntents3 = this.mSupportUserIntents;
                if (supportUserIntents3 != null) {
                    supportUserIntents3.onGiveUsFeedback();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside one lock keeps any flag set by another thread
        // during this pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: right after construction mDirtyFlags is 16, so the first pass sets all three
        // texts and listeners; after only setSupportUserIntents it is 8, 8 & 16 is 0, and this
        // block is skipped.
        if ((dirtyFlags & 16L) != 0L) {
            this.firstInclude.getRoot().setOnClickListener(this.giveUsFeedbackClickListener);
            this.firstInclude.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_support_give_us_feedback));
            this.secondInclude.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_support_get_support));
            this.secondInclude.getRoot().setOnClickListener(this.getSupportClickListener);
            this.thirdInclude.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_support_speedtest_help));
            this.thirdInclude.getRoot().setOnClickListener(this.speedtestHelpClickListener);
        }
        // The included bindings run on every pass, even when the block above was skipped, so their
        // own pending changes, such as the texts just set, are applied.
        ViewDataBinding.executeBindingsOn(this.thirdInclude);
        ViewDataBinding.executeBindingsOn(this.secondInclude);
        ViewDataBinding.executeBindingsOn(this.firstInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        return this.firstInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.thirdInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable ID other than supportUserIntents returns false and leaves the binding
        // unchanged.
        if (org.syrario.android.speedtest.BR.supportUserIntents == variableId) {
            setSupportUserIntents((com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

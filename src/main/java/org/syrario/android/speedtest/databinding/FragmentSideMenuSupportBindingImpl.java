/*
 * Implements the support side-menu binding: it maps the inflated layout to a root LinearLayout and
 * three included menu-item bindings, gives each item a label and a click listener, and routes
 * clicks to the SupportUserIntents variable. Changes are tracked in the mDirtyFlags bitmask, whose
 * bits are set under a lock; executeBindings takes and clears the mask before it applies any work.
 * Each listener carries a numeric id that _internalCallbackOnClick maps to one intent method,
 * reading mUserIntents at click time. Lifecycle owner, invalidation and pending-binding checks are
 * passed on to all three children.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.syrario.android.speedtest.R;

public class FragmentSideMenuSupportBindingImpl extends FragmentSideMenuSupportBinding implements org.syrario.android.speedtest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 4 matches the four binding slots that mapBindings fills: slot 0 is the root and
        // slots 1 to 3 hold the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The three includes sit on the view at index 0, the root, and all of them use
        // fragment_side_menu_item; they fill slots 1, 2 and 3, which the private constructor casts
        // back.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_side_menu_item", "fragment_side_menu_item", "fragment_side_menu_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.fragment_side_menu_item, R.layout.fragment_side_menu_item, R.layout.fragment_side_menu_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSideMenuSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 4, laid out as described in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the super constructor in its parameter order: slot 3 becomes
        // feedback, slot 2 get support, and slot 1 speedtest help.
        super(bindingComponent, root, 3
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) bindings[3]
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) bindings[2]
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as contained in this binding, so this binding drives their rebinds
        // through executeBindingsOn.
        setContainedBinding(this.sideMenuSupportFeedback);
        setContainedBinding(this.sideMenuSupportGetSupport);
        setContainedBinding(this.sideMenuSupportSpeedtestHelp);
        setRootTag(root);
        // listeners
        mCallback7 = new org.syrario.android.speedtest.generated.callback.OnClickListener(this, 2);
        mCallback8 = new org.syrario.android.speedtest.generated.callback.OnClickListener(this, 3);
        mCallback6 = new org.syrario.android.speedtest.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 bit, so the first binding pass applies the labels and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with 0x10,
                // the only bit executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        sideMenuSupportSpeedtestHelp.invalidateAll();
        sideMenuSupportGetSupport.invalidateAll();
        sideMenuSupportFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 to 0x8, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sideMenuSupportSpeedtestHelp.hasPendingBindings()) {
            return true;
        }
        if (sideMenuSupportGetSupport.hasPendingBindings()) {
            return true;
        }
        if (sideMenuSupportFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the userIntents variable id, the same id passed to notifyPropertyChanged; any other
        // id returns false to show the variable is not part of this layout.
        if (7 == variableId) {
            setUserIntents((com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserIntents(@Nullable com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents UserIntents) {
        this.mUserIntents = UserIntents;
        synchronized(this) {
            // Only 0x8 is set, so the listeners are not reassigned; none need to be, because each
            // click reads mUserIntents when it happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sideMenuSupportSpeedtestHelp.setLifecycleOwner(lifecycleOwner);
        sideMenuSupportGetSupport.setLifecycleOwner(lifecycleOwner);
        sideMenuSupportFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 to speedtest help, 1 to feedback and 2 to get support, which is
        // not the order of the binding slots; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSideMenuSupportSpeedtestHelp((org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) object, fieldId);
            case 1 :
                return onChangeSideMenuSupportFeedback((org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeSideMenuSupportGetSupport((org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideMenuSupportSpeedtestHelp(org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding SideMenuSupportSpeedtestHelp, int fieldId) {
        // Only field id 0 sets this child's bit and reports a change; any other id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuSupportFeedback(org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding SideMenuSupportFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuSupportGetSupport(org.syrario.android.speedtest.databinding.FragmentSideMenuItemBinding SideMenuSupportGetSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Labels are read from the root's resources, so they follow the current configuration
            // each time a full invalidation runs.
            this.sideMenuSupportFeedback.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_support_give_us_feedback));
            this.sideMenuSupportGetSupport.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_support_get_support));
            this.sideMenuSupportSpeedtestHelp.setSideMenuItemText(getRoot().getResources().getString(R.string.menu_support_speedtest_help));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.sideMenuSupportFeedback.getRoot().setOnClickListener(mCallback8);
            this.sideMenuSupportGetSupport.getRoot().setOnClickListener(mCallback7);
            this.sideMenuSupportSpeedtestHelp.getRoot().setOnClickListener(mCallback6);
        }
        // Runs the children's pending bindings in the same pass, so the texts set above reach
        // their views straight away.
        executeBindingsOn(sideMenuSupportSpeedtestHelp);
        executeBindingsOn(sideMenuSupportGetSupport);
        executeBindingsOn(sideMenuSupportFeedback);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userIntents != null
        boolean userIntentsJavaLangObjectNull = false;
        // userIntents
        com.dranenor.mobile4.screens.main.sidemenu.support.SupportUserIntents userIntents = mUserIntents;


        // With no intents set, taps are ignored. A tap on the feedback item, for example, fires
        // mCallback8 with id 3, which calls onGiveUsFeedback.
        userIntentsJavaLangObjectNull = (userIntents) != (null);
        if (userIntentsJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    userIntents.onGetSupport();
                    break;
                }
                case 3: {
                    userIntents.onGiveUsFeedback();
                    break;
                }
                case 1: {
                    userIntents.onSpeedtestHelp();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideMenuSupportSpeedtestHelp
        flag 1 (0x2L): sideMenuSupportFeedback
        flag 2 (0x4L): sideMenuSupportGetSupport
        flag 3 (0x8L): userIntents
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Implements the VPN learn-more binding for a layout whose root LinearLayout holds a second
 * LinearLayout with three included slide layouts, plus a scroll view found by ID. Construction
 * maps the view tree into six slots and links the three slide bindings as children. It then
 * invalidates everything, so the first pass fills each slide with a fixed title, message and
 * drawable from resources. Change tracking uses one dirty-flag word: bit 3 stands for the resource
 * values and bits 0 to 2 for the three slides. executeBindings consumes that word under the
 * object's lock before running each slide's own bindings.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVpnLearnMoreBindingImpl extends FragmentVpnLearnMoreBinding {

    /**
     * Six slots in total. The includes live inside slot 1 and occupy slots 2, 3 and 4, and all
     * three are built from the same item layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_vpn_learn_more_item", "fragment_vpn_learn_more_item", "fragment_vpn_learn_more_item"},
            new int[] {2, 3, 4},
            new int[] {org.syrario.android.speedtest.R.layout.fragment_vpn_learn_more_item,
                org.syrario.android.speedtest.R.layout.fragment_vpn_learn_more_item,
                org.syrario.android.speedtest.R.layout.fragment_vpn_learn_more_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the scroll view, the only other view located by its ID.
        sViewsWithIds.put(org.syrario.android.speedtest.R.id.scrollable_content, 5);
    }
    /**
     * Root layout from slot 0 and inner container from slot 1, kept so their tags can be cleared
     * during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentVpnLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVpnLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per slide binding, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) bindings[2]
            , (org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) bindings[3]
            , (org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            );
        // Registers each slide as a contained binding so its changes and rebinds are routed
        // through this one.
        setContainedBinding(this.fragmentLearnMorePage1);
        setContainedBinding(this.fragmentLearnMorePage2);
        setContainedBinding(this.fragmentLearnMorePage3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two unexposed layouts once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer ran after super and set every flag bit; invalidateAll narrows this
        // to bit 3 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only the resource bit set, because
                // the slides are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        fragmentLearnMorePage1.invalidateAll();
        fragmentLearnMorePage2.invalidateAll();
        fragmentLearnMorePage3.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are asked outside it, so a pending slide
        // also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentLearnMorePage1.hasPendingBindings()) {
            return true;
        }
        if (fragmentLearnMorePage2.hasPendingBindings()) {
            return true;
        }
        if (fragmentLearnMorePage3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; the call reports true whatever variableId or value is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the slides observe with the same lifecycle owner as this binding.
        fragmentLearnMorePage1.setLifecycleOwner(lifecycleOwner);
        fragmentLearnMorePage2.setLifecycleOwner(lifecycleOwner);
        fragmentLearnMorePage3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow page order: 0 is page 2, 1 is page 3 and 2 is page 1,
        // matching the flag bits set below.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentLearnMorePage2((org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) object, fieldId);
            case 1 :
                return onChangeFragmentLearnMorePage3((org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) object, fieldId);
            case 2 :
                return onChangeFragmentLearnMorePage1((org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentLearnMorePage2(org.syrario.android.speedtest.databinding.LearnMoreSlideBinding FragmentLearnMorePage2, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == org.syrario.android.speedtest.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLearnMorePage3(org.syrario.android.speedtest.databinding.LearnMoreSlideBinding FragmentLearnMorePage3, int fieldId) {
        if (fieldId == org.syrario.android.speedtest.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLearnMorePage1(org.syrario.android.speedtest.databinding.LearnMoreSlideBinding FragmentLearnMorePage1, int fieldId) {
        if (fieldId == org.syrario.android.speedtest.BR._all) {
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
        // Copies and clears the flags in one locked step, so a change arriving while the bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 3 triggers the setters. Right after invalidateAll the flags are 0x8 and all
        // nine calls run, while a lone page 2 change gives 0x1, which skips them and only runs the
        // children below.
        if ((dirtyFlags & 0x8L) != 0) {
            fragmentLearnMorePage1.setMessage(getRoot().getResources().getString(org.syrario.android.speedtest.R.string.carousel_privacy_message));
            fragmentLearnMorePage1.setTitle(getRoot().getResources().getString(org.syrario.android.speedtest.R.string.carousel_privacy_title));
            fragmentLearnMorePage1.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), org.syrario.android.speedtest.R.drawable.learn_more_static_slide1));
            fragmentLearnMorePage2.setMessage(getRoot().getResources().getString(org.syrario.android.speedtest.R.string.carousel_secure_message));
            fragmentLearnMorePage2.setTitle(getRoot().getResources().getString(org.syrario.android.speedtest.R.string.carousel_secure_title));
            fragmentLearnMorePage2.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), org.syrario.android.speedtest.R.drawable.learn_more_static_slide2));
            fragmentLearnMorePage3.setMessage(getRoot().getResources().getString(org.syrario.android.speedtest.R.string.carousel_access_message));
            fragmentLearnMorePage3.setTitle(getRoot().getResources().getString(org.syrario.android.speedtest.R.string.carousel_access_title));
            fragmentLearnMorePage3.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), org.syrario.android.speedtest.R.drawable.learn_more_static_slide3));
        }
        // Runs after the setters so whatever they leave pending in each slide is applied in this
        // same pass.
        executeBindingsOn(fragmentLearnMorePage1);
        executeBindingsOn(fragmentLearnMorePage2);
        executeBindingsOn(fragmentLearnMorePage3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentLearnMorePage2
        flag 1 (0x2L): fragmentLearnMorePage3
        flag 2 (0x4L): fragmentLearnMorePage1
        flag 3 (0x8L): null
    flag mapping end*/
}

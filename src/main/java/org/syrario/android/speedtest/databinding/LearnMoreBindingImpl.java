/*
 * Fills a scrolling card with three slides, each an included layout with its own
 * LearnMoreSlideBinding. The static tables tell mapBindings that the inner LinearLayout at index 1
 * includes the slide layout three times, at binding indices 2 to 4, and that scrollable_content
 * sits at index 5. The constructor hands those objects to the superclass and registers the slides
 * as contained bindings. invalidateAll raises the constant-content flag, and executeBindings then
 * pushes fixed title, message and drawable resources into the slides before running their own
 * bindings.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LearnMoreBindingImpl extends CardScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the inner LinearLayout, three slide bindings and the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1,
            new String[] {"fragment_vpn_learn_more_item", "fragment_vpn_learn_more_item", "fragment_vpn_learn_more_item"},
            new int[] {2, 3, 4},
            new int[] {org.syrario.android.speedtest.gworld.R.layout.fragment_vpn_learn_more_item, org.syrario.android.speedtest.gworld.R.layout.fragment_vpn_learn_more_item,
                    org.syrario.android.speedtest.gworld.R.layout.fragment_vpn_learn_more_item});
        sViewsWithIds = new SparseIntArray();
        // Maps the view id to slot 5, so mapBindings stores the ScrollView there for the
        // superclass.
        sViewsWithIds.put(org.syrario.android.speedtest.gworld.R.id.scrollable_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // bit 0x8 marks the constant slide texts and images as still to be bound
    private long mDirtyFlags = -1L;

    public LearnMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearnMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are cast to slide bindings and slot 5 to ScrollView; a different view or
        // included layout at those slots throws ClassCastException.
        super(bindingComponent, root, 3
            , (org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) bindings[2]
            , (org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) bindings[3]
            , (org.syrario.android.speedtest.databinding.LearnMoreSlideBinding) bindings[4]
            , (ScrollView) bindings[5]
            );
        // Registering the slides as contained bindings makes this binding their container, so
        // rebind requests from a slide are routed through this one.
        setContainedBinding(this.sectionOne);
        setContainedBinding(this.sectionThree);
        setContainedBinding(this.sectionTwo);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        sectionOne.invalidateAll();
        sectionThree.invalidateAll();
        sectionTwo.invalidateAll();
        // The slides are invalidated before the rebind is requested, so the single pass that
        // follows also reaches their own bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        if (sectionThree.hasPendingBindings()) {
            return true;
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so an invalidation that arrives while
            // bindings run sets them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Slide content comes from fixed resources, so it is set only on a pass after
        // invalidateAll; on other passes only the slides' own bindings run.
        if ((dirtyFlags & 0x8L) != 0) {
            this.sectionOne.setMessage((getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.carousel_privacy_message)));
            this.sectionOne.setTitle((getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.carousel_privacy_title)));
            this.sectionOne.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), org.syrario.android.speedtest.gworld.R.drawable.learn_more_static_slide1));
            this.sectionThree.setMessage((getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.carousel_secure_message)));
            this.sectionThree.setTitle((getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.carousel_secure_title)));
            this.sectionThree.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), org.syrario.android.speedtest.gworld.R.drawable.learn_more_static_slide2));
            this.sectionTwo.setMessage((getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.carousel_access_message)));
            this.sectionTwo.setTitle((getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.carousel_access_title)));
            this.sectionTwo.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), org.syrario.android.speedtest.gworld.R.drawable.learn_more_static_slide3));
        }
        // The slides run their bindings here, after receiving their values, even when the bit was
        // clear.
        ViewDataBinding.executeBindingsOn(sectionOne);
        ViewDataBinding.executeBindingsOn(sectionThree);
        ViewDataBinding.executeBindingsOn(sectionTwo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

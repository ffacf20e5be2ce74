/*
 * Fills an ImageView and two TextViews with a drawable, a title and a message, and tracks which
 * values changed in a bit mask. Each setter stores its value, sets one dirty bit under the
 * object's lock, notifies listeners and asks for a rebind. executeBindings later takes and clears
 * the mask and updates only the views whose bits are set. setVariable routes generic variable ids
 * to those setters. The constructor maps four views from the layout and then calls invalidateAll,
 * so the first pass writes all three values.
 */
package org.syrario.android.speedtest.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.syrario.android.speedtest.BR;

public class FragmentVpnLearnMoreItemBindingImpl extends LearnMoreSlideBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the title, 2 the message; the image has an id and takes slot 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.syrario.android.speedtest.R.id.image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and fills a four-slot array by tag and by id. The private constructor
     * then unpacks that array.
     */
    public FragmentVpnLearnMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVpnLearnMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields and hands the image from slot 3 to the
        // superclass, which holds that field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is reset to null once it has been picked out of the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Runs after the fields are assigned and before invalidateAll, so the rebind it schedules
        // finds every view in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. Bit 3 (0x8) is part of all three
                // masks in executeBindings, so the next pass rewrites the image, the title and the
                // message. This also replaces the all-ones initial value before the constructor
                // returns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three bound variables. A value of the wrong type
        // fails its cast with ClassCastException before any state changes.
        boolean variableSet = true;
        if (BR.imageSrc == variableId) {
            setImageDrawable((Drawable) variable);
        }
        else if (BR.learnMoreContent == variableId) {
            setMessage((String) variable);
        }
        else if (BR.learnMoreTitle == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable imageDrawable) {
        this.drawable = imageDrawable;
        synchronized(this) {
            // Bit 0 (0x1) is matched only by the image mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageSrc);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.learnMoreContent);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Example: if only setTitle has run since the last pass, the mask is 0x4. 0x4 & 0xc is
            // nonzero, while 0x4 & 0x9 and 0x4 & 0xa are zero, so only the title TextView is
            // updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.learnMoreTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty or
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imageSrc = drawable;
        String learnMoreContent = message;
        String learnMoreTitle = title;

        // 0x9 is the image bit 0x1 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, imageSrc);
        }
        // 0xc is the title bit 0x4 plus 0x8. The title goes to the first TextView, slot 1.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, learnMoreTitle);
        }
        // 0xa is the message bit 0x2 plus 0x8. The message goes to the second TextView, slot 2.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, learnMoreContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageSrc
        flag 1 (0x2L): learnMoreContent
        flag 2 (0x3L): learnMoreTitle
        flag 3 (0x4L): null
    flag mapping end*/
}

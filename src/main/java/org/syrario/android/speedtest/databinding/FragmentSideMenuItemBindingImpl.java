/*
 * Implements the side-menu row binding by tracking changed values in a bit mask and applying only
 * those to the views on the next binding pass. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the mask under a lock, then
 * updates the icon, the text padding, the text and the divider as the bits require. The included
 * divider is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and binding passes are forwarded to it.
 */
package org.syrario.android.speedtest.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.syrario.android.speedtest.R;

public class FragmentSideMenuItemBindingImpl extends FragmentSideMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the icon, 2 the text, 3 the divider included inside
        // the root, and 4 the arrow, which is found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_side_menu_divider"},
            new int[] {3},
            new int[] {R.layout.fragment_side_menu_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_arrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSideMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five slots that the private constructor
        // then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (org.syrario.android.speedtest.databinding.FragmentSideMenuDividerBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find these views; the arrow, found by id, is
        // left as it is.
        this.mboundView0.setTag(null);
        setContainedBinding(this.rowDivider);
        this.rowIcon.setTag(null);
        this.rowText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        rowDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts as well, even when this row's own mask is
        // zero.
        if (rowDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 4 = sideMenuDividerHasMargin, 5 = sideMenuItemIcon, 6 = sideMenuItemText
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching any state; a null for id 4 fails on
        // unboxing, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setSideMenuDividerHasMargin((boolean) variable);
        }
        else if (6 == variableId) {
            setSideMenuItemText((String) variable);
        }
        else if (5 == variableId) {
            setSideMenuItemIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSideMenuDividerHasMargin(boolean SideMenuDividerHasMargin) {
        this.mSideMenuDividerHasMargin = SideMenuDividerHasMargin;
        synchronized(this) {
            // Bit 0x2 is the margin; 0x4 is the text, 0x8 the icon, 0x1 a divider change and 0x10
            // a full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSideMenuItemIcon(@Nullable Drawable SideMenuItemIcon) {
        this.mSideMenuItemIcon = SideMenuItemIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSideMenuItemText(@Nullable String SideMenuItemText) {
        this.mSideMenuItemText = SideMenuItemText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included divider shares this row's lifecycle owner.
        rowDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contained divider, the only observed slot given a
                // localFieldCount of 1.
                return onChangeRowDivider((org.syrario.android.speedtest.databinding.FragmentSideMenuDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowDivider(org.syrario.android.speedtest.databinding.FragmentSideMenuDividerBinding RowDivider, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is taken and cleared under the lock, a setter called during this
            // pass sets fresh bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean sideMenuDividerHasMargin = mSideMenuDividerHasMargin;
        java.lang.String sideMenuItemText = mSideMenuItemText;
        android.graphics.drawable.Drawable sideMenuItemIcon = mSideMenuItemIcon;
        boolean rowIconIsNullRowTextLayoutMarginStart = false;
        int sideMenuItemIconRowIconVISIBLERowIconGONE = 0;
        float rowTextLayoutMarginEnd = 0f;

        if ((dirtyFlags & 0x18L) != 0) {

            // Whether the icon is present drives three outputs: with a null icon the icon is GONE
            // and the text gets side_menu_no_margin as start padding; with a drawable the icon is
            // VISIBLE and the padding is side_menu_item_text_start_padding.
            rowIconIsNullRowTextLayoutMarginStart = (sideMenuItemIcon) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                // These extra bits change only the local copy and are never written back to
                // mDirtyFlags.
                if(rowIconIsNullRowTextLayoutMarginStart) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            rowTextLayoutMarginEnd = rowIconIsNullRowTextLayoutMarginStart ? rowText.getResources().getDimension(R.dimen.side_menu_no_margin) : rowText.getResources().getDimension(R.dimen.side_menu_item_text_start_padding);
            sideMenuItemIconRowIconVISIBLERowIconGONE = rowIconIsNullRowTextLayoutMarginStart ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs for the mask 0x12: setting only the margin gives 0x2, so just this call and the
            // final divider pass run.
            this.rowDivider.setSideMenuDividerHasMargin(sideMenuDividerHasMargin);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.rowIcon.setVisibility(sideMenuItemIconRowIconVISIBLERowIconGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rowIcon, sideMenuItemIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rowText, rowTextLayoutMarginEnd);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, sideMenuItemText);
        }
        // Runs on every pass, so the divider applies its own pending changes, including a margin
        // set just above.
        executeBindingsOn(rowDivider);
    }
}

/*
 * Declares an abstract data-binding base that holds a protected enabled flag and leaves setEnabled
 * abstract for subclasses.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBindingBase extends ViewDataBinding {

    protected boolean enabled;

    protected FlagBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnabled(boolean enabled);
}

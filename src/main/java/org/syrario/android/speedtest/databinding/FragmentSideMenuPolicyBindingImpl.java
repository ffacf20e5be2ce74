/*
 * Wires the side menu policy screen: each of the five included menu items gets a label from string
 * resources and a click listener that forwards to a PolicyUserIntents method. The constructor maps
 * the inflated views into slots, registers the included bindings, creates one ClickCallback per
 * item with a source id, and finally invalidates everything so the first binding pass sets texts
 * and listeners. dirtyFlags, guarded by synchronized(this), records what needs rebinding, and
 * executeBindings consumes it. Clicks go through onClickCallback, which reads mIntents at the
 * moment of the click, so swapping intents needs no listener rebinding.
 */
package org.syrario.android.speedtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyUserIntents;

public class FragmentSideMenuPolicyBindingImpl extends FragmentSideMenuPolicyBinding implements org.syrario.android.speedtest.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots: 0 for the root, 1 to 5 for the included items and 6 for the version text.
        // setIncludes attaches the five item layouts to the view in slot 0 at slots 1 to 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"fragment_side_menu_item", "fragment_side_menu_item",
                        "fragment_side_menu_item", "fragment_side_menu_item",
                        "fragment_side_menu_item"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{org.syrario.android.speedtest.gworld.R.layout.fragment_side_menu_item, org.syrario.android.speedtest.gworld.R.layout.fragment_side_menu_item,
                        org.syrario.android.speedtest.gworld.R.layout.fragment_side_menu_item, org.syrario.android.speedtest.gworld.R.layout.fragment_side_menu_item,
                        org.syrario.android.speedtest.gworld.R.layout.fragment_side_menu_item});
        // Views that are not includes but still need a slot are found by id; here only the version
        // text, mapped to slot 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(org.syrario.android.speedtest.gworld.R.id.side_menu_policy_version, 6);
    }

    @NonNull
    private final LinearLayout policyRoot;
    @Nullable
    private final View.OnClickListener softwareAttributionListener;
    @Nullable
    private final View.OnClickListener vpnPrivacyPolicyListener;
    @Nullable
    private final View.OnClickListener termsOfUseListener;
    @Nullable
    private final View.OnClickListener aboutSpeedtestListener;
    @Nullable
    private final View.OnClickListener privacyPolicyListener;
    /**
     * Starts as all ones; the constructor's call to invalidateAll() replaces this with 0x40. setIntents raises
     * 0x20, and 0x40 asks for a full rebinding.
     */
    private long dirtyFlags = -1L;

    public FragmentSideMenuPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 entries indexed by these
        // slot numbers, which the private constructor then unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private FragmentSideMenuPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Slot order differs from field order: 1 aboutSpeedtest, 2 privacyPolicy, 3
        // vpnDisclosury, 4 termsOfUse, 5 softwareAttribution, 6 policyVersion. The arguments
        // must follow the superclass constructor's order.
        super(bindingComponent, root, 5, (FragmentSideMenuItemBinding) bindings[1],
                (FragmentSideMenuItemBinding) bindings[5], (FragmentSideMenuItemBinding) bindings[2],
                (FragmentSideMenuItemBinding) bindings[4], (TextView) bindings[6],
                (FragmentSideMenuItemBinding) bindings[3]);
        this.policyRoot = (LinearLayout) bindings[0];
        this.policyRoot.setTag(null);
        setContainedBinding(this.aboutSpeedtest);
        setContainedBinding(this.softwareAttribution);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.termsOfUse);
        setContainedBinding(this.vpnDisclosury);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Each ClickCallback carries a source id that onClickCallback switches on: 1 about, 2
        // privacy policy, 3 VPN disclosure, 4 terms of use, 5 software attribution. The id must
        // match the case that calls the intended intents method.
        this.softwareAttributionListener = new org.syrario.android.speedtest.generated.callback.ClickCallback(this, 5);
        this.vpnPrivacyPolicyListener = new org.syrario.android.speedtest.generated.callback.ClickCallback(this, 3);
        this.termsOfUseListener = new org.syrario.android.speedtest.generated.callback.ClickCallback(this, 4);
        this.aboutSpeedtestListener = new org.syrario.android.speedtest.generated.callback.ClickCallback(this, 1);
        this.privacyPolicyListener = new org.syrario.android.speedtest.generated.callback.ClickCallback(this, 2);
        // Comes last so the listener fields are already set when the first binding pass uses them.
        invalidateAll();
    }

    @Override
    public void setIntents(@Nullable PolicyUserIntents Intents) {
        this.mIntents = Intents;
        // Only the flag update is locked; mIntents is written before it, outside the lock.
        synchronized (this) {
            // executeBindings acts only on 0x40, so this bit alone changes no view. It still makes
            // hasPendingBindings report true until the next pass clears it.
            this.dirtyFlags |= 0x20L;
        }
        // 7 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a setIntents arriving while binding runs sets its bit
        // for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners and texts of the included items are bound only after a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.aboutSpeedtest.getRoot().setOnClickListener(this.aboutSpeedtestListener);
            this.aboutSpeedtest.setSideMenuItemText(getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.menu_policy_about_speedtest));
            this.softwareAttribution.getRoot().setOnClickListener(this.softwareAttributionListener);
            this.softwareAttribution.setSideMenuItemText(getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.menu_policy_software_attribution));
            this.privacyPolicy.getRoot().setOnClickListener(this.privacyPolicyListener);
            this.privacyPolicy.setSideMenuItemText(getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.menu_policy_privacy_policy));
            this.termsOfUse.getRoot().setOnClickListener(this.termsOfUseListener);
            this.termsOfUse.setSideMenuItemText(getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.menu_policy_terms_of_use));
            this.vpnDisclosury.getRoot().setOnClickListener(this.vpnPrivacyPolicyListener);
            this.vpnDisclosury.setSideMenuItemText(getRoot().getResources().getString(org.syrario.android.speedtest.gworld.R.string.menu_policy_vpn_privacy_policy));
        }
        // The included items are bound on every pass, whatever the flags, so their own pending
        // changes are applied together with this binding's.
        executeBindingsOn(this.aboutSpeedtest);
        executeBindingsOn(this.privacyPolicy);
        executeBindingsOn(this.vpnDisclosury);
        executeBindingsOn(this.termsOfUse);
        executeBindingsOn(this.softwareAttribution);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or any included item has pending work. For
        // example, right after executeBindings has cleared dirtyFlags to 0, a dirty termsOfUse
        // still yields true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.aboutSpeedtest.hasPendingBindings()) {
            return true;
        }
        if (this.privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (this.vpnDisclosury.hasPendingBindings()) {
            return true;
        }
        if (this.termsOfUse.hasPendingBindings()) {
            return true;
        }
        if (this.softwareAttribution.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x20 bit, which executeBindings would
            // not act on anyway.
            this.dirtyFlags = 0x40L;
        }
        // The children are invalidated too, so the next pass rebinds them fully as well.
        this.aboutSpeedtest.invalidateAll();
        this.privacyPolicy.invalidateAll();
        this.vpnDisclosury.invalidateAll();
        this.termsOfUse.invalidateAll();
        this.softwareAttribution.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClickCallback(int sourceId, View callbackArg_0) {
        // Read once so every branch sees the same intents object; if none has been set, the click
        // is ignored.
        final PolicyUserIntents intents = mIntents;

        // Source ids outside 1 to 5 match no case and have no effect.
        switch (sourceId) {
            case 1: {
                if (intents != null) {
                    intents.onAboutSpeedtest();
                }
                break;
            }
            case 2: {
                if (intents != null) {
                    intents.onPrivacyPolicy();
                }
                break;
            }
            case 3: {
                if (intents != null) {
                    intents.onVpnPrivacyDisclosure();
                }
                break;
            }
            case 4: {
                if (intents != null) {
                    intents.onTermsOfUse();
                }
                break;
            }
            case 5: {
                if (intents != null) {
                    intents.onSoftwareAttribution();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected by returning false. A value of the wrong type for id 7 makes
        // the cast throw ClassCastException.
        if (7 == variableId) {
            setIntents((com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyUserIntents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}

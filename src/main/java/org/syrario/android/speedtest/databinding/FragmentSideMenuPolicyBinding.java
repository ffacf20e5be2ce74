/*
 * Declares the typed fields of the side menu policy layout for the data binding library: five
 * included menu item bindings and a version text view, plus the intents object that click handling
 * reads. The fields are fixed at construction, and a concrete subclass supplies setIntents and the
 * binding logic.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyUserIntents;

public abstract class FragmentSideMenuPolicyBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by setIntents. The subclass's click handler reads it at click time, so while it is
     * null clicks do nothing.
     */
    protected PolicyUserIntents mIntents;

    @NonNull
    public final FragmentSideMenuItemBinding aboutSpeedtest;

    @NonNull
    public final FragmentSideMenuItemBinding softwareAttribution;

    @NonNull
    public final FragmentSideMenuItemBinding privacyPolicy;

    @NonNull
    public final FragmentSideMenuItemBinding termsOfUse;

    @NonNull
    public final TextView policyVersion;

    @NonNull
    public final FragmentSideMenuItemBinding vpnDisclosury;

    protected FragmentSideMenuPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentSideMenuItemBinding aboutSpeedtest, FragmentSideMenuItemBinding softwareAttribution,
            FragmentSideMenuItemBinding privacyPolicy, FragmentSideMenuItemBinding termsOfUse,
            TextView policyVersion, FragmentSideMenuItemBinding vpnDisclosury) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutSpeedtest = aboutSpeedtest;
        this.softwareAttribution = softwareAttribution;
        this.privacyPolicy = privacyPolicy;
        this.termsOfUse = termsOfUse;
        this.policyVersion = policyVersion;
        this.vpnDisclosury = vpnDisclosury;
    }

    public abstract void setIntents(@Nullable PolicyUserIntents intents);
}

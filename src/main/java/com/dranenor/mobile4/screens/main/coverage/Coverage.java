/*
 * Declares the fragment-scoped Dagger component that builds coverage objects from CoverageModule
 * plus the bindings exposed by AppComponent, and injects them into a CoverageFragment.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.AppComponent;

import dagger.Component;

public interface Coverage {
    @FragmentScope
    @Component(dependencies = {AppComponent.class}, modules = {CoverageModule.class})
    interface FragmentComponent {
        void inject(CoverageFragment coverageFragment);
    }
}

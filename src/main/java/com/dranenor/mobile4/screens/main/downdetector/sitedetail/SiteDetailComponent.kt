package com.dranenor.mobile4.screens.main.downdetector.sitedetail

import com.dranenor.framework.di.FragmentScope

import dagger.Component

/**
 * Bindings marked FragmentScope are shared within one instance of this component.
 */
@FragmentScope
@Component
interface SiteDetailComponent {

    fun inject(fragment: SiteDetailFragment)

}

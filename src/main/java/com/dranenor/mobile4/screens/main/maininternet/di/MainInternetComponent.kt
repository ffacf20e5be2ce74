package com.dranenor.mobile4.screens.main.maininternet.di

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.screens.main.maininternet.MainInternetFragment
import dagger.Component

@FragmentScope
@Component
interface MainInternetComponent {
    /**
     * Fills the fragment's injected fields; scoped bindings live as long as this component.
     */
    fun inject(mainInternetFragment: MainInternetFragment)
}

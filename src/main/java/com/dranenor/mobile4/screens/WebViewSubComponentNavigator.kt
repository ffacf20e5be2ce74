package com.dranenor.mobile4.screens

import com.dranenor.framework.di.FragmentScope

import dagger.Component

/**
 * Fragment scoped, so scoped bindings are shared per component instance.
 */
@FragmentScope
@Component
interface WebViewSubComponentNavigator : WebViewSubComponent

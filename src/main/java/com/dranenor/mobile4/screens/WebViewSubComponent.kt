package com.dranenor.mobile4.screens

/**
 * Base interface for the [WebViewContainerFragment]'s sub component.
 */
interface WebViewSubComponent {
    fun inject(fragment: WebViewContainerFragment)

    /**
     * Supplies a [WebViewSubComponent] for a [WebViewContainerFragment].
     */
    fun interface WebViewSubComponentProvider {
        // May return null; callers must handle having no component to inject from.
        fun createWebViewSubComponent(fragment: WebViewContainerFragment): WebViewSubComponent?
    }
}

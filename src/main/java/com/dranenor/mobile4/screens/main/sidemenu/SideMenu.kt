/*
 * Defines the side menu's contract: a Dagger component that injects SideMenuFragment from
 * AppComponent's bindings, a sealed set of page destinations, a close-button callback, and
 * navigation operations. Callers pick a SideMenuPage and pass it to navigateTo or push.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.AppComponent
import dagger.Component

interface SideMenu {

    /**
     * Bindings marked FragmentScope are created once for each instance of this component.
     */
    @FragmentScope
    @Component(dependencies = [AppComponent::class])
    interface FragmentComponent {
        fun inject(fragment: SideMenuFragment)
    }

    /**
     * Because the class is sealed, a `when` over pages can be exhaustive. Nested types such as
     * Results.Help extend SideMenuPage directly, not their enclosing object, so `is Results` does
     * not match them.
     */
    sealed class SideMenuPage {
        object Home : SideMenuPage()
        object Results : SideMenuPage() {
            object Help : SideMenuPage()
            /**
             * As a data class, two Details pages with the same resultGuid are equal.
             * Results.Details and VideoResults.Details are still different types.
             */
            data class Details(val resultGuid: String) : SideMenuPage()
            data class Map(val resultGuid: String) : SideMenuPage()
        }

        object VideoResults : SideMenuPage() {
            data class Details(val resultGuid: String) : SideMenuPage()
        }

        object Policy : SideMenuPage() {
            object About : SideMenuPage()
            object PrivacyPolicy : SideMenuPage()
            object VpnPrivacyDisclosure : SideMenuPage()
            object TermsOfUse : SideMenuPage()
            object SoftwareAttribution : SideMenuPage()
        }

        object Settings : SideMenuPage() {
            object VpnLearnMore : SideMenuPage()
            object DeleteAccount : SideMenuPage()
            object DeleteAccountConfirmation : SideMenuPage()
            object HomeScreen : SideMenuPage()
        }

        object Support : SideMenuPage() {
            object GiveUsFeedback : SideMenuPage()
        }

        /**
         * With the default, SignIn(), closeSideMenu is false.
         */
        data class SignIn(val closeSideMenu: Boolean = false) : SideMenuPage()

        object CreateAccount : SideMenuPage() {}
        data class VerifyAccount(val accountName: String) : SideMenuPage()
    }

    interface OnCloseButtonTappedListener {
        fun onCloseButtonTapped()
    }

    fun close()
    fun setTitle(title: String)
    fun navigateTo(page: SideMenuPage)
    fun push(page: SideMenuPage)
    fun pop()
}

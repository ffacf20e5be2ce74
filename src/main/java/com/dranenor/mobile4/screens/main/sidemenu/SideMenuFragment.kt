/*
 * Hosts the side menu as a stack of pages inside a child RootContainerFragment, turning each
 * SideMenuPage into its fragment and pushing or popping it there. onAttach injects the analytics
 * manager first. onCreateView then sets binding and rootContainerFragment, which every navigation
 * method reads, so none of them may run before the view exists. After each stack change the start
 * icon fades in or out as a back button, shown only while the child back stack holds more than the
 * home entry. Close taps are only forwarded to onCloseButtonTappedListener, which the owner sets.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.WebViewContainerFragment
import com.dranenor.mobile4.screens.main.navigation.BackButtonDelegate
import com.dranenor.mobile4.screens.main.navigation.RootContainerFragment
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountConfirmationFragment
import com.dranenor.mobile4.screens.main.sidemenu.deleteaccount.DeleteAccountFragment
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragment
import com.dranenor.mobile4.screens.main.sidemenu.policy.PolicyFragment
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsFragment
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailFragment
import com.dranenor.mobile4.screens.main.sidemenu.results.main.map.ResultDetailMapFragment
import com.dranenor.mobile4.screens.main.sidemenu.results.video.details.VideoResultDetailsFragment
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsFragment
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackFragment
import com.dranenor.mobile4.screens.main.sidemenu.settings.vpn.VpnLearnMoreFragment
import com.dranenor.mobile4.screens.main.sidemenu.signin.SignInFragment
import com.dranenor.mobile4.screens.main.sidemenu.support.SupportFragment
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import java.util.Locale
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.CrossFadingBinding
import org.syrario.android.speedtest.gworld.R
import com.dranenor.appcommon.R as DranenorAppCommonR

@OpenForTesting
open class SideMenuFragment : Fragment(), SideMenu, BackButtonDelegate, View.OnClickListener {

    /**
     * Injection runs here, before onCreateView, because fragmentFor reads sideMenuAnalyticsManager
     * for the Policy and Support pages, and requireActivity inside the injector needs an attached
     * fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    @Inject
    lateinit var sideMenuAnalyticsManager: SideMenuAnalyticsManager

    /**
     * Stays null until the owner sets it; while it is null, close() and the close button do
     * nothing.
     */
    var onCloseButtonTappedListener: SideMenu.OnCloseButtonTappedListener? = null

    /**
     * Tag under which the container is added to childFragmentManager, so a recreated fragment
     * finds the restored container instead of adding a second one.
     */
    private val rootTag = "side_menu_root_container"

    private lateinit var binding: CrossFadingBinding
    private lateinit var rootContainerFragment: RootContainerFragment

    override fun close() {
        onCloseButtonTappedListener?.onCloseButtonTapped()
    }

    /** Navigates back to the home screen of the side menu. */
    fun home() {
        // The back button is hidden whatever the count was, since this call leaves only the home
        // page on the stack.
        rootContainerFragment.popFragmentsToTop()
        hideBackButton()
    }

    /**
     * Only Results.Details, CreateAccount and SignIn are accepted here; any other page throws
     * IllegalArgumentException.
     */
    override fun navigateTo(page: SideMenu.SideMenuPage) {
        when (page) {
            is SideMenu.SideMenuPage.Results.Details -> {
                // The results list is pushed under the detail page, so back from the details lands
                // on the list rather than on home.
                rootContainerFragment.preparePushFragment(fragmentFor(SideMenu.SideMenuPage.Results)).push()
                rootContainerFragment.preparePushFragment(fragmentFor(page)).push()
                // The adjustment of 1 counts the pushed page, so the button shows even if the
                // transaction has not landed yet, e.g. from home 1 + 1 = 2 > 1. Details pushes two
                // pages but adds 1, which gives the same visibility because any total above 1
                // shows the button.
                setBackButtonVisibility(1)
            }
            SideMenu.SideMenuPage.CreateAccount -> {
                rootContainerFragment.preparePushFragment(fragmentFor(page)).push()
                setBackButtonVisibility(1)
            }
            is SideMenu.SideMenuPage.SignIn -> {
                rootContainerFragment.preparePushFragment(fragmentFor(page)).push()
                setBackButtonVisibility(1)
            }
            else -> throw IllegalArgumentException("The specified page is not supported.")
        }
    }

    /**
     * Visibility is set for the stack as it will be after the pop, e.g. 2 - 1 = 1 hides the
     * button. The return value is whatever the container reports about handling the press.
     */
    override fun onBackPressed(): Boolean {
        setBackButtonVisibility(-1)
        return rootContainerFragment.onBackPressed()
    }

    override fun onClick(v: View?) {
        // endIcon and startIcon both use this listener, and the clicked view is told apart by id.
        // A close tap goes to the same listener call as close().
        if (v?.id == R.id.side_menu_close_button) {
            onCloseButtonTappedListener?.onCloseButtonTapped()
        } else if (v?.id == R.id.side_menu_back_button) {
            pop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_side_menu, container, false)

        binding.endIcon.setOnClickListener(this)
        binding.startIcon.setOnClickListener(this)

        val root = childFragmentManager.findFragmentByTag(rootTag)
        // Found after recreation: the restored stack may already hold pages, so visibility is
        // computed from its real count with no adjustment.
        if (root != null && root is RootContainerFragment) {
            rootContainerFragment = root
            setBackButtonVisibility()
        } else {
            // First creation: the container starts with the home page as its bottom entry, which
            // pop() never removes.
            rootContainerFragment = RootContainerFragment.newInstance(fragmentFor(SideMenu.SideMenuPage.Home))
            childFragmentManager.beginTransaction()
                .add(R.id.side_menu_fragment_container, rootContainerFragment, rootTag)
                .commit()
        }

        return binding.root
    }

    override fun pop() {
        // The bottom entry is the home page and is never popped, so back on home does nothing.
        // A pop asked for before this one lands first, so that the count is the stack's own.
        rootContainerFragment.childFragmentManager.executePendingTransactions()
        if (rootContainerFragment.childFragmentManager.backStackEntryCount > 1) {
            rootContainerFragment.popFragment()
            // Subtracts the entry just popped, in case popFragment has not yet been applied to the
            // count.
            setBackButtonVisibility(-1)
        }
    }

    override fun push(page: SideMenu.SideMenuPage) {
        // The animations slide the current page out toward the start and the new one in from the
        // end; on a pop they play in reverse.
        rootContainerFragment.preparePushFragment(fragmentFor(page))
            .animateOut(R.anim.slide_out_start)
            .animateIn(R.anim.slide_in_end)
            .animateInPop(R.anim.slide_in_start)
            .animateOutPop(R.anim.slide_out_end)
            .push()
        setBackButtonVisibility(1)
    }

    override fun setTitle(title: String) {
        // Locale.ROOT keeps the uppercasing independent of the device language, so a locale such
        // as Turkish does not change letters like i.
        binding.crossFadingText.crossFadeText(title.uppercase(Locale.ROOT))
    }

    private fun setBackButtonVisibility(stackCountAdjustment: Int = 0) {
        // Home is the single bottom entry, so the back button shows only above it, e.g. count 3
        // with adjustment -1 gives 2 > 1 and the button shows.
        if (rootContainerFragment.childFragmentManager.backStackEntryCount + stackCountAdjustment > 1) {
            showBackButton()
        } else {
            hideBackButton()
        }
    }

    private fun showBackButton() {
        binding.startIcon.animate().apply {
            // Cancelling first makes a new fade replace one still running, so a quick push then
            // pop ends at the latest alpha.
            cancel()
            // The duration falls back to 0 when the fragment has no context, so the alpha jumps at
            // once.
            duration = context?.resources?.getInteger(R.integer.side_menu_page_transition)?.toLong() ?: 0L
            alpha(1f)
            start()
        }
    }

    private fun hideBackButton() {
        binding.startIcon.animate().apply {
            cancel()
            duration = context?.resources?.getInteger(R.integer.side_menu_page_transition)?.toLong() ?: 0L
            alpha(0f)
            start()
        }
    }

    /**
     * Builds a fresh fragment on every call. The Policy and Support branches also send an
     * analytics event, so each of those fragments it builds is recorded as an open, even on a push
     * that is later undone.
     */
    private fun fragmentFor(page: SideMenu.SideMenuPage): Fragment {
        return when (page) {
            is SideMenu.SideMenuPage.Home -> SideMenuHomeFragment.create()
            is SideMenu.SideMenuPage.Results -> MainResultsFragment.newInstance()
            is SideMenu.SideMenuPage.Results.Details -> ResultDetailFragment.newInstance(page.resultGuid)
            is SideMenu.SideMenuPage.Results.Map -> ResultDetailMapFragment.create(page.resultGuid)
            is SideMenu.SideMenuPage.Results.Help -> WebViewContainerFragment.newInstance(
                Uri.parse(getString(R.string.dranenor_result_detail_help_url)),
                true,
                getString(R.string.dranenor_help)
            )
            is SideMenu.SideMenuPage.VideoResults -> MainResultsFragment.newInstance()
            is SideMenu.SideMenuPage.VideoResults.Details -> VideoResultDetailsFragment.newInstance(page.resultGuid)
            is SideMenu.SideMenuPage.Settings -> SettingsFragment.newInstance()
            is SideMenu.SideMenuPage.Settings.VpnLearnMore -> VpnLearnMoreFragment.newInstance()
            is SideMenu.SideMenuPage.Settings.DeleteAccount -> DeleteAccountFragment.newInstance()
            is SideMenu.SideMenuPage.Settings.DeleteAccountConfirmation -> DeleteAccountConfirmationFragment.newInstance()
            is SideMenu.SideMenuPage.Settings.HomeScreen -> HomeScreenFragment.newInstance()
            is SideMenu.SideMenuPage.Policy -> {
                sideMenuAnalyticsManager.openAboutPrivacyTerms()
                PolicyFragment.newInstance()
            }
            is SideMenu.SideMenuPage.Policy.About -> WebViewContainerFragment.newInstance(
                Uri.parse(getString(R.string.dranenor_about_speedtest_url)),
                true,
                getString(R.string.menu_policy_about_speedtest)
            )
            is SideMenu.SideMenuPage.Policy.PrivacyPolicy -> WebViewContainerFragment.newInstance(
                Uri.parse(getString(DranenorAppCommonR.string.dranenor_privacy_policy_url)),
                true,
                getString(R.string.menu_policy_privacy_policy)
            )
            is SideMenu.SideMenuPage.Policy.VpnPrivacyDisclosure -> WebViewContainerFragment.newInstance(
                Uri.parse(getString(R.string.dranenor_vpn_privacy_disclosure_url)),
                true,
                getString(R.string.menu_policy_vpn_privacy_policy)
            )
            is SideMenu.SideMenuPage.Policy.TermsOfUse -> WebViewContainerFragment.newInstance(
                Uri.parse(getString(R.string.dranenor_terms_of_use_url)),
                true,
                getString(R.string.menu_policy_terms_of_use)
            )
            is SideMenu.SideMenuPage.Policy.SoftwareAttribution -> WebViewContainerFragment.newInstance(
                Uri.parse(getString(R.string.dranenor_software_attribution_url)),
                true,
                getString(R.string.menu_policy_software_attribution)
            )
            is SideMenu.SideMenuPage.Support -> {
                sideMenuAnalyticsManager.openSupport()
                SupportFragment.newInstance()
            }
            is SideMenu.SideMenuPage.Support.GiveUsFeedback -> UserFeedbackFragment.newInstance()
            is SideMenu.SideMenuPage.SignIn -> SignInFragment.newInstance(page.closeSideMenu)
            is SideMenu.SideMenuPage.CreateAccount -> WebViewContainerFragment.newInstance(
                Uri.parse("https://www.account-portal.example/" + getString(R.string.dranenor_register_url_path)),
                true,
                getString(R.string.dranenor_speedtest_create_account)
            )
            is SideMenu.SideMenuPage.VerifyAccount -> WebViewContainerFragment.newInstance(
                Uri.parse("https://www.account-portal.example/" + getString(R.string.dranenor_unverified_url_path) + page.accountName),
                true,
                getString(R.string.dranenor_speedtest_prompt_sign_in)
            )
        }
    }

    object Injector {

        var fnInject: (fragment: SideMenuFragment) -> Unit =
            { fragment: SideMenuFragment ->
                DaggerSideMenu_FragmentComponent.builder()
                    .appComponent(
                        DaggerComponentUtil.findComponent(
                            fragment.requireActivity(),
                            AppComponent::class.java
                        )
                    )
                    .build()
                    .inject(fragment)
            }

        /**
         * Only delegates, so callers always run whatever fnInject currently holds.
         */
        fun inject(fragment: SideMenuFragment) {
            fnInject(fragment)
        }
    }

}

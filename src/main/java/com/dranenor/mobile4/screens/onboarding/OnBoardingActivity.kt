/*
 * Runs the onboarding flow as a five-page pager that the user cannot swipe, where a presenter's
 * view-state stream chooses what is shown. onCreate builds the Dagger component and, if the app is
 * not initialized, hands off to MainActivity; otherwise it injects fields and sets up the pages.
 * onStart subscribes to view states and attaches the permission helpers, and onStop undoes both.
 * Each state maps to a page index, a tutorial dialog, the consent banner, or the hand-off to
 * MainViewActivity. The pages and the tutorial dialog get subcomponents through the provider
 * overloads, which are built from onBoardingComponent.
 */
package com.dranenor.mobile4.screens.onboarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.AppInitializationManagerProxy
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.app.data.onboarding.OnBoardingTutorialType
import com.dranenor.mobile4.app.permission.PermissionRequestManagerLifecycle
import com.dranenor.mobile4.screens.DisplayLayout
import com.dranenor.mobile4.screens.main.MainActivity
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.mobile4.views.permission.PermissionView
import com.dranenor.speedtest.app.ConsentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.syrario.android.speedtest.databinding.ActivityOnboardingBinding
import javax.inject.Inject

class OnBoardingActivity : AppCompatActivity(),
    OnBoardingFragmentSubComponent.OnBoardingFragmentSubComponentProvider {

    @Inject
    lateinit var presenter: OnBoardingPresenter

    @Inject
    lateinit var userIntents: OnBoardingUserIntents

    @Inject
    lateinit var displayLayout: DisplayLayout

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    internal lateinit var permissionView: PermissionView

    @Inject
    lateinit var permissionRequestManagerLifecycle: PermissionRequestManagerLifecycle

    var tutorialDialog: OnBoardingTutorialDialog? = null

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Wraps the component's inject call in a lambda; it dereferences the lateinit
     * onBoardingComponent, so it must only run after setComponent has assigned it.
     */
    object Injector {
        private val sInject: (OnBoardingActivity) -> Unit =
            { target -> target.onBoardingComponent.inject(target) }

        fun inject(target: OnBoardingActivity) = sInject(target)
    }

    /**
     * Holds the view-state subscription; onStop clears it rather than disposing it, so the same
     * container can be reused on the next onStart.
     */
    val disposables = CompositeDisposable()

    lateinit var onBoardingComponent: OnBoardingComponent

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Built before either super.onCreate call, so onBoardingComponent is already assigned when
        // framework code in super.onCreate, such as fragment restoration, runs.
        setComponent(this)

        AppInitializationManagerProxy(this).let { appInit ->
            AppInitializationManagerProxy.Injector.inject(appInit)

            // super.onCreate must still be called on this path or Android throws; calling finish()
            // inside onCreate skips onStart and onStop, so the uninjected lateinit fields are
            // never read there.
            if (!appInit.isAppInitialized()) {
                super.onCreate(savedInstanceState)
                finish()
                startActivity(Intent(this, MainActivity::class.java))
                return
            }
        }
        // Injection happens only on the initialized path and must come before displayLayout is
        // read below.
        Injector.inject(this)
        // Lock to portrait unless the display layout supports landscape
        requestedOrientation = if (displayLayout.isLandscapeSupported) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Maps a page index to a new fragment; any index outside the named positions falls back to
        // the loading page.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TOTAL_PAGES

            override fun createFragment(position: Int): Fragment {
                when (position) {
                    POSITION_WELCOME -> return OnBoardingFragmentWelcome()
                    POSITION_FOREGROUND_LOCATION_RATIONALE -> return OnBoardingFragmentForegroundPermission()
                    POSITION_PHONE_RATIONALE -> return OnBoardingFragmentPhonePermission()
                    POSITION_BACKGROUND_LOCATION_RATIONALE -> return OnBoardingFragmentBackgroundPermission()
                    POSITION_LOADING -> return OnBoardingFragmentLoading()
                    else -> return OnBoardingFragmentLoading()
                }
            }
        }
        // With swiping off, the page changes only when a render method sets currentItem.
        binding.viewPager.setUserInputEnabled(false)

        //Disable the top bar
        binding.topBar.contentLayout.visibility = View.GONE
        binding.topBar.bottomBar.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()

        // Subscribes before presenter.onReady(), so the render path is in place when the presenter
        // is told it is ready.
        disposables.add(
            presenter.viewState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState -> renderViewState(viewState) }
        )
        presenter.onReady()
        permissionRequestManagerLifecycle.attach(this)
        // Registers with activityResultRegistry under the key "OnBoardingActivity" and request
        // code 8192.
        permissionView.onReady(activityResultRegistry, "OnBoardingActivity", REQUEST_PERMISSION_CODE, this)
    }

    override fun onStop() {
        super.onStop()

        // Mirrors onStart: the presenter and the permission helpers are released, and then the
        // subscription is cleared.
        presenter.onUnReady()
        permissionRequestManagerLifecycle.detach(this)
        permissionView.onUnReady()
        disposables.clear()
    }

    /**
     * Most states show the root and move the pager. Idle hides the root, Banner leaves the page as
     * it is, Tutorial adds a dialog and OnBoardingCompleted leaves this screen.
     */
    private fun renderViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.Idle -> {
                renderIdleState()
            }
            ViewState.Welcome -> renderWelcomeState()
            ViewState.Loading -> renderLoadingState()
            ViewState.Banner -> renderBannerState()
            ViewState.ForegroundPermissionRationale -> renderForegroundPermissionState()
            ViewState.PhonePermissionRationale -> renderPhonePermissionState()
            ViewState.BackgroundScanRationale -> renderBackgroundPermissionRationaleState()
            ViewState.BackgroundPermissionPrompt -> renderBackgroundPermissionPrompt()
            is ViewState.Tutorial -> renderTutorialState(viewState.type)
            ViewState.OnBoardingCompleted -> {
                renderOnBoardingCompleted()
            }
        }
    }

    private fun renderIdleState() {
        binding.root.visibility = View.GONE
    }

    private fun renderWelcomeState() {
        binding.root.visibility = View.VISIBLE
        binding.viewPager.currentItem = POSITION_WELCOME
        // Recording this event sets the session's onboardingComplete attribute to "false", and it
        // does so each time the welcome state is rendered.
        OnBoardingAnalytics.Event.BeginOnboarding.record()
    }

    private fun renderForegroundPermissionState() {
        binding.root.visibility = View.VISIBLE
        binding.viewPager.currentItem = POSITION_FOREGROUND_LOCATION_RATIONALE
    }

    private fun renderPhonePermissionState() {
        binding.root.visibility = View.VISIBLE
        binding.viewPager.currentItem = POSITION_PHONE_RATIONALE
    }

    private fun renderBackgroundPermissionRationaleState() {
        binding.root.visibility = View.VISIBLE
        binding.viewPager.currentItem = POSITION_BACKGROUND_LOCATION_RATIONALE
    }

    /**
     * Dismisses any open tutorial dialog so it does not stay over the prompt, then renders the
     * background rationale page.
     */
    private fun renderBackgroundPermissionPrompt() {
        binding.root.visibility = View.VISIBLE
        binding.viewPager.currentItem = POSITION_BACKGROUND_LOCATION_RATIONALE
        dismissTutorialDialog()
        renderBackgroundPermissionRationaleState()
    }

    private fun renderLoadingState() {
        binding.root.visibility = View.VISIBLE
        binding.viewPager.currentItem = POSITION_LOADING
    }

    /**
     * The tutorial is a dialog over the background rationale page; the reference is kept so that
     * the prompt state can dismiss it later.
     */
    private fun renderTutorialState(type: OnBoardingTutorialType) {
        renderBackgroundPermissionRationaleState()
        binding.viewPager.currentItem = POSITION_BACKGROUND_LOCATION_RATIONALE
        tutorialDialog = OnBoardingTutorialDialog.create(type)
        tutorialDialog?.show(supportFragmentManager, "tutorial")
    }

    /**
     * Leaves the pager on its current page and only asks consentManager to show its banner over
     * this activity.
     */
    private fun renderBannerState() {
        binding.root.visibility = View.VISIBLE
        consentManager.showBanner(this)
    }

    /**
     * Sets onboardingComplete to "true", launches MainViewActivity with an intent built from this
     * activity's own intent, then finishes so that Back does not return here.
     */
    private fun renderOnBoardingCompleted() {
        setSessionStateOnboardingComplete(true)
        startActivity(MainViewActivity.createLaunchIntent(this, intent))
        finish()
    }

    private fun dismissTutorialDialog() {
        tutorialDialog?.dismiss()
        // Cleared so a later call does not dismiss the same dialog again.
        tutorialDialog = null
    }

    /**
     * Uses the app-wide component that DaggerComponentUtil finds for this activity as the parent,
     * binds OnBoardingModule to the activity, and stores the result.
     */
    private fun setComponent(activity: OnBoardingActivity) =
        DaggerOnBoardingComponent
            .builder()
            .appComponent(DaggerComponentUtil.findComponent(activity, AppComponent::class.java))
            .onBoardingModule(OnBoardingModule(activity))
            .build()
            .let { component -> activity.onBoardingComponent = component }

    /**
     * Each overload builds a new subcomponent with a fresh OnBoardingFragmentModule; the argument
     * is not read, so the overloads differ only in their parameter type.
     */
    override fun createOnBoardingFragmentSubComponent(onBoardingFragmentWelcome: OnBoardingFragmentWelcome): OnBoardingFragmentSubComponent {
        return onBoardingComponent.plusOnBoardingFragmentModule(OnBoardingFragmentModule())
    }

    override fun createOnBoardingFragmentSubComponent(onBoardingFragmentWelcome: OnBoardingFragmentForegroundPermission): OnBoardingFragmentSubComponent {
        return onBoardingComponent.plusOnBoardingFragmentModule(OnBoardingFragmentModule())
    }

    override fun createOnBoardingFragmentSubComponent(onBoardingFragmentWelcome: OnBoardingFragmentPhonePermission): OnBoardingFragmentSubComponent {
        return onBoardingComponent.plusOnBoardingFragmentModule(OnBoardingFragmentModule())
    }

    override fun createOnBoardingFragmentSubComponent(onBoardingFragmentWelcome: OnBoardingFragmentBackgroundPermission): OnBoardingFragmentSubComponent {
        return onBoardingComponent.plusOnBoardingFragmentModule(OnBoardingFragmentModule())
    }

    override fun createOnBoardingFragmentSubComponent(onBoardingFragmentWelcome: OnBoardingTutorialDialog): OnBoardingFragmentSubComponent {
        return onBoardingComponent.plusOnBoardingFragmentModule(OnBoardingFragmentModule())
    }

    companion object {
        /**
         * Page indexes must match the cases in createFragment and stay below TOTAL_PAGES.
         */
        private const val POSITION_WELCOME = 0
        private const val POSITION_FOREGROUND_LOCATION_RATIONALE = 1
        private const val POSITION_PHONE_RATIONALE = 2
        private const val POSITION_BACKGROUND_LOCATION_RATIONALE = 3
        private const val POSITION_LOADING = 4
        private const val TOTAL_PAGES = 5
        /**
         * 1 shl 13 = 8192.
         */
        private const val REQUEST_PERMISSION_CODE = 1 shl 13
    }
}

/*
 * Shows the side-menu sign-in form and keeps it in step with a stream of view states from the
 * presenter. Dependencies are injected in onAttach, before anything else runs. Between onStart and
 * onStop the fragment subscribes to the presenter's states and renders each variant by filling
 * fields, toggling the button and error text, or showing the loading dialog. Typing and clicks are
 * forwarded to the user-intents object. Success and unverified states leave the screen through the
 * side menu.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dranenor.framework.FindInContextChain
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.screens.main.sidemenu.LoadingDialog
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.mobile4.views.fadeIn
import com.dranenor.rx.manageWith
import com.dranenor.view.viewBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.syrario.android.speedtest.databinding.FragmentSignInBinding
import org.syrario.android.speedtest.gworld.R

class SignInFragment : Fragment() {

    class Injector {
        companion object {

            private var fnInject: (SignInFragment) -> Unit = { fragment: SignInFragment ->
                FindInContextChain.findContextWith(
                    fragment.context,
                    SignInFragmentSubComponent.SignInFragmentSubComponentProvider::class.java
                )
                    .createSignInFragmentSubComponent(fragment)
                    .inject(fragment)
            }

            @JvmStatic
            fun inject(fragment: SignInFragment) {
                fnInject(fragment)
            }
        }
    }

    @Inject
    lateinit var sideMenu: SideMenu

    @Inject
    lateinit var presenter: SignInPresenter

    @Inject
    lateinit var intents: SignInUserIntents

    private val binding by viewBinding(FragmentSignInBinding::bind)

    private lateinit var lifecycleDisposables: CompositeDisposable

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that sideMenu, presenter and intents are set
        // before onCreateView reads sideMenu.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sideMenu.setTitle(getString(R.string.menu_sign_in))
        return inflater.inflate(R.layout.fragment_sign_in, container, false)
    }

    override fun onStart() {
        super.onStart()
        // A new container is made on every start because a disposed CompositeDisposable cannot be
        // reused: anything added to it later is disposed at once.
        lifecycleDisposables = CompositeDisposable()
        // The subscription is made before onReady so it is already listening when the presenter is
        // told to start.
        observeViewStateChanges()
        presenter.onReady()
    }

    override fun onStop() {
        super.onStop()
        // Ends the state subscription made in onStart, so no state is rendered while the fragment
        // is stopped.
        lifecycleDisposables.dispose()
        presenter.onUnready()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the view binding is only usable once the view
        // exists.
        setUpViews()
    }

    private fun observeViewStateChanges() {
        presenter
            .observeSignInViewState()
            .subscribeWith(alarmingObserverOf { renderSignInViewState(it) })
            .manageWith(lifecycleDisposables)
    }

    private fun renderInputControlsState(state: SignInViewState.InputControls) {
        renderInputControlsState(state.email, state.password, state.signInButtonEnabled)
    }

    private fun renderSignInFailed(state: SignInViewState.Failed) {
        with(state) {
            renderInputControlsState(email, password, signInButtonEnabled)
        }
        // The cast makes visibility refer to the view's property. Text is set and the fade started
        // only while the error is hidden, so repeated Failed states do not restart the animation.
        with(binding.loginErrorText as View) {
            if (visibility != View.VISIBLE) {
                binding.loginErrorText.text = getString(R.string.menu_sign_in_failed_response)
                fadeIn()
            }
        }
        hideSignInLoading()
    }

    /**
     * Each of the five state variants maps to its own renderer.
     */
    private fun renderSignInViewState(state: SignInViewState) {
        when (state) {
            is SignInViewState.InputControls -> renderInputControlsState(state)
            is SignInViewState.Processing -> renderSignInProcessing(state)
            is SignInViewState.Success -> renderSignInSuccess(state)
            is SignInViewState.Failed -> renderSignInFailed(state)
            is SignInViewState.Unverified -> renderSignInUnverified(state)
        }
    }

    private fun renderInputControlsState(
        email: String,
        password: String,
        enableSignInBtn: Boolean
    ) {
        setCredentialsIfRequired(email, password)
        binding.signInButton.setEnabledState(enableSignInBtn)
    }

    private fun renderSignInProcessing(state: SignInViewState.Processing) {
        with(state) {
            // The button stays enabled while processing, whatever the state's own flag says.
            renderInputControlsState(email, password, true)
        }
        // INVISIBLE rather than GONE keeps the error's layout space, so the form does not shift.
        binding.loginErrorText.visibility = View.INVISIBLE
        showSignInLoading()
    }

    private fun renderSignInSuccess(state: SignInViewState.Success) {
        hideSignInLoading()
        // arguments is null if the fragment was built without newInstance. shouldClose is then
        // null, and the menu is popped, not closed.
        val shouldClose = arguments?.getBoolean(ARG_CLOSE_SIDE_MENU)
        if (shouldClose == true) {
            sideMenu.close()
        } else {
            sideMenu.pop()
        }
    }

    private fun renderSignInUnverified(state: SignInViewState.Unverified) {
        hideSignInLoading()
        // Leaves the sign-in screen first, then opens account verification for the state's email.
        sideMenu.pop()
        intents.navigateToVerifyAccount(state.email)
    }

    private fun setCredentialsIfRequired(email: String, password: String) {
        // A field is filled only when it is empty and the state value is not blank, so text the
        // user typed is never overwritten. Example: the field holds "a" and the state carries
        // "x@y", so the field is left alone. setText also fires the text watcher, which reports
        // the filled value to intents.
        if (binding.loginEmailText.text.isEmpty() && !email.isBlank()) {
            binding.loginEmailText.setText(email)
            // Moves the cursor to the end of the filled text.
            binding.loginEmailText.setSelection(binding.loginEmailText.length())
        }
        if (binding.loginPwdText.text.isEmpty() && !password.isBlank()) {
            binding.loginPwdText.setText(password)
            binding.loginPwdText.setSelection(binding.loginPwdText.length())
        }
    }

    private fun setEditTextChangeListeners() {
        binding.loginEmailText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Sends the whole current text on every change, not only the changed part.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                intents.onEmailChanged(s)
            }
        })

        binding.loginPwdText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                intents.onPasswordChanged(s)
            }
        })
    }

    private fun setUpViews() {
        setEditTextChangeListeners()

        binding.signInButton.setOnClickListener { intents.onSignInRequested() }
        binding.createAccountLink.setOnClickListener { intents.navigateToCreateAccount() }
        binding.forgotPasswordTextLink.setOnClickListener {
            // requireActivity throws if the fragment is detached. A click can only come while the
            // view is shown.
            intents.onForgotPassword(requireActivity())
        }
    }

    private fun showSignInLoading() {
        // Looking the dialog up by its tag stops repeated Processing states from stacking dialogs.
        if (childFragmentManager.findFragmentByTag(SIGN_IN_LOADING_TAG) as? LoadingDialog == null) {
            LoadingDialog.create().show(childFragmentManager, SIGN_IN_LOADING_TAG)
        }
    }

    /**
     * Does nothing when no dialog with the tag is showing.
     */
    private fun hideSignInLoading() {
        (childFragmentManager.findFragmentByTag(SIGN_IN_LOADING_TAG) as? LoadingDialog)?.dismiss()
    }

    companion object {
        private const val SIGN_IN_LOADING_TAG = "signin_loading_dialog"
        private const val ARG_CLOSE_SIDE_MENU = "close_side_menu"

        /**
         * With the default false, a successful sign-in pops the side menu rather than closing it.
         */
        fun newInstance(
            closeSideMenu: Boolean = false
        ): SignInFragment = SignInFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_CLOSE_SIDE_MENU, closeSideMenu)
            }
        }
    }
}

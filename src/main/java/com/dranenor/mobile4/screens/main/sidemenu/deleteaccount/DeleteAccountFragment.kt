/*
 * Shows the delete-account screen: a password field and delete button whose user actions go to
 * DeleteAccountUserIntents, while the screen's look comes from DeleteAccountViewState values
 * emitted by DeleteAccountPresenter. Dependencies are injected in onAttach through a subcomponent
 * found in the context chain. The state subscription exists only between onStart and onStop,
 * bracketed by presenter.onReady and onUnready. Each rendered state sets the loading dialog, error
 * text, password field and button together, and the Success and Error states also call back into
 * the intents.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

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
import com.dranenor.mobile4.screens.main.sidemenu.settings.SettingsPresenter
import com.dranenor.rx.manageWith
import com.dranenor.view.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentDeleteAccountBinding
import org.syrario.android.speedtest.gworld.R

/**
 * A simple [Fragment] subclass.
 * Use the [DeleteAccountFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class DeleteAccountFragment : Fragment() {

    /**
     * Holds the view-state subscription; onStop clears it rather than disposing it, so a later
     * onStart can add a new subscription to the same container.
     */
    private val lifecycleDisposables = CompositeDisposable()
    private val binding by viewBinding(FragmentDeleteAccountBinding::bind)

    @Inject
    lateinit var presenter: DeleteAccountPresenter

    @Inject
    lateinit var intents: DeleteAccountUserIntents

    @Inject
    lateinit var sideMenu: SideMenu

    @Inject
    lateinit var settingsPresenter: SettingsPresenter

    private fun hideLoading() {
        // The safe cast turns this into a no-op when no loading dialog is showing, so render paths
        // can call it whether or not one is up.
        val fragment = (childFragmentManager.findFragmentByTag(DELETE_ACCOUNT_LOADING_TAG) as? LoadingDialog)
        fragment?.dismiss()
    }

    private fun observeViewStateChanges() {
        presenter.observeDeleteAccountViewState()
            .subscribeWith(alarmingObserverOf(::renderDeleteViewState))
            .manageWith(lifecycleDisposables)
    }

    private fun renderDeleteViewState(viewState: DeleteAccountViewState) {
        when (viewState) {
            is DeleteAccountViewState.InputControls -> renderInputControlsState(viewState)
            is DeleteAccountViewState.Processing -> renderProcessingState()
            is DeleteAccountViewState.Success -> renderSuccessState()
            is DeleteAccountViewState.Error -> renderErrorState(viewState)
            is DeleteAccountViewState.InvalidPassword -> renderInvalidPasswordState(viewState)
        }
    }

    private fun renderErrorState(viewState: DeleteAccountViewState.Error) {
        hideLoading()
        toggleInvalidPasswordTextVisibility(false)
        setPassword(viewState.password)
        toggleDeleteButtonEnabled(viewState.deleteButtonEnabled)
        // Called on every Error emission, so a repeated Error state reaches the intents again
        // after the controls are restored.
        intents.onError()
    }

    private fun renderInputControlsState(viewState: DeleteAccountViewState.InputControls) {
        hideLoading()
        toggleInvalidPasswordTextVisibility(false)
        setPassword(viewState.password)
        toggleDeleteButtonEnabled(viewState.deleteButtonEnabled)
    }

    private fun renderInvalidPasswordState(viewState: DeleteAccountViewState.InvalidPassword) {
        hideLoading()
        // Only this state shows the error text; every other render path that touches it hides it.
        toggleInvalidPasswordTextVisibility(true)
        setPassword(viewState.password)
        toggleDeleteButtonEnabled(viewState.deleteButtonEnabled)
    }

    private fun renderProcessingState() {
        // Password and button are left as they were; only the error text and the dialog change
        // while processing.
        toggleInvalidPasswordTextVisibility(false)
        showLoading()
    }

    private fun renderSuccessState() {
        hideLoading()
        intents.onDeleteAccountSuccess()
    }

    private fun setPassword(password: CharSequence) {
        // Writes the state's password only into an empty field, so typed text is never
        // overwritten: field "ab" with state "abc" stays "ab", while an empty field with state
        // "abc" becomes "abc". A blank state value never clears the field.
        if (binding.passwordText.text.isEmpty() && password.isNotBlank()) {
            binding.passwordText.setText(password)
            // Moves the cursor after the restored text instead of leaving it at position 0.
            binding.passwordText.setSelection(binding.passwordText.length())
        }
    }

    private fun setUpViews() {
        binding.passwordText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // No-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit, including the setText in setPassword, and passes the
                // field's whole current text.
                intents.onPasswordChanged(s)
            }
        })
        binding.deleteButton.setOnClickListener {
            intents.onDeleteAccount()
        }
    }

    private fun showLoading() {
        // Looks the dialog up by tag so repeated Processing states leave a single dialog instead
        // of stacking new ones.
        if (childFragmentManager.findFragmentByTag(DELETE_ACCOUNT_LOADING_TAG) !is LoadingDialog) {
            LoadingDialog.create()
                .show(childFragmentManager, DELETE_ACCOUNT_LOADING_TAG)
        }
    }

    private fun toggleDeleteButtonEnabled(isDeleteButtonEnabled: Boolean) {
        binding.deleteButton.setEnabledState(isDeleteButtonEnabled)
    }

    private fun toggleInvalidPasswordTextVisibility(isPasswordInvalidVisible: Boolean) {
        // INVISIBLE keeps the text's space in the layout, so toggling it does not shift the field
        // and button.
        binding.passwordErrorText.visibility =
            if (isPasswordInvalidVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // callback uses them.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sideMenu.setTitle(getString(R.string.delete_account))
        return inflater.inflate(R.layout.fragment_delete_account, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Subscribes first so the observer is already attached when the presenter is told it is
        // ready.
        observeViewStateChanges()
        presenter.onReady()
    }

    override fun onStop() {
        super.onStop()
        // Tear-down runs in the reverse order of onStart: the subscription ends, then the
        // presenter is told it is unready.
        lifecycleDisposables.clear()
        presenter.onUnready()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    companion object {
        /**
         * Shared by showLoading and hideLoading so both find the same dialog.
         */
        private const val DELETE_ACCOUNT_LOADING_TAG = "delete_account_loading_dialog"

        @JvmStatic
        fun newInstance(): DeleteAccountFragment = DeleteAccountFragment()
    }

    class Injector {
        companion object {
            /**
             * Walks the fragment's context chain to the subcomponent provider, builds a
             * subcomponent for this fragment and injects it; this relies on the fragment's context
             * being available when onAttach calls it.
             */
            private var fnInject: (DeleteAccountFragment) -> Unit =
                { fragment: DeleteAccountFragment ->
                    FindInContextChain.findContextWith(
                        fragment.context,
                        DeleteAccountSubComponent.DeleteAccountFragmentSubComponentProvider::class.java
                    )
                        .createDeleteAccountFragmentSubComponent(fragment)
                        .inject(fragment)
                }

            @JvmStatic
            fun inject(fragment: DeleteAccountFragment) {
                fnInject.invoke(fragment)
            }
        }
    }
}

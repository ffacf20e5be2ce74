/*
 * Collects a name and email for a support account and passes them to the presenter, then updates
 * the screen from the presenter's state stream. Every edit to either field sends both current
 * values to `onUserInfoUpdate`, and the submit button sends them to `onCreateAccount`. The state
 * stream is subscribed in `onStart` and disposed in `onStop`, so rendering happens only while the
 * screen is started. An `AccountIncomplete` state toggles the submit button, and `AccountComplete`
 * closes the screen.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.rx.manageWith
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.ZendeskRequestEmailBinding
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil

class ZendeskRequestEmailAndNameActivity : AppCompatActivity() {

    /**
     * Assigned in `onCreate`; the listeners and `renderState` read it, so it must be set before
     * they can run.
     */
    lateinit private var binding: ZendeskRequestEmailBinding

    @Inject
    lateinit var presenter: SupportAccountPresenter

    lateinit var lifecycleDisposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches `presenter`, which is a lateinit field filled by this
        // call.
        Injector.inject(this)

        binding = ZendeskRequestEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Both watchers send the name and email together, so the presenter always sees the full
        // current pair whichever field changed.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onUserInfoUpdate(binding.nameInput.text.toString(), binding.emailInput.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onUserInfoUpdate(binding.nameInput.text.toString(), binding.emailInput.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.submitButton.setOnClickListener {
            // The activity itself is passed along with the two field values.
            presenter.onCreateAccount(this, binding.nameInput.text.toString(), binding.emailInput.text.toString())
        }

    }

    override fun onStart() {
        super.onStart()
        // A fresh container on each start, since the previous one is disposed in `onStop` and a
        // disposed one would immediately dispose anything added later.
        lifecycleDisposables = CompositeDisposable()
        presenter.onReady()
        // Results move to the main thread because `renderState` changes views.
        presenter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : AlarmingObserver<UiSupportAccountState>() {
                    override fun onNext(uiSupportAccountState: UiSupportAccountState) {
                        renderState(uiSupportAccountState)
                    }
                })
                .manageWith(lifecycleDisposables)
    }

    override fun onStop() {
        super.onStop()
        // Disposing first stops further renders before the presenter is told the screen is no
        // longer ready.
        lifecycleDisposables.dispose()
        presenter.onUnready()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    private fun renderState(state: UiSupportAccountState) {
        when (state) {
            is UiSupportAccountState.AccountIncomplete -> {
                // The button is enabled only while the state reports the input as validated.
                binding.submitButton.isEnabled = state.validated
            }
            UiSupportAccountState.AccountComplete -> {
                finish()
            }
        }
    }

    class Injector {
        companion object {
            /**
             * Builds the component from the app-level component and an activity module for the
             * given activity, then injects into that activity.
             */
            private val sInject: (ZendeskRequestEmailAndNameActivity) -> Unit

            init {
                sInject = { androidActivity ->
                    DaggerZendeskRequestEmailAndNameComponent.builder()
                            .appComponent(DaggerComponentUtil.findComponent(androidActivity, AppComponent::class.java))
                            .zendeskEmailAndNameRequestActivityModule(
                                    ZendeskEmailAndNameRequestActivityModule(androidActivity))
                            .build()
                            .inject(androidActivity)
                }
            }

            fun inject(activity: ZendeskRequestEmailAndNameActivity) {
                sInject(activity)
            }
        }
    }
}

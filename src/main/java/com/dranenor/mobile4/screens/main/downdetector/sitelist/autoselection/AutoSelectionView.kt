/*
 * Hidden, lifecycle-driven host for auto-selection: it is injected through Injector, receives site
 * lists through submitSiteList and, on each resume, starts the presenter and listens to its state
 * stream. A SiteDetailsAutoSelected state is handed to userIntent, which navigates to that site's
 * details. On pause, the view's own subscriptions are cleared.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AutoSelectionView : FrameLayout, LifecycleEventObserver {

    object Injector {

        /**
         * Replaceable injection function; the default builds AutoSelectionComponent with the
         * AppComponent found from the view's context.
         */
        internal var sInject: (AutoSelectionView) -> Unit = {
            DaggerAutoSelectionComponent.builder()
                .appComponent(DaggerComponentUtil.findComponent(it.context, AppComponent::class.java))
                .build()
                .inject(it)
        }

        /**
         * Must run before submitSiteList or ON_RESUME, because presenter and userIntent are
         * lateinit and throw when unset.
         */
        fun inject(view: AutoSelectionView) {
            sInject(view)
        }
    }

    @Inject
    internal lateinit var presenter: AutoSelectionPresenter

    @Inject
    internal lateinit var userIntent: AutoSelectionUserIntent

    @Volatile
    private var lifecycleDisposables = CompositeDisposable()

    constructor(context: Context) : super(context)

    /**
     * Invoked by the LayoutInflater during inflation
     */
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Whatever visibility is requested, the view stays GONE.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(GONE)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onReady()
            // Clears only this view's stateStream subscription; each ON_RESUME adds a fresh one.
            Lifecycle.Event.ON_PAUSE -> lifecycleDisposables.clear()
            else -> Unit
        }
    }

    fun submitSiteList(siteList: List<SiteItem>) {
        userIntent.onSiteListOpen(siteList)
    }

    private fun onReady() {
        presenter
            .run {
                onReady()

                // The subject does not replay, so this subscription must exist before the
                // presenter's item arrives.
                stateStream()
                    .subscribeWith(alarmingObserverOf { viewState ->
                        when (viewState) {
                            is ViewState.SiteDetailsAutoSelected -> userIntent.onAutoSelectItem(
                                viewState.detailToShow
                            )
                            else -> Unit
                        }
                    })
                    .manageWith(lifecycleDisposables)
            }
    }
}

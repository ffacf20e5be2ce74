/*
 * Shows the side-menu support section. onAttach injects the presenter, the user intents and the
 * side menu. onCreateView inflates the data-bound layout and gives it the intents for its clicks.
 * onStart sets the title, hides the content and subscribes to the presenter's states on the main
 * thread, keeping the subscription in a DisposableScope that onStart starts and onStop stops. Each
 * state reveals the root's children once ready and shows or hides the second include depending on
 * whether support tickets are enabled.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.rx.DisposableScope
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.SupportSideMenuBinding
import org.syrario.android.speedtest.gworld.R

class SupportFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SupportFragment {
            return SupportFragment()
        }
    }

    class Injector {
        companion object {
            @JvmStatic
            private var fnInject: (SupportFragment) -> Unit = { fragment: SupportFragment ->
                val subComponent =
                        FindInContextChain.findContextWith(
                                fragment.context,
                                SupportFragmentSubComponent.SupportFragmentSubComponentProvider::class.java
                        ).createSupportFragmentSubComponent(fragment)
                subComponent.inject(fragment)
            }

            @JvmStatic
            fun inject(fragment: SupportFragment) {
                fnInject(fragment)
            }
        }
    }

    @Inject
    internal lateinit var userIntents: SupportUserIntents

    @Inject
    internal lateinit var presenter: SupportPresenter

    @Inject
    internal lateinit var sideMenu: SideMenu

    private lateinit var binding: SupportSideMenuBinding

    private val disposables = DisposableScope()

    /**
     * Applies the action to each direct child of the root, so the root's own visibility never
     * changes here.
     */
    private fun onRootChildren(action: (view: View) -> Unit) {
        (binding.root as ViewGroup).children.forEach { action(it) }
    }

    private fun render(uiState: SupportUiState) {
        if (uiState.isStateReady) {
            onRootChildren { view ->
                view.visibility = View.VISIBLE
            }
        } else {
            renderUnready()
        }

        // Runs in both branches, so an unready state also sets the second include; unReady() has
        // isSupportTicketEnabled false, which sets it to GONE.
        binding.secondInclude.root.visibility =
                if (uiState.isSupportTicketEnabled) View.VISIBLE else View.GONE
    }

    private fun renderUnready() {
        onRootChildren { view ->
            view.visibility = View.INVISIBLE
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit fields are set before any later
        // lifecycle step reads them.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_side_menu_support,
                container,
                false
        )

        binding.setSupportUserIntents(userIntents)
        return binding.root
    }

    override fun onStart() {
        disposables.start()
        super.onStart()
        // Hides the content until a ready state arrives, so a restart does not show the earlier
        // visibility.
        renderUnready()

        sideMenu.setTitle(getString(R.string.menu_support))

        disposables.add(presenter.onReady()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiState -> render(uiState) })
    }

    override fun onStop() {
        super.onStop()
        disposables.stop()
    }
}

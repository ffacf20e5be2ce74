/*
 * Shows the policy screen. Fields are injected in onAttach, and the layout is inflated with the
 * user-intent handler bound to it. While started, the fragment renders each UiPolicyState the
 * presenter emits. The presenter is also registered as a lifecycle observer, so it loads data on
 * start and cancels loading on stop, separately from the fragment's own subscription.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranenor.framework.FindInContextChain
import com.dranenor.framework.VisibleForInnerAccess
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentSideMenuPolicyBinding
import org.syrario.android.speedtest.gworld.R

class PolicyFragment : Fragment() {

    @Inject internal lateinit var presenter: PolicyPresenter
    @Inject internal lateinit var userIntents: PolicyUserIntents

    @Inject internal lateinit var sideMenu: SideMenu

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: FragmentSideMenuPolicyBinding

    override fun onAttach(context: Context) {
        // Injection has to run before the presenter is added as an observer below, because reading
        // the uninitialised lateinit field would throw.
        Injector.inject(this)
        super.onAttach(context)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_side_menu_policy, container, false)
        // Hands userIntents to the layout's binding variable so the layout can call the policy
        // actions.
        binding.setIntents(userIntents)
        // Sets the side menu title again each time the view is created.
        sideMenu.setTitle(getString(R.string.menu_policy))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The presenter's BehaviorSubject replays its latest state, so a state emitted before this
        // subscription is still rendered.
        compositeDisposable.add(presenter.observe().subscribe(
                { render(it) })
        )
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable for the next onStart.
        compositeDisposable.clear()
        super.onStop()
    }

    @VisibleForInnerAccess
    internal fun render(uiState: UiPolicyState) {
        binding.policyVersion.text = getString(R.string.menu_policy_version, uiState.version)
        // When vpnEnabled is false, the disclosure section is removed from the layout with GONE
        // rather than just hidden.
        binding.vpnDisclosury.root.visibility = if (uiState.vpnEnabled) View.VISIBLE else View.GONE
    }
    class Injector {
        companion object {
            @JvmStatic
            fun inject(fragment: PolicyFragment) {
                fnInject(fragment)
            }

            private var fnInject: (PolicyFragment) -> Unit = { instance: PolicyFragment ->
                FindInContextChain.findContextWith(
                        instance.context,
                        PolicyFragmentSubComponent.PolicyFragmentSubComponentProvider::class.java
                )
                        .createPolicyFragmentSubComponent(instance)
                        .inject(instance)
            }
        }
    }

    companion object {
        @JvmStatic fun newInstance(): PolicyFragment {
            return PolicyFragment()
        }
    }
}

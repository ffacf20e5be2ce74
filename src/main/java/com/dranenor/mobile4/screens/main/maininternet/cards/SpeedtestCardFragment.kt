/*
 * Shows the speed test card layout and gets its dependencies from a Dagger component built on the
 * activity's AppComponent. Injection runs through Injector when the fragment attaches, before any
 * view is created.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.main.maininternet.di.DaggerSpeedtestCardComponent
import org.syrario.android.speedtest.gworld.R

class SpeedtestCardFragment : Fragment() {

    object Injector {
        /**
         * It is mutable and internal, so code in this module can swap the injection step; inject
         * always calls whatever value it currently holds.
         */
        internal var sInject: (SpeedtestCardFragment) -> Unit = {
            DaggerSpeedtestCardComponent.builder()
                .appComponent(DaggerComponentUtil.findComponent(it.requireActivity(), AppComponent::class.java))
                .build()
                .inject(it)
        }

        fun inject(fragment: SpeedtestCardFragment) {
            sInject(fragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to come after super.onAttach, because the default injector calls
        // requireActivity, which throws when no activity is attached.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_card_speedtest, container, false)
    }
}

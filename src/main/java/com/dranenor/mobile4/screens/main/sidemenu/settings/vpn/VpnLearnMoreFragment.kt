package com.dranenor.mobile4.screens.main.sidemenu.settings.vpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.syrario.android.speedtest.databinding.CardScrollBinding
import org.syrario.android.speedtest.gworld.R

/**
 * A simple [Fragment] subclass.
 * Use the [VpnLearnMoreFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VpnLearnMoreFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment manager adds the returned view to container itself, so passing false keeps
        // it from being attached twice.
        val binding = DataBindingUtil.inflate<CardScrollBinding>(
            inflater,
            R.layout.fragment_vpn_learn_more,
            container,
            false
        )
        return binding.root
    }

    /**
     * Takes no arguments, so no Bundle is set on the fragment.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment VpnLearnMoreFragment.
         */
        @JvmStatic
        fun newInstance() = VpnLearnMoreFragment()
    }
}

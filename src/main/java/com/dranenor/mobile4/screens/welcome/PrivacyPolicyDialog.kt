/*
 * A dialog view built on InTabStandardDialog that shows the privacy policy page in an embedded
 * WebViewContainerFragment. The constructor inflates the layout, attaches the view hidden, passes
 * its card and background views to the inherited properties and loads the page.
 */
package com.dranenor.mobile4.screens.welcome

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.dranenor.mobile4.screens.WebViewContainerFragment
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.mobile4.views.PillButton
import org.syrario.android.speedtest.R

class PrivacyPolicyDialog(
        context: Context,
        viewGroup: ViewGroup,
        fragmentManager: FragmentManager
) : InTabStandardDialog(context) {

    init {
        visibility = View.GONE

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.dialog_privacy_policy, this, true)

        viewGroup.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        dialog = findViewById<ConstraintLayout>(R.id.onboarding_privacy_policy_dialog)
        background = findViewById<View>(R.id.onboarding_privacy_policy_background)

        val fragment = WebViewContainerFragment.newInstance(Uri.parse(context.getString(R.string.dranenor_privacy_policy_url)), true, "").apply {
            // Adds argHeaderDisabled to the arguments newInstance built; if arguments is null, the
            // safe call skips it.
            arguments?.putBoolean("argHeaderDisabled", true)
        }

        // commit is asynchronous, so the fragment is added later into the container that was
        // attached through viewGroup above.
        fragmentManager.beginTransaction().replace(R.id.privacy_policy_web_container, fragment).commit()
    }

    override fun setOnOkButton(listener: OnClickListener) {
        findViewById<PillButton>(R.id.gdpr_privacy_done_button).setOnClickListener {
            listener.onClick(it)
        }
    }

    /**
     * Cancel and background taps are ignored, so the done button is the only control wired to a
     * caller.
     */
    override fun setOnCancelButton(listener: OnClickListener) { }
    override fun setOnBackgroundTapped(listener: OnClickListener) { }
}

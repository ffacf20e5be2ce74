/*
 * Shows the delete-account confirmation page inside the side menu and turns one phrase of its
 * subscriptions text into a link to the subscription management URL. In onAttach the fragment gets
 * its side menu through Injector. In onCreateView it sets the menu title and inflates the layout,
 * and in onViewCreated it styles the text view. createClickableSpan builds the linked text, and a
 * tap on the span goes through listener to the ACTION_VIEW intent from
 * getPlayStoreSubscriptionIntent.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.view.ClickableSpanListener
import com.dranenor.view.NoUnderlineClickableSpan
import com.dranenor.view.viewBinding
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentDeleteAccountConfirmationBinding
import org.syrario.android.speedtest.gworld.R

class DeleteAccountConfirmationFragment : Fragment() {

    /**
     * Injector sets this in onAttach and onCreateView reads it, so injection must finish before
     * the view is created.
     */
    @Inject
    lateinit var sideMenu: SideMenu

    private val binding: FragmentDeleteAccountConfirmationBinding by viewBinding(
        FragmentDeleteAccountConfirmationBinding::bind
    )

    companion object {
        @JvmStatic
        fun newInstance(): DeleteAccountConfirmationFragment {
            return DeleteAccountConfirmationFragment()
        }
    }

    class Injector {
        companion object {
            private var fnInject: (DeleteAccountConfirmationFragment) -> Unit = { fragment: DeleteAccountConfirmationFragment ->
                FindInContextChain.findContextWith(
                    fragment.context,
                    DeleteAccountConfirmationSubComponent.DeleteAccountConfirmationFragmentSubComponentProvider::class.java
                ).createDeleteAccountConfirmationFragmentSubComponent(fragment)
                    .inject(fragment)
            }

            @JvmStatic
            fun inject(fragment: DeleteAccountConfirmationFragment) {
                fnInject(fragment)
            }
        }
    }

    private val listener = object : ClickableSpanListener {
        override fun onClick() {
            // Runs when the linked phrase is tapped. This listener object is the one wrapped by
            // the span in createClickableSpan.
            startActivity(getPlayStoreSubscriptionIntent())
        }
    }

    private fun createClickableSpan(): SpannableString {
        val ctaText = getString(R.string.delete_account_manage_subscriptions_cta_text)
        val toBeClicked = getString(R.string.delete_account_manage_google_settings)

        // Only the first occurrence of the call-to-action text is linked, and that text must occur
        // inside the full string. Example: a 30-character sentence whose last 12 characters are
        // the phrase gives index 18 and a span from 18 to 30.
        val i = toBeClicked.indexOf(ctaText)

        val spannableString = SpannableString(toBeClicked)
        val clickableSpan = NoUnderlineClickableSpan(listener)

        spannableString.setSpan(
            clickableSpan,
            i,
            i + ctaText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun getPlayStoreSubscriptionIntent(): Intent {
        val subscriptionManagementUrl = getString(R.string.dranenor_settings_manage_subscriptions_url)
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(subscriptionManagementUrl)
        }
    }

    private fun setViews() {
        with(binding.manageSubscriptions) {
            // A transparent highlight stops a tap on the link from drawing a colored background.
            highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = createClickableSpan()
            // Exposes the span to accessibility services so it can be activated without touch.
            ViewCompat.enableAccessibleClickableSpanSupport(this)
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes sideMenu ready before any later lifecycle
        // callback.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title is set again every time the view is created.
        sideMenu.setTitle(getString(R.string.delete_account))
        return inflater.inflate(R.layout.fragment_delete_account_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding needs the inflated view, so the views are set up here rather than in
        // onCreateView.
        setViews()
    }

}

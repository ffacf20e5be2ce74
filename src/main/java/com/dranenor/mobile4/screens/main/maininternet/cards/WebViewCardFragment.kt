/*
 * Renders a web-content card that is driven by view states from an injected presenter and reports
 * user actions through an injected intent object. Injection runs in onAttach, and onCreateView
 * inflates the layout. onViewCreated wires the three buttons, and onStart starts a main-thread
 * coroutine that feeds each emitted state into renderViewState. onStop cancels that coroutine, so
 * the card is rendered only between start and stop. Full content lives in a child
 * WebViewContainerFragment that is created on the first FullContent state and is later hidden or
 * shown rather than recreated.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dranenor.commoncardsframework.webview.ButtonType
import com.dranenor.commoncardsframework.webview.WebviewPresenter
import com.dranenor.commoncardsframework.webview.WebviewUserIntent
import com.dranenor.commoncardsframework.webview.WebviewViewState
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.WebViewContainerFragment
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.WebViewCardAnimationCoordinator
import com.dranenor.mobile4.screens.main.maininternet.di.DaggerWebviewCardComponent
import com.dranenor.view.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.syrario.android.speedtest.databinding.CardFooterBinding
import org.syrario.android.speedtest.databinding.FragmentCardWebviewBinding
import org.syrario.android.speedtest.gworld.R

class WebViewCardFragment : Fragment() {

    @Inject
    lateinit var presenter: WebviewPresenter

    @Inject
    lateinit var userIntent: WebviewUserIntent

    @Inject
    lateinit var animationCoordinator: WebViewCardAnimationCoordinator

    /**
     * Created lazily by the first FullContent state and reused after that; Preview hides it. It is
     * cleared in onDestroy.
     */
    private var webViewContainer: WebViewContainerFragment? = null
    /**
     * Non-null only from onStart until onStop, which cancels it and sets it back to null.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Assigned in each onStart from the "url" argument, falling back to an empty string. The click
     * listeners read it when a button is tapped, not when they are registered.
     */
    lateinit private var url: String

    private val binding: FragmentCardWebviewBinding by viewBinding(FragmentCardWebviewBinding::bind)

    /**
     * Each listed type makes exactly one of the three buttons visible. That button is enabled,
     * except for EXPAND_DISABLED, where all three are disabled. Hidden buttons use INVISIBLE
     * rather than GONE, so they keep their layout space. Any other type falls to the empty branch
     * and leaves the buttons as they were.
     */
    private fun renderExpandCollapseButton(buttonType: ButtonType) = when (buttonType) {
        ButtonType.EXPAND_ENABLED -> {
            binding.webviewCardExpand.visibility = View.VISIBLE
            binding.webviewCardClose.visibility = View.INVISIBLE
            binding.tryAgain.visibility = View.INVISIBLE

            binding.webviewCardExpand.isEnabled = true
            binding.webviewCardClose.isEnabled = false
            binding.tryAgain.isEnabled = false
        }
        ButtonType.EXPAND_DISABLED -> {
            binding.webviewCardExpand.visibility = View.VISIBLE
            binding.webviewCardClose.visibility = View.INVISIBLE
            binding.tryAgain.visibility = View.INVISIBLE

            binding.webviewCardExpand.isEnabled = false
            binding.webviewCardClose.isEnabled = false
            binding.tryAgain.isEnabled = false
        }
        ButtonType.COLLAPSE -> {
            binding.webviewCardExpand.visibility = View.INVISIBLE
            binding.webviewCardClose.visibility = View.VISIBLE
            binding.tryAgain.visibility = View.INVISIBLE

            binding.webviewCardExpand.isEnabled = false
            binding.webviewCardClose.isEnabled = true
            binding.tryAgain.isEnabled = false
        }
        ButtonType.TRY_AGAIN -> {
            binding.webviewCardExpand.visibility = View.INVISIBLE
            binding.webviewCardClose.visibility = View.INVISIBLE
            binding.tryAgain.visibility = View.VISIBLE

            binding.webviewCardExpand.isEnabled = false
            binding.webviewCardClose.isEnabled = false
            binding.tryAgain.isEnabled = true
        }
        else -> { }
    }

    fun renderViewState(viewState: WebviewViewState) {
        // The buttons are updated for every state. A state that matches none of the branches below
        // changes only the buttons.
        renderExpandCollapseButton(viewState.buttonType)

        if (viewState is WebviewViewState.Loading) {
            animationCoordinator.fadeIn(binding.loadingLottieAnimation, 1.0f)
            animationCoordinator.fadeOut(binding.verifiedImage)
            animationCoordinator.fadeOut(binding.somethingWentWrong)

            // Preview fields and the container are hidden at once, without fading.
            binding.previewImage.visibility = View.INVISIBLE
            binding.webviewTitle.visibility = View.INVISIBLE
            binding.webviewPublishedDate.visibility = View.INVISIBLE

            binding.webviewContainer.visibility = View.INVISIBLE
        } else if (viewState is WebviewViewState.Error) {
            // Error fades every content view out and fades the two error views in.
            animationCoordinator.fadeOut(binding.loadingLottieAnimation)
            animationCoordinator.fadeOut(binding.previewImage)
            animationCoordinator.fadeOut(binding.webviewTitle)
            animationCoordinator.fadeOut(binding.webviewPublishedDate)
            animationCoordinator.fadeOut(binding.webviewContainer)

            animationCoordinator.fadeIn(binding.verifiedImage, 1.0f)
            animationCoordinator.fadeIn(binding.somethingWentWrong, 1.0f)
        } else if (viewState is WebviewViewState.Preview) {
            // The error views are hidden at once, while the loading animation and container fade
            // out.
            binding.verifiedImage.visibility = View.INVISIBLE
            binding.somethingWentWrong.visibility = View.INVISIBLE

            animationCoordinator.fadeOut(binding.loadingLottieAnimation)
            animationCoordinator.fadeOut(binding.webviewContainer)

            // commitNow hides the child web fragment synchronously before the preview text fades
            // in.
            webViewContainer?.let { container ->
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in_card, R.anim.fade_out_card)
                    .hide(container)
                    .commitNow()
            }

            // A null title leaves the view as the previous state set it. After Loading, that means
            // it stays invisible. The same text also becomes the accessibility description.
            viewState.websiteTitle?.let { title ->
                binding.webviewTitle.text = title
                binding.webviewTitle.contentDescription = title
                animationCoordinator.fadeIn(binding.webviewTitle, 1.0f)
            }

            viewState.publishDate?.let { date ->
                binding.webviewPublishedDate.text = date
                binding.webviewPublishedDate.contentDescription = date
                animationCoordinator.fadeIn(binding.webviewPublishedDate, 1.0f)
            }

            viewState.imageUrl?.let { imageUrl ->
                animationCoordinator.fadeIn(binding.previewImage, 0.2f)
                Glide.with(this).load(imageUrl).centerCrop().into(binding.previewImage)
            }
        } else if (viewState is WebviewViewState.FullContent) {
            // Only the first FullContent state creates the container. Later FullContent states
            // reuse it even if viewState.url differs.
            if (webViewContainer == null) {
                val container = WebViewContainerFragment.newInstance(Uri.parse(viewState.url), true, "")
                webViewContainer = container

                // If newInstance returns null, nothing is added and the field stays null, so the
                // next FullContent state tries to create the container again.
                if (container != null) {
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fade_in_card, R.anim.fade_out_card)
                        .replace(R.id.webviewContainer, container)
                        .commitNow()
                }
            }

            // The container is shown explicitly because a previous Preview state may have hidden
            // it.
            webViewContainer?.let { container ->
                childFragmentManager.beginTransaction()
                    .show(container)
                    .commitNow()
            }

            binding.loadingLottieAnimation.visibility = View.INVISIBLE
            binding.verifiedImage.visibility = View.INVISIBLE
            binding.somethingWentWrong.visibility = View.INVISIBLE

            animationCoordinator.fadeOut(binding.previewImage)
            animationCoordinator.fadeOut(binding.webviewTitle)
            animationCoordinator.fadeOut(binding.webviewPublishedDate)
            animationCoordinator.fadeIn(binding.webviewContainer, 1.0f)

            // The expanded state is announced to accessibility services.
            val expandedCardText = resources.getString(R.string.card_expanded)
            binding.webviewContainer.announceForAccessibility(expandedCardText)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onStart and the click listeners use presenter and userIntent.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_card_webview, container, false)
    }

    override fun onStart() {
        super.onStart()

        // This avoids starting a second collector while a scope is still active. Because onStop
        // clears the scope, a normal restart creates a fresh scope.
        if (coroutineScope?.isActive != true) {
            coroutineScope = CoroutineScope(Dispatchers.Main)
            coroutineScope?.launch {
                presenter.observeViewState().collect { viewState ->
                    Log.d("Webview", "New view state: ${viewState}")
                    renderViewState(viewState)
                }
            }
        }

        // The argument is read again on every start, and onScreenOpen is called on every start,
        // not once per fragment instance.
        url = arguments?.getString("url") ?: ""

        userIntent.onScreenOpen(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webviewCardExpand.setOnClickListener {
            // The fragment's tag is passed along with the url, or an empty string when there is no
            // tag.
            userIntent.expandCard(url, tag ?: "")
        }
        binding.webviewCardClose.setOnClickListener {
            userIntent.collapseExpandedCard(url, tag ?: "")
        }
        binding.tryAgain.setOnClickListener {
            userIntent.onTryAgain(url)
        }

        // The tryAgain view is also bound as a card footer so that its icon can be removed with
        // GONE.
        val footerBinding = CardFooterBinding.bind(binding.tryAgain)
        footerBinding.footerIcon.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()

        // Cancelling ends the view-state collection, so no rendering happens while the fragment is
        // stopped.
        coroutineScope?.cancel()
        coroutineScope = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // onScreenClose runs only when the parent fragment manager no longer lists this fragment.
        if (!parentFragmentManager.fragments.contains(this)) {
            // The fragment is being dismissed rather than recreated.
            userIntent.onScreenClose()
        }
        // The child container is released; a new instance will create its own on the next
        // FullContent state.
        webViewContainer = null
    }

    object Injector {
        /**
         * Because this is an internal var, code in the same module can replace the injection. The
         * default builds the card component from the AppComponent found on the host activity,
         * which requireActivity can return because this runs from onAttach.
         */
        internal var sInject: (WebViewCardFragment) -> Unit = {
            DaggerWebviewCardComponent.builder()
                .appComponent(DaggerComponentUtil.findComponent(it.requireActivity(), AppComponent::class.java))
                .build()
                .inject(it)
        }

        fun inject(fragment: WebViewCardFragment) {
            sInject.invoke(fragment)
        }
    }
}

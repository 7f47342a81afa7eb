/*
 * Shows the swap-free information screen. It has a titled top bar, a video intro, an error state
 * and web content whose WebView is taken from the view model and placed in the content container.
 * onViewCreated wires each piece in turn: click handlers, collectors for introVisible, the wrapped
 * errorState and webViewLoadUrl, and observers on the view lifecycle that attach the WebView.
 * SwapFreeInformationCallback is reused as factory producer, navigation handler and play handler,
 * distinguished by its second argument.
 */
package com.miralio.valriro.impl.presentation.swapfree.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import bindingcache.BindingRegistry
import bindingmethods.BindingMethodInflater
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.appbar.AppBarLayout
import flowcollect.collectLatestWhenStarted
import flowcollect.collectWhenCreated
import flowcollect.collectWhenStarted
import flows.FlowWrapper
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import lifecycles.bindLifecycle
import lifecycles.createLifecycleObserver
import app.insets3.PaddingInsetsListener
import swapfreecallbacks.SwapFreeInformationCallback
import swapfreecallbacks.SwapFreeInformationCollector
import app.sync3.VideoViewModel
import themecolors.resolveViewThemeColor
import r61.SwapFreeBinding
import app.compat.ViewInsetsCompat
import com.miralio.core.presentation.mvvm.ViewModelFactory
import webcontent.WebContentCollector
import app.valriro.WebViewAttacher

internal class SwapFreeInformationFragment : DaggerViewBindingFragment<SwapFreeBinding>(
    run {
        // The reflective inflater is created once per binding class and cached
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[SwapFreeBinding::class.java]
        if (cached != null) {
            cached as Function2<LayoutInflater, ViewGroup?, SwapFreeBinding>
        } else {
            val method = SwapFreeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            val inflater = BindingMethodInflater(7, method)
            inflaters[SwapFreeBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: VideoViewModel by viewModels(
        factoryProducer = SwapFreeInformationCallback(this, 2)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().topBar.setTitle(title = getString(R.string.trading_conditions_title_swap_free_level))
        requireBinding().topBar.setNavigationIconClickListener(SwapFreeInformationCallback(this, 0))
        val toolbarView: AppBarLayout = requireBinding().toolbarView
        val ref = Ref.BooleanRef()
        // A fresh BooleanRef, starting false, gives the padding listener a mutable flag that lasts
        // across insets callbacks on this toolbar.
        ViewInsetsCompat.setWindowInsetsListener(toolbarView, PaddingInsetsListener(ref))
        collectLatestWhenStarted(viewModel.introVisible, SwapFreeInformationCollector(this, null, 0))
        requireBinding().videoIntro.setOnPlay(SwapFreeInformationCallback(this, 1))
        requireBinding().videoIntro.setImage(R.drawable.feature_trading_conditions_swap_free)
        val errorState = viewModel.errorState
        collectWhenStarted(FlowWrapper(errorState, 19), SwapFreeInformationCollector(this, null, 1))
        val viewLifecycle = viewLifecycleOwner.lifecycle
        val webViewContainer: LinearLayout = requireBinding().content
        // The WebView comes from the view model's holder, not from the binding. It is not part of
        // the inflated layout and has to be placed into webViewContainer by the attachers below.
        val webView = viewModel.webViewHolder.webView
        // The colour is resolved from the container's theme because the WebView is not inflated
        // from this layout.
        webView.setBackgroundColor(webViewContainer.resolveViewThemeColor(R.attr.color_background_paper, -65281))
        // Both attachers observe the view lifecycle rather than the fragment's. They therefore
        // follow each creation and destruction of the view, while the WebView itself stays with
        // the view model.
        viewLifecycle.bindLifecycle(WebViewAttacher(webViewContainer, webView, 2))
        viewLifecycle.createLifecycleObserver(WebViewAttacher(webViewContainer, webView, 3))
        // URL collection is set up last, after the WebView has its background and its lifecycle
        // attachers.
        collectWhenCreated(viewModel.webViewLoadUrl, WebContentCollector(webView, this, null, 5))
    }
}

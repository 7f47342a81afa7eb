/*
 * Shows the social trading web page under a top bar whose navigation icon asks the view model to
 * close. onCreateView builds the layout in code and tags the content child with a generated id.
 * onViewCreated then installs insets when supported and calls handleSubscriptions. That method
 * builds the page request, creates a web view controller through the view model's factory,
 * attaches it to the tagged child and routes back presses through the web view. Page messages
 * named RUN, SHARE_STRATEGY and STRATEGY_CREATED go to view model handlers.
 */
package com.miralio.features.socialtrading.impl.presentation.socialtrading.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import backpress.BackPress
import callbacks.SocialTradingCallbacks
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerBaseFragment
import di.ViewModelFactory
import insets.InsetsListener
import javax.inject.Inject
import locale.AppLanguageProvider
import viewcompat.ViewInsets
import viewmodel.SocialTradingViewModel
import webbridge.MessageHandler
import webrequest.PageSource
import webrequest.RequestBuilder
import webrequest.RequestSource
import webrequest.WebViewConfig
import windowinsets.WindowInsetsSupport

class SocialTradingFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: SocialTradingViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = LinearLayout(inflater.context).apply {
        // The root fills its parent and the top bar wraps its height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
        addView(TopBarView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            setNavigationIcon(2131231380)
            setNavigationIconClickListener {
                viewModel.handleCloseClick()
            }
        })
        addView(io.sentry.util.b_2.e(inflater, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).apply {
            // Tagged so that handleSubscriptions can find this child again and use it as the web
            // view container.
            id = contentViewId
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = this.view
        // Insets are installed only when window insets support is enabled; otherwise the root
        // keeps its default handling.
        if (rootView != null && WindowInsetsSupport.isEnabled()) {
            ViewInsets.setOnApplyWindowInsetsListener(rootView, InsetsListener(1))
        }

        viewModel.handleSubscriptions()
    }

    private fun SocialTradingViewModel.handleSubscriptions() {
        val viewModel = this
        // The cast throws if the provider is not an AppLanguageProvider; its code ends the query,
        // so en gives ...&language=en.
        val langCode = (dictionaryProvider as AppLanguageProvider).language()
        val baseUrl =
            "/mfp/st/iframe/?autoHeight=1&paVersion=2&language="
        val url = baseUrl + langCode

        // Request for the first page of the web view
        val builder = SocialTradingCallbacks(5, langCode, viewModel)
        val requestBuilder = RequestBuilder(0)
        requestBuilder.param(url, "url")
        // The callbacks adjust the request before build is called, so anything they add is part of
        // the built request.
        builder.invoke(requestBuilder)
        val request = requestBuilder.build()
        val source = PageSource(RequestSource(request))

        val config = WebViewConfig(
            viewModelScope,
            source,
            interceptors = listOf(
                MessageHandler("RUN", viewModel::onRunReceived),
                MessageHandler("SHARE_STRATEGY", viewModel::shareStrategyReceived),
                MessageHandler("STRATEGY_CREATED", viewModel::strategyCreatedReceived)
            )
        )
        val controller = webViewFactory.create(config)
        // requireView throws unless the fragment's view exists, which holds because this runs from
        // onViewCreated.
        val content = requireView().findViewById<ViewGroup>(contentViewId)
        io.sentry.config.a_2.N(controller, content)

        val webView = controller.webView
        BackPress.handle(this@SocialTradingFragment, SocialTradingCallbacks(0, webView, this@SocialTradingFragment))
    }

    companion object {
        /**
         * Generated once for the process, so every instance of this fragment uses the same content
         * id.
         */
        private val contentViewId = View.generateViewId()
    }
}

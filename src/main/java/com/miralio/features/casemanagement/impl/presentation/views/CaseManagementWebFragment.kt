package com.miralio.features.casemanagement.impl.presentation.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import compat.WindowInsetsHelper
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import config.WidgetConfig
import databinding.CaseManagementWebBinding
import domains.StartupConfigUrlFactory
import events.NamedEventConsumer
import app.crypto2.FragmentUtils
import javax.inject.Inject
import app.locale.LanguageRepository
import app.webview2.MfpWidgetFactory
import pages.CaseManagementPage
import com.miralio.features.casemanagement.impl.presentation.views.mfp.RedirectEventConsumer
import app.util4.SessionHolder
import app.theme5.ThemeUtils
import widgets.WidgetViews

class CaseManagementWebFragment :
    DaggerViewBindingFragment<CaseManagementWebBinding>(webBindingInflater()) {

    @Inject
    lateinit var router: SessionHolder

    @Inject
    lateinit var redirectEventConsumer: RedirectEventConsumer

    @Inject
    lateinit var startPage: CaseManagementPage

    @Inject
    lateinit var mfpWidgetFactory: MfpWidgetFactory

    @Inject
    lateinit var fileChooserCallbackFactory: StartupConfigUrlFactory

    @Inject
    lateinit var latestLanguageRepository: LanguageRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MAGENTA is the fallback when the theme lacks color_background_paper, so a missing
        // attribute shows up on screen.
        requireBinding().root.setBackgroundColor(
            ThemeUtils.resolveViewThemeColor(
                view, R.attr.color_background_paper, Color.MAGENTA
            )
        )
        // The enter transition waits for the first window insets, so the page does not animate in
        // before insets are applied.
        FragmentUtils.deferEnterTransition(this)
        // Resumes the postponed enter transition once the first insets arrive.
        var transitionStarted = false
        WindowInsetsHelper.setOnApplyWindowInsetsListener(requireBinding().root) { _, insets ->
            if (!transitionStarted) {
                // The flag makes the transition start only once. Later insets pass through
                // unchanged.
                transitionStarted = true
                startPostponedEnterTransition()
            }
            insets
        }

        with(requireBinding()) {
            topBar.setNavigationIconClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            val language = latestLanguageRepository.resolveLanguage()
            // As an expression this when must cover every CaseManagementPage, so adding a page
            // fails to compile until it is mapped here.
            val module = when (startPage) {
                CaseManagementPage.SUPPORT_PAGE -> "SupportPage"
                CaseManagementPage.QUERY_PAGE -> "QueryPage"
            }
            val mfpWidget = mfpWidgetFactory.createWidget(
                SdkConfig(
                    FragmentUtils.lifecycleScopeOf(this@CaseManagementWebFragment),
                    InitConfig(
                        WidgetConfig(
                            JsonBuilder(0).apply {
                                // put takes the value first and the key second, e.g. this sets
                                // "id" to "support_hub".
                                put("support_hub", "id")
                                put(module, "module")
                                put(true, "hideLoader")
                                put("mobile-platform", "platform")
                                put(language, "language")
                                put(true, "enablePaymentsRedirect")
                            }.build()
                        )
                    ),
                    eventConsumers = listOf(
                        redirectEventConsumer,
                        NamedEventConsumer("OPEN_LIVE_CHAT") { router.openLiveChat() }
                    )
                )
            )
            WidgetViews.attachTo(mfpWidget, mfpView)
            // File inputs in the page are served by a chooser created for this fragment.
            mfpWidget.callbacks.fileChooser =
                fileChooserCallbackFactory.createScreen(this@CaseManagementWebFragment)

            val webView = mfpWidget.webView
            // Back first walks the widget's web history, and pops this fragment only when the web
            // view cannot go back.
            FragmentUtils.createBackCallback(this@CaseManagementWebFragment) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }
}

// Looks up the binding's static inflate method once and caches the wrapping function per binding class.
private fun webBindingInflater(): (LayoutInflater, ViewGroup?) -> CaseManagementWebBinding {
    val cache = BindingInflaters.cache
    val cached = cache[CaseManagementWebBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> CaseManagementWebBinding
    }
    // Same lookup as for the flow binding, cached separately under CaseManagementWebBinding.
    val method = CaseManagementWebBinding::class.java.getMethod(
        "a",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val inflate: (LayoutInflater, ViewGroup?) -> CaseManagementWebBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as CaseManagementWebBinding
    }
    cache[CaseManagementWebBinding::class.java] = inflate
    return inflate
}

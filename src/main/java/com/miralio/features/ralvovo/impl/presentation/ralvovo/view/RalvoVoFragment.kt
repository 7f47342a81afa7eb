/*
 * Shows a web widget under a top bar and sends back presses to the widget's page history.
 * onCreateView builds the column and tags its frame with containerId. onViewCreated then builds
 * the widget's JSON props from the view model, creates the widget with three named handlers,
 * attaches it to that frame and registers a back callback. viewModel is built by the injected
 * dependencies factory, so dependencies must be set before viewModel is first read.
 */
package com.miralio.features.ralvovo.impl.presentation.ralvovo.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base3.MapViewModelFactory
import app.compose5.createFrameLayout
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import app.config.Widget
import app.crypto2.createBackCallback
import app.deeplink4.DeepLinkViewModel
import app.feature.flags.applyDeferredInsetsListener
import app.messaging.RoutingHandler
import app.theme5.resolveViewThemeColor
import app.widget.attachViewToContainer
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerBaseFragment
import unnamed.buildJson

internal class RalvoVoFragment : DaggerBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return LinearLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(resolveViewThemeColor(R.attr.color_background_paper, Color.MAGENTA))
            addView(
                TopBarView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    setNavigationIcon(R.drawable.uikit_icon_x)
                    setNavigationIconClickListener {
                        // The close icon goes through the activity's back dispatcher instead of
                        // closing anything itself, so it is handled like a system back press.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                },
            )
            addView(
                createFrameLayout(inflater, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)).apply {
                    id = containerId
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().applyDeferredInsetsListener()

        val language = viewModel.languageRepository.resolveLanguage()
        // For example, a language of "en" gives
        // /mfp/st/iframe/?autoHeight=1&paVersion=2&language=en. The language value is inserted as
        // is.
        val url = "/mfp/st/iframe/?autoHeight=1&paVersion=2&language=$language"

        // Widget props; the builder takes the value first and the key second
        val params = JsonBuilder(0)
        params.put(url, "url")
        params.put(language, "language")
        params.put("mta", "parent")
        params.put(viewModel.brandInfo.config.environment.configUrls.stPublicDomain, "st_public_domain")
        // Non-investors get a null role rather than some other string.
        params.put(if (viewModel.isInvestor) "investor" else null, "role")
        params.putJson(buildJson { viewModel.writeAfcParams(this) }, "afc")
        val widgetProps = Widget(params.build())

        // Each RoutingHandler pairs a name with a lambda that passes its argument to the matching
        // view model method.
        val interceptors = listOf(
            RoutingHandler("RUN") { viewModel.onRun(it) },
            RoutingHandler("SHARE_STRATEGY") { viewModel.onShareStrategy(it) },
            RoutingHandler("STRATEGY_CREATED") { viewModel.onStrategyCreated(it) },
        )

        // The config receives the view model's scope, not a scope tied to the view.
        val widget = viewModel.mfpWidgetFactory.createWidget(
            SdkConfig(viewModel.viewModelScope, InitConfig(widgetProps), handlers = interceptors),
        )
        // This relies on onCreateView having already given the frame containerId.
        widget.attachViewToContainer(requireView().findViewById(containerId))

        val webView = widget.webView
        createBackCallback {
            // Back first steps through the WebView's history. When no history is left, it finishes
            // the whole activity instead of only this fragment.
            if (webView.canGoBack()) webView.goBack() else requireActivity().finish()
        }
    }

    private val viewModel: DeepLinkViewModel by viewModels { dependencies }

    lateinit var dependencies: MapViewModelFactory

    internal companion object {
        val containerId = View.generateViewId()
    }
}

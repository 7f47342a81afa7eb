/*
 * Shows a stories screen: a top bar with a close icon above a container that hosts a web widget
 * configured from a string payload in the fragment arguments. getStoriesHolder builds the widget
 * once and caches it in the view model, so later calls reuse the same widget and its web view.
 * onCreateView must run first, because onViewCreated attaches the widget to the container found by
 * CONTAINER_VIEW_ID.
 */
package com.miralio.stories.presentation.mfp.stories

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.feature.flags.isAndroidQOrHigher
import com.miralio.core.utils.launchAndCollectLatestIn
import androidx.lifecycle.Lifecycle
import app.crypto2.FragmentUtils
import javax.inject.Inject
import app.config.JsonObject
import mfpactions.ActionHandler
import app.config.InitConfig
import app.config.JsonBuilder
import mfpconfig.JsonParams
import app.config.SdkConfig
import mfpconfig.WidgetParams
import app.flow.emit3.MfpWidget
import mfpwidgetui.attachToContainer
import app.stories.StoriesViewModel
import app.theme5.ThemeUtils
import app.base3.MapViewModelFactory
import app.compose5.ViewUtils
import com.miralio.android.uikit.utils.GradientDrawable

internal class StoriesFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel by viewModels<StoriesViewModel> { viewModelFactory }

    // The widget is created once and kept in the view model
    fun getStoriesHolder(): MfpWidget =
        viewModel.let { vm ->
            val arguments = requireArguments()
            // The arguments are read on every call, even when a cached widget exists. A missing or
            // non-String STORIES_CONTENT entry therefore throws through the !! below each time.
            val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(STORIES_CONTENT_ARG, String::class.java)
            } else {
                arguments.getSerializable(STORIES_CONTENT_ARG) as? String
            }!!
            vm.storiesHolder ?: run {
                val builder = JsonBuilder(0)
                builder.put("marketing", "scope")
                builder.put("banners-modal", "module")
                // A blank payload falls back to an empty JSON object
                builder.setParams(
                    JsonParams(if (content.isBlank()) JsonObject() else JsonObject(content))
                )
                val initConfig = InitConfig(SdkConfig(builder.build()))
                // Each handler routes one action name from the widget to the matching view model
                // method. This code registers no handler for any other action name.
                val handlers = listOf(
                    ActionHandler("GOTO_DEEP_LINK") { payload -> vm.handleDeepLink(payload) },
                    ActionHandler("REDIRECT") { payload -> vm.handleRedirect(payload) },
                    ActionHandler("BANNERS_WIDGET_POPUP") { payload -> vm.handleBannersPopup(payload) },
                )
                // The widget is given viewModelScope, which ties it to the view model's lifetime
                // rather than to this fragment's view; that matches caching it in storiesHolder.
                val holder = vm.widgetFactory.create(
                    WidgetParams(vm.viewModelScope, initConfig, actionHandlers = handlers)
                )
                vm.storiesHolder = holder
                holder
            }
        }

    /**
     * Sets the web view background to the theme's paper colour on every call, including each back
     * press handled below.
     */
    fun getWebView(): WebView = getStoriesHolder().webView.apply {
        background = GradientDrawable(ThemeUtils.resolveThemeColorDefault(
                requireContext(),
                R.attr.color_background_paper
            ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        addView(
            TopBarView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setNavigationIcon(R.drawable.uikit_icon_x)
                setNavigationIconClickListener {
                    requireActivity().finish()
                }
            }
        )

        // Zero height with weight 1 makes the container take all the height left below the top
        // bar.
        addView(
            ViewUtils.createFrameLayout(
                inflater = inflater,
                params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    1.0f
                )
            ).apply {
                id = CONTAINER_VIEW_ID
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView()) {
            if (isAndroidQOrHigher()) {
                // Pads the root by the system bar insets so the top bar and the widget sit clear
                // of them. The insets are returned unconsumed. Below Android Q no listener is set
                // and no padding is applied.
                ViewCompat.setOnApplyWindowInsetsListener(this) { insetsView, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    insetsView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                    insets
                }
            }
        }
        getStoriesHolder().attachToContainer(requireView().findViewById<ViewGroup>(CONTAINER_VIEW_ID))
        // Back first steps through the web view's history. Only when there is none does it close
        // the activity, as the top bar's close icon does.
        FragmentUtils.createBackCallback(this) {
            val webView = getWebView()
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                requireActivity().finish()
            }
        }
        // Collected only while at least STARTED; any event closes the activity, whatever its
        // value.
        viewModel.events.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            requireActivity().finish()
        }
    }

    companion object {
        private const val STORIES_CONTENT_ARG = "STORIES_CONTENT"

        /**
         * Generated once when the companion is initialised, so every instance of this fragment in
         * the process shares one id.
         */
        private val CONTAINER_VIEW_ID = View.generateViewId()
    }
}

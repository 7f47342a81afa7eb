/*
 * Hosts the case-management web page. onViewCreated paints the background from the theme, starts
 * the postponed enter transition once insets first arrive, then inflates a web view into mfpView
 * with a widget config whose module depends on the injected StartPage. Analytics and redirect
 * consumers receive the page's events, and the theme switcher acts on the web view's settings in a
 * coroutine tied to the view lifecycle. Back presses walk the web history before popping this
 * fragment.
 */
package com.miralio.features.casemanagement.impl.presentation.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.comons.mfp.api.consumers.AnalyticsEventConsumer
import com.miralio.comons.mfp.api.filechooser.FileChooserCallbackFactory
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.models.JsonObject
import com.miralio.comons.mfp.api.models.StyleConfig
import com.miralio.comons.mfp.api.models.WidgetConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.addOnBackPressedCallback
import com.miralio.core.utils.scheduleEnterTransitionAfterOnDraw
import com.miralio.features.casemanagement.impl.databinding.CaseManagementWebFragmentBinding
import com.miralio.features.casemanagement.impl.presentation.model.StartPage
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter
import com.miralio.features.casemanagement.impl.presentation.views.mfp.RedirectEventConsumer
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import javax.inject.Inject
import app.theme5.ThemeUtils
import kotlinx.coroutines.launch

/**
 * webBindingInflater() runs for every new instance as a superclass constructor argument; after the
 * first call it is only a map lookup.
 */
class CaseManagementWebFragment :
    DaggerViewBindingFragment<CaseManagementWebFragmentBinding>(webBindingInflater()) {

    @Inject
    lateinit var router: CaseManagementRouter

    @Inject
    lateinit var analyticsEventConsumer: AnalyticsEventConsumer

    @Inject
    lateinit var redirectEventConsumer: RedirectEventConsumer

    @Inject
    lateinit var startPage: StartPage

    @Inject
    lateinit var mfpWebViewInflater: MfpWebViewInflater

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var fileChooserCallbackFactory: FileChooserCallbackFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background uses the theme's color_background_paper resolved from this view, with
        // Color.MAGENTA passed as the fallback value.
        requireBinding().root.setBackgroundColor(
            ThemeUtils.resolveViewThemeColor(
                view, R.attr.color_background_paper, Color.MAGENTA
            )
        )
        scheduleEnterTransitionAfterOnDraw()
        // Resumes the postponed enter transition once the first insets arrive.
        var transitionStarted = false
        // The flag is needed because this listener fires again on later insets changes such as
        // keyboard or rotation; insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().root) { _, insets ->
            if (!transitionStarted) {
                transitionStarted = true
                startPostponedEnterTransition()
            }
            insets
        }

        with(requireBinding()) {
            topBar.setNavigationIconClickListener {
                // Going through onBackPressedDispatcher makes the icon act like a system back
                // press instead of popping directly here.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // As an expression this when must cover every StartPage, so adding a page
            // fails to compile until it is mapped here.
            val module = when (startPage) {
                StartPage.HELP_CENTER -> "SupportPage"
                StartPage.COMPLAINT_FORM -> "QueryPage"
            }
            // The language goes to the page in the host config (HostConfigJsonFactory), and the
            // inflater adds the web view to mfpView.
            val webView = mfpWebViewInflater.inflateInAndGetWebView(
                MfpWebViewInflater.Options(
                    container = mfpView,
                    initConfig = InitConfig(
                        WidgetConfig(
                            JsonObject.Builder().apply {
                                put("id", "support_hub")
                                // module is the only entry that changes with the StartPage; the
                                // other four keys are the same for both pages.
                                put("module", module)
                                put("hideLoader", true)
                                put("platform", "mobile-platform")
                                put("enablePaymentsRedirect", true)
                            }.build()
                        ),
                        style = StyleConfig { setPadding(16) }
                    ),
                    mfpEventConsumer = listOf(
                        analyticsEventConsumer,
                        redirectEventConsumer
                    ),
                    fileChooserCallback = fileChooserCallbackFactory.create(this@CaseManagementWebFragment)
                )
            )
            // Tied to the view lifecycle, so the coroutine is cancelled when this view is
            // destroyed, even while the fragment itself stays in the back stack.
            viewLifecycleOwner.lifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(webView.settings)
            }

            addOnBackPressedCallback {
                // Back first steps through the web view's own history; only when none is left does
                // it pop the parent's back stack.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, unlike the flow fragment's create: the StartPage this fragment uses
         * comes from injection into startPage.
         */
        fun create(): CaseManagementWebFragment = CaseManagementWebFragment()
    }
}

// Looks up the binding's static inflate method once and caches the wrapping function per binding class.
private fun webBindingInflater(): (LayoutInflater, ViewGroup?) -> CaseManagementWebFragmentBinding {
    val cache = Binding.inflaters
    val cached = cache[CaseManagementWebFragmentBinding::class.java]
    // On a hit the stored lambda is returned and reflection is skipped; the unchecked cast holds
    // because the only write to this key in the code here stores a lambda returning this binding.
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> CaseManagementWebFragmentBinding
    }
    // Same lookup as for the flow binding, cached separately under CaseManagementWebFragmentBinding.
    val method = CaseManagementWebFragmentBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Calls the static inflate with a null receiver and false for attachToParent, so the returned
    // root is not yet added to parent.
    val inflate: (LayoutInflater, ViewGroup?) -> CaseManagementWebFragmentBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as CaseManagementWebFragmentBinding
    }
    cache[CaseManagementWebFragmentBinding::class.java] = inflate
    return inflate
}

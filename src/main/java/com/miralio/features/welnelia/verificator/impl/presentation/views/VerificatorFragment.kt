/*
 * Shows the verification web widget below a close button inside a vertical column built in code.
 * The view model is scoped to this fragment. Once its init config first becomes non-null, a web
 * view is inflated into the frame. The web view's events named pushClick and
 * pushVerificationStatus go to the view model, the view model's event flow is sent back into the
 * web view through an emitter, and theme switching is turned on for the web view's settings.
 * Collection is tied to the view lifecycle, so it stops when the view is destroyed.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.android.uikit.widgets.buttons.IconButtonType
import com.miralio.comons.mfp.api.consumers.FilteringMfpEventConsumer
import com.miralio.comons.mfp.api.emitters.MfpEmitterFactory
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.VerificatorViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

class VerificatorFragment : DaggerBaseFragment() {

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var mfpWebViewInflater: MfpWebViewInflater

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var mfpEmitterFactory: MfpEmitterFactory

    /**
     * With no owner given, the view model belongs to this fragment and is created by the injected
     * factory.
     */
    private val viewModel by viewModels<VerificatorViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            background = ColorDrawable(getColorByAttr(R.attr.color_background_paper))
            orientation = LinearLayout.VERTICAL

            addView(
                IconButton(context).apply {
                    val margin = dpToPx(8)
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        marginStart = margin
                        topMargin = margin
                        marginEnd = margin
                        bottomMargin = margin
                    }
                    setType(IconButtonType.TERTIARY)
                    setIconResource(R.drawable.uikit_icon_x)
                    setIconTint(getColorByAttr(R.attr.color_neutral_branded_content))
                    // Closing is left to the view model, unlike screens that call the parent's
                    // back handling directly.
                    setOnClickListener { viewModel.onClickClose() }
                },
            )

            addView(
                FrameLayout(context).apply {
                    // A height of 0 with weight 1 gives the frame all the height left below the 8
                    // dp margined button.
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)
                    id = containerViewId
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the status bar inset as top padding only once.
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { target, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                target.setPadding(target.paddingLeft, bars.top, target.paddingRight, target.paddingBottom)
            }
            insets
        }

        // The non-null assertion throws if the frame with the generated id is not in this view.
        val containerView = view.findViewById<FrameLayout>(containerViewId)!!
        // The widget is inflated once, when the init config is ready.
        viewModel.initConfigFlow.filterNotNull().take(1).launchAndCollectIn(viewLifecycleOwner) { initConfig ->
            showWidget(containerView, initConfig)
        }
    }

    /**
     * The order matters. The web view must exist before the emitter is created from it, and the
     * emitter must exist before view model events are collected into it.
     */
    private suspend fun showWidget(containerView: FrameLayout, initConfig: InitConfig) {
        val options = MfpWebViewInflater.Options(
            container = containerView,
            initConfig = initConfig,
            logger = logger,
            mfpEventConsumer = listOf(
                FilteringMfpEventConsumer("pushClick", viewModel::onPushClick),
                FilteringMfpEventConsumer("pushVerificationStatus", viewModel::onPushVerificationStatus),
            ),
        )
        val webView = mfpWebViewInflater.inflateInAndGetWebView(options)
        val emitter = mfpEmitterFactory.create(webView)
        // This collection is tied to the view lifecycle owner, so events stop being sent when the
        // view is destroyed.
        viewModel.eventFlow.launchAndCollectIn(viewLifecycleOwner) { emitter.emit(it) }
        webViewThemeSwitcher.enabledThemeSwitching(webView.settings)
    }

    companion object {

        /**
         * The id is generated once per process, so all instances use the same container id.
         */
        private val containerViewId = View.generateViewId()
    }
}

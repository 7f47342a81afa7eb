/*
 * Builds the screen in code: a vertical layout with a close button on top and a web view container
 * below it. The web view is inflated with the view model's init config, and an event consumer
 * filtered by "verificationStatus" forwards matching events to viewModel.onGetVerificationStatus.
 * A close click goes to viewModel.onClickClose. Once the view exists, a one-time insets listener
 * pads the root for the system bars.
 */
package com.miralio.features.welnelia.activation.impl.presentation.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.ActivationConfirmViewModel
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActivationConfirmFragment : DaggerBaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var mfpWebViewInflater: MfpWebViewInflater
    @Inject lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    /**
     * Created lazily through the injected factory, so it must not be read before viewModelFactory
     * is set; onCreateView is its first reader.
     */
    private val viewModel: ActivationConfirmViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            background = ColorDrawable(getColorByAttr(R.attr.color_background_paper))
            orientation = LinearLayout.VERTICAL

            addView(
                IconButton(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // The 8 dp value is converted once and used for all four margins.
                        dpToPx(8).let { margin ->
                            marginStart = margin
                            topMargin = margin
                            marginEnd = margin
                            bottomMargin = margin
                        }
                    }
                    setType(IconButtonType.TERTIARY)
                    setIconResource(R.drawable.uikit_icon_x)
                    setIconTint(getColorByAttr(R.attr.color_neutral_branded_content))
                    setOnClickListener(::handleCloseClick)
                },
            )

            val webViewContainer = FrameLayout(context).apply {
                // Height 0 with weight 1 makes the container take all vertical space left below
                // the button.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f)
            }
            val options = MfpWebViewInflater.Options(
                container = webViewContainer,
                initConfig = viewModel.initConfig,
                mfpEventConsumer = listOf(
                    FilteringMfpEventConsumer(
                        /* pathFilter = */ "verificationStatus",
                        /* callback = */ viewModel::onGetVerificationStatus,
                    ),
                ),
            )
            val webView = mfpWebViewInflater.inflateInAndGetWebView(options)
            // Theme switching is started in a viewLifecycleScope coroutine and acts on the
            // settings of the web view just inflated.
            viewLifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(
                    webView.settings,
                )
            }
            // Added after the button, so it sits below it; the inflater has already placed the web
            // view inside it through options.
            addView(webViewContainer)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because setUpInsets uses requireView(), which throws until onCreateView has
        // returned a view.
        setUpInsets()
    }

    private fun handleCloseClick(view: View) {
        viewModel.onClickClose()
    }

    private fun setUpInsets() {
        requireView().run inset@{
            // The listener captures this flag, so padding is added only on the first dispatch.
            // Without it, a 24 px top bar would become 48 px of padding after the second dispatch.
            var arePaddingsApplied = false

            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!arePaddingsApplied) {
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop + systemBarsInsets.top,
                        view.paddingRight,
                        view.paddingBottom + systemBarsInsets.bottom,
                    )
                    arePaddingsApplied = true
                }
                // The insets are returned unchanged, so child views still receive them.
                insets
            }
        }
    }
}

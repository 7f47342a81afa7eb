/*
 * Builds the onboarding survey screen in code: a top bar with a close icon, a fixed alert, and a
 * weighted frame that fills the remaining height and hosts the survey widget. The widget is built
 * lazily from the current language and step and stored on the view model. Each new view hierarchy
 * therefore reattaches that same widget instead of creating another. View references live from
 * onCreateView until onDestroyView, and the root is padded for system bars when edge-to-edge is
 * supported.
 */
package com.miralio.features.kyc.impl.presentation.onboarding.view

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
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerBaseFragment
import dimens.dpToPxInt
import app.feature.flags.EdgeToEdgeUtils
import javax.inject.Inject
import app.language.LanguageViewModel
import app.config.JsonBuilder
import mfpconfig.MfpParams
import mfpconfig.MfpWidgetParams
import app.config.SdkConfig
import mfpevents.MfpEventHandler
import mfpview.attachViewToContainer
import app.flow.emit3.MfpWidget
import systembars.hideNavBarOnEdgeToEdge
import themes.resolveThemeColorDefault
import com.miralio.core.presentation.mvvm.ViewModelFactory

internal class KycOnboardingFragment : DaggerBaseFragment() {

    private val viewModel: LanguageViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var topBar: TopBarView? = null
    private var webContainer: FrameLayout? = null
    private var rootLayout: LinearLayout? = null

    // Creates the onboarding survey widget on first use and keeps it in the view model
    private fun getMfpWidget(): MfpWidget {
        val model = viewModel
        // Parameters are read only when the widget is first created. A later change of language or
        // current step does not reach a widget that already exists.
        if (model.widget == null) {
            val widgetFactory = model.widgetFactory
            val scope = model.viewModelScope
            val paramsBuilder = JsonBuilder(0)
            paramsBuilder.put("kyc", "id")
            paramsBuilder.put("external", "kind")
            paramsBuilder.put(model.languageRepository.getLanguage(), "language")
            paramsBuilder.put("Android", "webView")
            paramsBuilder.put("Android", "platform")
            paramsBuilder.put(false, "showPersonalInfo")
            paramsBuilder.put("onboarding", "verificationType")
            paramsBuilder.put("trading_background_survey_v1", "verificationId")
            // The step id is taken once, at creation, from the step repository's current step.
            paramsBuilder.put(model.stepRepository.getCurrentStep().id, "stepId")
            paramsBuilder.put("pa", "starter")
            val config = SdkConfig(MfpParams(paramsBuilder.build()))
            // Only the POPUP event gets a handler here, and it is forwarded to the view model's
            // onPopupReceived.
            val handlers = listOf(MfpEventHandler("POPUP", model::onPopupReceived))
            // The widget gets the view model's coroutine scope, so its work is tied to the view
            // model and not to this fragment's view.
            model.widget = widgetFactory.create(MfpWidgetParams(scope, config, eventHandlers = handlers))
        }
        // Non-null here because the branch above assigns the widget whenever it is absent.
        return model.widget!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val topBar = TopBarView(inflater.context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setNavigationIcon(R.drawable.uikit_icon_x)
            // Closing is left to the view model, and the fragment only forwards the click.
            setNavigationIconClickListener { viewModel.onCloseButtonClick() }
        }
        val webContainer = FrameLayout(inflater.context).apply {
            // layoutId comes from the companion, so every instance gives its web container the
            // same id.
            id = layoutId
            // A height of 0 with a weight of 1 makes the container take whatever height the top
            // bar and the alert leave.
            layoutParams = LinearLayout.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ 0,
                /* weight = */ 1f
            )
        }
        val alertView = AlertView(inflater.context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                marginEnd = inflater.context.dpToPxInt(8)
                marginStart = inflater.context.dpToPxInt(8)
            }
            setTitle(inflater.context.getString(R.string.kyc_onboarding_alert_title))
            setDescription(inflater.context.getString(R.string.kyc_onboarding_alert_description))
            // With the close icon disabled, the user cannot dismiss the alert.
            setCloseIconEnabled(false)
        }

        val rootLayout = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setBackgroundColor(requireContext().resolveThemeColorDefault(R.attr.color_background_paper))
            addView(topBar)
            addView(alertView)
            addView(webContainer)
        }

        // Runs on every onCreateView, so after the view is recreated the stored widget is attached
        // to the new container.
        getMfpWidget().attachViewToContainer(webContainer)
        this.topBar = topBar
        this.webContainer = webContainer
        this.rootLayout = rootLayout
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = rootLayout
        // The listener pads the root by the system-bar insets at the top and bottom. It returns
        // the same insets so that children still receive them.
        if (root != null && EdgeToEdgeUtils.isSupported()) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { insetsView, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                insetsView.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
                insets
            }
        }
        hideNavBarOnEdgeToEdge {}
    }

    /**
     * Dropping the references keeps the fragment from holding the old view tree while it sits in
     * the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        topBar = null
        webContainer = null
        rootLayout = null
    }

    private companion object {
        /**
         * Generated once per process, when the companion is first used.
         */
        val layoutId = View.generateViewId()
    }
}

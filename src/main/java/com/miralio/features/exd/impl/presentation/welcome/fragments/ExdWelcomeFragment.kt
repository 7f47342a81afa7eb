/*
 * Hosts the welcome screen as Compose content inside a fragment. The view model's state is
 * collected and passed to ExdWelcomeScreen. Button clicks and the system back press are sent back
 * to the view model as ExdWelcomeAction values. The view model's effects are collected after the
 * view is created, and an AboutError effect shows an error alert. newInstance places a short form
 * of the summary in the fragment arguments under KEY_SUMMARY.
 */
package com.miralio.features.exd.impl.presentation.welcome.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.utils.NessyTheme
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.commons.compose.composed
import com.miralio.commons.compose.rememberLambda
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.addOnBackPressedCallback
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeAction
import com.miralio.features.exd.impl.presentation.welcome.models.ExdWelcomeEffect
import com.miralio.features.exd.impl.presentation.welcome.screens.ExdWelcomeScreen
import com.miralio.features.exd.impl.presentation.welcome.viewmodels.ExdWelcomeViewModel
import javax.inject.Inject

internal class ExdWelcomeFragment : DaggerBaseFragment() {
    @Inject
    lateinit var alertNotification: AlertNotification

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is lazy, so viewModelFactory is read only on first access and must already be injected
     * by then, or the lateinit access throws.
     */
    val viewModel: ExdWelcomeViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance(summary: ExdSummary): ExdWelcomeFragment =
            ExdWelcomeFragment().apply {
                // bundleOf throws IllegalArgumentException if ExdShortSummary is not a type a
                // Bundle can hold.
                arguments = bundleOf(
                    KEY_SUMMARY to ExdShortSummary(summary)
                )
            }

        const val KEY_SUMMARY = "KEY_SUMMARY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composed {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
        // each new state value recomposes the screen.
        val state = viewModel.state.collectAsStateWithLifecycle()

        NessyTheme {
            ExdWelcomeScreen(
                state = state.value,
                onCloseClick = rememberLambda { viewModel.consume(ExdWelcomeAction.UserAction.OnClose) },
                onContinueClick = rememberLambda { viewModel.consume(ExdWelcomeAction.UserAction.OnContinue) },
                onLearnMoreClick = rememberLambda { viewModel.consume(ExdWelcomeAction.UserAction.OnOpenAbout) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back press sends the same OnClose action as the close button, so both leave the
        // screen through one view model path.
        addOnBackPressedCallback { viewModel.consume(ExdWelcomeAction.UserAction.OnClose) }
        // System bar insets are applied as padding only once
        var safeAreaReached = false
        // The flag lives only as long as this view, so a recreated view pads itself again. Later
        // inset changes leave the first padding in place.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!safeAreaReached) {
                v.updatePaddingRelative(top = systemBars.top, bottom = systemBars.bottom)
                safeAreaReached = true
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        launchAndCollectInStarted(viewModel.effect) { effect ->
            when (effect) {
                ExdWelcomeEffect.UiEffect.AboutError -> showErrorAlert()
            }
        }
    }

    /**
     * This shows an error status with a generic try-later message and no close icon.
     */
    fun showErrorAlert() {
        alertNotification.showAlert(
            AlertNotificationModel(
                status = AlertView.Status.Error(),
                description = AlertNotificationModel.Text.Resource(
                    R.string.error_try_later_message,
                ),
                statusIconEnabled = true,
                closeIconEnabled = false,
            )
        )
    }
}

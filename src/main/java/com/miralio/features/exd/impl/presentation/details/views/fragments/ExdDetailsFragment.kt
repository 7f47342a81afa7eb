package com.miralio.features.exd.impl.presentation.details.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import detailsscreen.ExdDetailsScreen
import app.base3.MapViewModelFactory
import app.coroutines6.collectWhenStarted
import fragments.createBackCallback
import app.sensors.StateHolder
import javax.inject.Inject
import alert.notification.AlertNotifier
import app.factory5.CachedPlayerFactory
import summary.ExdOptInViewModel
import transitions.awaitTransitionsFinished

internal class ExdDetailsFragment : DaggerBaseFragment() {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    var analyticsHelper: AlertNotifier? = null

    @Inject
    var navigator: StateHolder? = null

    @Inject
    var uiState: CachedPlayerFactory? = null

    private val viewModel by viewModels<ExdOptInViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is not composed until transitions have finished. Its state collection
        // therefore starts only after the animation.
        val transitionsFinished = awaitTransitionsFinished()
        return createComposeView(
            disposeOnDetachedFromWindow = true,
            content = {
                if (transitionsFinished.collectAsState().value) {
                    ScreenContent()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to the view model rather than popping the fragment directly.
        createBackCallback { viewModel.onBackPressed() }
        collectWhenStarted(viewModel.effects) { effect -> }
    }

    @Composable
    fun ScreenContent() {
        // Collection pauses while the lifecycle is below STARTED and resumes when it is started
        // again.
        val state = viewModel.state.collectAsStateWithLifecycle().value
        ExdDetailsScreen(
            state = state,
            onAction = { viewModel.onAction(it) },
        )
    }
}

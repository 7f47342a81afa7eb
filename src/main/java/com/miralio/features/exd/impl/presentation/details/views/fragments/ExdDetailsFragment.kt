/*
 * Compose screen showing details within the flow. It shares an ExdViewModel that is scoped to its
 * parent fragment, so sibling screens in the same flow see the same state. The screen's content is
 * drawn only once awaitTransitionsFinished reports true. From then on, state comes from the view
 * model, and each UI callback becomes an ExdAction.UserAction passed to consume. The system back
 * press is intercepted once and forwarded to the view model's onBackPressed, which is also called
 * by the on-screen back button.
 */
package com.miralio.features.exd.impl.presentation.details.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.date.api.DateFormatter
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.addOnBackPressedCallback
import com.miralio.features.exd.impl.presentation.common.models.ExdAction
import com.miralio.features.exd.impl.presentation.common.viewmodels.ExdViewModel
import com.miralio.features.exd.impl.presentation.details.views.widgets.ExdDetailsScreen
import app.compose2.createComposeView
import app.exd.program.awaitTransitionsFinished
import javax.inject.Inject

internal class ExdDetailsFragment : DaggerBaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var alertNotification: AlertNotification

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var hideBalanceContext: HideBalanceContext

    // The flow's view model, kept by the parent ExdFlowFragment.
    private val viewModel by viewModels<ExdViewModel>({ requireParentFragment() }) { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Taken in onCreateView, before the content lambda runs. Until this state turns true, the
        // compose view stays empty, so ScreenContent, and with it the view model's state
        // collection, does not start during the transition.
        val transitionsFinished = awaitTransitionsFinished()
        return createComposeView(
            true,
            content = {
                if (transitionsFinished.collectAsState().value) {
                    ScreenContent()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Declared lateinit so the lambda can refer to the callback that the same call returns.
        lateinit var backCallback: OnBackPressedCallback
        backCallback = addOnBackPressedCallback {
            // Disabled first, so a second press while leaving is not caught again.
            backCallback.isEnabled = false
            viewModel.onBackPressed()
        }
        launchAndCollectInStarted(viewModel.effect) { effect -> }
    }

    @Composable
    fun ScreenContent() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // state updates in the background are not drawn until the screen is started again.
        val state = viewModel.state.collectAsStateWithLifecycle().value
        ExdDetailsScreen(
            state = state,
            onNavigationBack = { viewModel.onBackPressed() },
            onCloseTransferInformation = { viewModel.consume(ExdAction.UserAction.CloseTransferInformation) },
            onRefresh = { viewModel.consume(ExdAction.UserAction.Refresh) },
            onAboutClick = { viewModel.consume(ExdAction.UserAction.OpenAbout) },
            onTransactionsClick = { viewModel.consume(ExdAction.UserAction.OpenTransactions(it)) },
            onTransferClick = { viewModel.consume(ExdAction.UserAction.OpenTransfer) },
            onProgramClick = { viewModel.consume(ExdAction.UserAction.OpenHowToEarnProgram) },
        )
    }
}

/*
 * Hosts the execution-mode selection screen in Compose inside a fragment. The view model is
 * obtained inside the composition through the injected factory. Its executionMode flow is
 * collected as lifecycle-aware state, and the screen is rendered inside NessyTheme with the
 * current value. The back action goes through performBackPressed.
 */
package com.miralio.features.account.executionmode.impl.presetation.select.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miralio.android.uikit.utils.NessyTheme
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.performBackPressed
import com.miralio.features.account.executionmode.impl.presetation.select.viewmodels.SelectExecutionModeViewModel
import com.miralio.features.account.executionmode.impl.presetation.select.views.SelectExecutionModeScreen
import app.compose2.createComposeView
import javax.inject.Inject

internal class SelectExecutionModeFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        consumeWindowInsets = true,
        content = {
            val viewModel = viewModel<SelectExecutionModeViewModel>(factory = viewModelFactory)
            val executionMode = viewModel.executionMode.collectAsStateWithLifecycle()
            NessyTheme {
                // Reading value here is what subscribes this composition to changes in the
                // execution mode.
                SelectExecutionModeScreen(viewModel, executionMode.value, onBack = { performBackPressed() })
            }
        }
    )
}

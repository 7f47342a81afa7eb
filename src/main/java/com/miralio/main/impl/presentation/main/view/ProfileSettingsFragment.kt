/*
 * Shows the profile settings in Compose from two flows of the view model, which is built by the
 * injected factory: whether deletion is available and whether the user has accounts. The deletion
 * request click goes straight back to the view model.
 */
package com.miralio.main.impl.presentation.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import app.compose2.composeView
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import app.biometric.TerminationSettingsViewModel
import app.base3.MapViewModelFactory

internal class ProfileSettingsFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: TerminationSettingsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView(true) {
            // remember keyed on the view model keeps each flow across recompositions, and the last
            // known values seed the first frame until the flows emit.
            val deletionAvailability by remember(viewModel) {
                viewModel.deletionAvailability()
            }.collectAsState(viewModel.lastDeletionAvailability)
            val hasAccounts by remember(viewModel) {
                viewModel.hasAccounts()
            }.collectAsState(viewModel.lastHasAccounts)

            ProfileSettingsContent(
                deletionAvailability = deletionAvailability,
                hasAccounts = hasAccounts,
                onDeletionRequestClicked = viewModel::onDeletionRequestClicked
            )
        }
    }
}

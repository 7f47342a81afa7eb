/*
 * Hosts the notification settings screen as a Compose view whose state and events go through a
 * view model built by the injected factory. The settings state flow is collected with lifecycle
 * awareness, starting from its current value. Every user action on the screen is forwarded to a
 * matching view model method.
 */
package com.miralio.notifications.impl.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import notifications2.NotificationSettingsViewModel
import app.base3.MapViewModelFactory

internal class NotificationSettingsFragment : DaggerBaseFragment() {

    @Inject lateinit var settingsRouter: MapViewModelFactory

    private val viewModel: NotificationSettingsViewModel by viewModels { settingsRouter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) {
        // Passing the flow's current value as the initial state means the first composition
        // already shows the current settings.
        val state by viewModel.settingsState.collectAsStateWithLifecycle(viewModel.settingsState.value)

        NotificationsSettingsScreen(
            state = state,
            onNavigateUp = { viewModel.onBackPressed() },
            onNotificationSettingsClicked = { viewModel.onTakeAction() },
            onPushEnabled = { viewModel.onPushEnabled(it) },
            onEmailEnabled = { viewModel.onEmailEnabled(it) },
            onMarketingConsentEnabled = { viewModel.onMarketingConsentEnabled(it) },
            onDismissPopUp = { viewModel.onDismissPopUp() }
        )
    }
}

/*
 * Shows a Compose popup in a bottom sheet and forwards its state to the navigator. The view model
 * is built from the injected tracker factory; once the view exists, each state emitted by its flow
 * that is an OptInPopupState is passed to navigator.navigateTo, and other states are ignored.
 */
package com.miralio.features.exd.impl.presentation.popups.optin.views

import alert.notification.AlertNotifier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import app.compose2.createComposeView
import flowcollect.collectWhenStarted
import optinpopup.OptInPopupViewModel
import app.base3.MapViewModelFactory

public class ExdOptInPopupDialog() : DaggerBaseBottomSheetFragment() {
    public lateinit var tracker: MapViewModelFactory

    private val viewModel: OptInPopupViewModel by viewModels { tracker }

    /**
     * Must be injected before onViewCreated, where state collection first uses it.
     */
    public lateinit var navigator: AlertNotifier

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(true) {
            PopupRegistry(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectWhenStarted(viewModel.state.flow) { state ->
            if (state is OptInPopupState) {
                navigator.navigateTo(state)
            }
        }
    }
}

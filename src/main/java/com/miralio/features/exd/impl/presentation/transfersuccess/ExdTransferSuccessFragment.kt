/*
 * Shows the transfer-success content as a bottom sheet in Compose. Its ExdTransferSuccessViewModel
 * comes from the injected factory, and a MultiLifecycleObserver is attached at construction. When
 * the view is first created, an analytics event is recorded through the view model's analytics
 * object.
 */
package com.miralio.features.exd.impl.presentation.transfersuccess

import analytics4.Event
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import composeview.composeView
import javax.inject.Inject
import app.scope.MultiLifecycleObserver
import exd.transfersuccess.ExdTransferSuccessViewModel
import app.base3.MapViewModelFactory

class ExdTransferSuccessFragment : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var factory: MapViewModelFactory

    private val viewModel by viewModels<ExdTransferSuccessViewModel> { factory }

    init {
        // Added in the constructor so the observer sees every lifecycle event of this sheet.
        lifecycle.addObserver(MultiLifecycleObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView(true) { TransferSuccessContent(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation after a configuration change the saved state is non-null, so the event is
        // tracked once per first display, not once per rotation.
        if (savedInstanceState == null) {
            viewModel.analytics.track(Event("exd_after_allocation_info_shown"))
        }
    }
}

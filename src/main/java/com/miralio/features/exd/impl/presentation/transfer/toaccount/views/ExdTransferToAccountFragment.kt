/*
 * Hosts the to-account transfer screen in Compose. A FormScreenViewModel built by the injected
 * MapViewModelFactory is passed straight to ExdTransferToAccountScreen.
 */
package com.miralio.features.exd.impl.presentation.transfer.toaccount.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeview.composeView
import javax.inject.Inject
import formscreen.FormScreenViewModel
import app.base3.MapViewModelFactory

class ExdTransferToAccountFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: MapViewModelFactory

    /**
     * The view model is scoped to this fragment, so it is reused across configuration changes.
     */
    private val viewModel by viewModels<FormScreenViewModel> { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView(true) { ExdTransferToAccountScreen(viewModel) }
}

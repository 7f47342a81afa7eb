/*
 * Hosts Compose content in a view for a screen backed by a KycViewModel taken from the injected
 * MapViewModelFactory, and the content lambda receives this fragment. Each time the fragment goes
 * from hidden to shown, it passes RESET_STATE to bindWithDefault on the view model's events.
 */
package com.miralio.features.tabs.profile.impl.resentation.kyc.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.compose2.createComposeView
import funds.bindWithDefault
import javax.inject.Inject
import kyc.KycViewModel
import app.composeui.ComposeContentLambda
import app.base3.MapViewModelFactory

internal class LordeRixFragment : DaggerBaseFragment() {

    @Inject
    lateinit var kycSource: MapViewModelFactory

    val viewModel by viewModels<KycViewModel> { kycSource }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        true,
        ComposableLambdaImpl(1682453376, true, ComposeContentLambda(7, this))
    )

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding does nothing here, and this callback runs only on hide and show changes, not when
        // the fragment is first displayed.
        if (!hidden) viewModel.events.bindWithDefault("RESET_STATE")
    }
}

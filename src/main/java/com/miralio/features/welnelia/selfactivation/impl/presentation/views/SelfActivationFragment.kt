/*
 * Shows self-activation as a dialog fragment whose content is a Compose route built with the
 * injected view model factory. The purchase restore source is observed from onCreate. Edge-to-edge
 * and the dialog animation are set up in onCreateView, just before the transparent Compose view is
 * returned.
 */
package com.miralio.features.welnelia.selfactivation.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import composeview.complexComposeView
import dialogs.applyFragmentDialogAnimation
import dialogs.observePurchasePhantomRestoreSource
import app.feature.flags.enableEdgeToEdgeFragment
import javax.inject.Inject
import app.base3.MapViewModelFactory

class SelfActivationFragment : DaggerBaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observePurchasePhantomRestoreSource()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        enableEdgeToEdgeFragment()
        applyFragmentDialogAnimation()
        return complexComposeView(isTransparentBackground = true) {
            // The factory is passed into the route so the Compose content can create its own view
            // models.
            SelfActivationRoute(viewModelFactory)
        }
    }
}

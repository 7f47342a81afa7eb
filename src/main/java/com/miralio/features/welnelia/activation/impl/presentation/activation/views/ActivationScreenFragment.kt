/*
 * Renders an activation step in Compose. The step comes from the "screen" Parcelable argument, and
 * IntroductionStep is used when the arguments or that entry are missing. The step is passed to
 * ActivationScreenContent together with the injected view model factory.
 */
package com.miralio.features.welnelia.activation.impl.presentation.activation.views

import activation.ActivationScreen
import app.verification.IntroductionStep
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import compose.composeView
import app.base3.MapViewModelFactory
import javax.inject.Inject

class ActivationScreenFragment : DaggerBaseFragment() {

    @Inject
    lateinit var screenFactory: MapViewModelFactory

    @Suppress("DEPRECATION")
    private val screen: ActivationScreen
        get() = arguments
            ?.let {
                // API 33 added the typed getParcelable. Older versions use the untyped call, which
                // is deprecated, hence the suppression.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("screen", ActivationScreen::class.java)
                } else {
                    it.getParcelable<ActivationScreen>("screen")
                }
            }
            ?: IntroductionStep

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(true) {
        // The screen getter reads the arguments again each time this content runs.
        ActivationScreenContent(screen = screen, viewModelFactory = screenFactory)
    }
}

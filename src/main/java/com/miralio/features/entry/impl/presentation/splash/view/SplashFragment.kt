/*
 * Renders the splash screen as a Compose view whose content is a composable lambda built around
 * this fragment.
 */
package com.miralio.features.entry.impl.presentation.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import app.compose2.ComposeViews
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import app.compose.SwitchLambda
import app.base3.MapViewModelFactory

class SplashFragment : DaggerBaseFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every onCreateView call, so the content is recreated with
        // each view.
        return ComposeViews.createComposeView(
            this,
            true,
            ComposableLambdaImpl(-1052003614, true, SwitchLambda(13, this))
        )
    }
}

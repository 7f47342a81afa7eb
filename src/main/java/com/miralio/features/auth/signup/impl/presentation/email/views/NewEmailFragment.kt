/*
 * Shows NewEmailScreen inside SignupTheme through a Compose view. Unlike EmailFragment, it creates
 * no view model and passes no callbacks to the screen.
 */
package com.miralio.features.auth.signup.impl.presentation.email.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeviews.composeView
import app.base3.MapViewModelFactory

internal class NewEmailFragment : DaggerBaseFragment() {

    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView(this, true) {
        SignupTheme {
            NewEmailScreen()
        }
    }
}

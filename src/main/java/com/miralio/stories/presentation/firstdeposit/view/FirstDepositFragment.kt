/*
 * Hosts FirstDepositStoriesScreen in a Compose view and hands it the injected factory. The stories
 * flow uses this fragment for the first-deposit entry point.
 */
package com.miralio.stories.presentation.firstdeposit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base3.MapViewModelFactory
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject

internal class FirstDepositFragment : DaggerBaseFragment() {
    @Inject
    lateinit var themeProvider: MapViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = createComposeView(true) {
        FirstDepositStoriesScreen(themeProvider)
    }
}

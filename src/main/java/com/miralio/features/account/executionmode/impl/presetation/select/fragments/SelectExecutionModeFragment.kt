package com.miralio.features.account.executionmode.impl.presetation.select.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import composables.ComposableContent
import app.compose2.createComposeView
import javax.inject.Inject
import app.lambdas2.LambdaAdapter
import app.base3.MapViewModelFactory

internal class SelectExecutionModeFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The whole screen is a Compose view, so there is no XML layout or view binding here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        shouldCompositionStrategy = true,
        content = ComposableContent(
            -168159125,
            LambdaAdapter(18, this),
            true
        )
    )
}

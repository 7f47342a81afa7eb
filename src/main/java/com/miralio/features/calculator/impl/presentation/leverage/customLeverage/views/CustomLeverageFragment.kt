/*
 * Compose fragment for CustomLeverageScreen whose AccountScreenViewModel is scoped to it and built
 * by the injected factory.
 */
package com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views

import app.accountscreen.AccountScreenViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bundles.Bundles
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

class CustomLeverageFragment() : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    val viewModel: AccountScreenViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(true) {
        CustomLeverageScreen()
    }

    /**
     * Puts the leverage, which may be null, in arguments rather than a field, so it survives when
     * the framework recreates the fragment through the no-arg constructor.
     */
    constructor(leverage: Long?) : this() {
        arguments = Bundles.bundleOf("leverage" to leverage)
    }
}

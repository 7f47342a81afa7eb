/*
 * Compose fragment for LeveragesScreen with a ScreenViewModel from the injected factory.
 */
package com.miralio.features.calculator.impl.presentation.leverage.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import attrs.ScreenAttrs
import bundles.Bundles
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject
import app.screen.ScreenViewModel
import app.base3.MapViewModelFactory

class LeveragesFragment() : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    val viewModel: ScreenViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(true) {
        LeveragesScreen()
    }

    constructor(
        symbol: String,
        orderType: Order.Type,
        leverage: Long
    ) : this() {
        // Symbol, order type and leverage travel as one ScreenAttrs under the single "attrs" key,
        // so readers unpack that object rather than three separate arguments; keeping them in
        // arguments lets them survive recreation through the no-arg constructor.
        val attrs = ScreenAttrs(symbol, orderType, leverage)
        arguments = Bundles.bundleOf("attrs" to attrs)
    }
}

/*
 * Compose calculator screen whose CalculatorViewModel comes from the injected MapViewModelFactory;
 * the symbol reaches it only through the arguments set by the secondary constructor.
 */
package com.miralio.features.calculator.impl.presentation.calculator.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bundles.Bundles
import app.calculator.CalculatorViewModel
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import app.compose2.ComposeViews
import app.crypto2.FragmentUtils
import javax.inject.Inject
import app.base3.MapViewModelFactory

class CalculatorFragment() : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    val viewModel: CalculatorViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy viewModels delegate forces the view model to be created in onCreate,
        // before any view exists, rather than on first use.
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentUtils.createBackCallback(this) {
            // Zero entries means nothing is left to pop, so back closes the activity instead.
            if (parentFragmentManager.backStackEntryCount <= 0) {
                activity?.finish()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
        return ComposeViews.createComposeView(this, true) {
            CalculatorScreen()
        }
    }

    constructor(symbol: String) : this() {
        arguments = Bundles.bundleOf("symbol" to symbol)
    }
}

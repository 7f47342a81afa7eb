/*
 * Hosts CurrenciesFragmentContent in a Compose view. The CurrencyViewModel built by the injected
 * factory serves as its currenciesNavigator, and back clicks go to onBackPressed.
 */
package com.miralio.createnew.impl.presentation.currencies.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import app.currency2.CurrencyViewModel
import javax.inject.Inject
import app.base3.MapViewModelFactory

internal class CurrenciesFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The factory is read lazily on first access to viewModel, which happens while composing.
     * viewModelFactory must therefore be injected before the content first composes.
     */
    private val viewModel: CurrencyViewModel by viewModels(factoryProducer = {
        viewModelFactory
    })

    /**
     * This suppresses the lint check for mutable state created outside remember, across the whole
     * method.
     */
    @SuppressLint("UnrememberedMutableState")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(true) {
            CurrenciesFragmentContent(
                currenciesNavigator = viewModel,
                onBackClick = ::onBackPressed
            )
        }
    }
}

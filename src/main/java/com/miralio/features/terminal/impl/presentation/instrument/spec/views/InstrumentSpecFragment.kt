/*
 * Shows an instrument's specification through a view binding whose inflate function is found by
 * reflection and cached. onViewCreated makes the top bar's navigation icon call closeScreen. It
 * then collects the view model's spec flow, skipping null values, and writes each state into the
 * binding: the summary's title and subtitle are resolved against the view's context. The leverage
 * and market-opens rows are shown only when their texts are non-null.
 */
package com.miralio.features.terminal.impl.presentation.instrument.spec.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import bindings.inflaterCache
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.InstrumentSpecBinding
import app.coroutines6.collectLatestInScope
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import scopes.AppScope
import specmodel.InstrumentSpecViewModel
import viewmodels.ViewModelFactory
import viewutils.setupView

// Resolves the binding's static inflate method by name once and caches it per binding class
@Suppress("UNCHECKED_CAST")
private fun instrumentSpecBindingInflater(): (LayoutInflater, ViewGroup?) -> InstrumentSpecBinding {
    // The cache is keyed by binding class and holds loosely typed functions, so a hit needs the
    // unchecked cast below.
    val cached = inflaterCache[InstrumentSpecBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> InstrumentSpecBinding
    }
    // This finds the public static inflate(LayoutInflater, ViewGroup, boolean) method. getMethod
    // throws NoSuchMethodException if that signature is absent.
    val method = InstrumentSpecBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static. Passing false returns the root view
    // unattached, leaving the fragment to attach it.
    val inflate: (LayoutInflater, ViewGroup?) -> InstrumentSpecBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as InstrumentSpecBinding
    }
    inflaterCache[InstrumentSpecBinding::class.java] = inflate
    return inflate
}

internal class InstrumentSpecFragment :
    DaggerViewBindingFragment<InstrumentSpecBinding>(instrumentSpecBindingInflater()) {

    @Inject lateinit var analytics: ViewModelFactory
    /**
     * The factory lambda runs only when viewModel is first read, which happens after injection has
     * set analytics.
     */
    private val viewModel by viewModels<InstrumentSpecViewModel> { analytics }
    @Inject lateinit var scope: AppScope
    private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().topBar.setNavigationIconClickListener {
            closeScreen()
        }
        collectLatestInScope(viewModel.spec.filterNotNull()) { uiState ->
            val instrument = uiState.instrumentSpecModel
            with(requireBinding()) {
                with(instrumentSummaryView) {
                    title = instrument.title.text.resolve(context)
                    subtitle = instrument.subtitle.text.resolve(context)
                }
                leverageView.isVisible = instrument.leverageText != null
                marketOpensView.isVisible = instrument.marketOpensText != null
            }
        }
        requireBinding().marketOpensView.setupView()
    }
}

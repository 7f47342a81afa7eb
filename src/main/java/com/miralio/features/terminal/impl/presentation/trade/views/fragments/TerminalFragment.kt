/*
 * Shows the chart terminal's header and controls. The title is kept to one line, and collectors
 * are set up for the period state, instrument name, first session chart entry and a stream derived
 * from the selected instrument. The derived stream maps the selection and switches with
 * transformLatest, so work for a previous instrument is cancelled when another is chosen. It then
 * drops consecutive equal results and runs upstream on model.lastSecondHit. Indicator visibility
 * comes from a lazy value, and both the action button and the title get click listeners bound to
 * this fragment.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import collectors.FragmentCollector
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.TerminalBinding
import flows.collectFlow
import injection.ViewModelFactory
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import app.buffers.TerminalViewModel
import terminalui.MappedFlow
import terminalui.TerminalClickListener
import terminalui.TerminalCollector
import terminalui.TerminalValueProvider
import transforms.TerminalTransform
import viewbinding.ViewBindingCache
import javax.inject.Inject

internal class TerminalFragment : DaggerViewBindingFragment<TerminalBinding>(
    // The binding's static "a" inflate method is looked up once and cached per binding class.
    (ViewBindingCache.inflaters[TerminalBinding::class.java] as ((LayoutInflater, ViewGroup?) -> TerminalBinding)?)
        ?: TerminalBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as TerminalBinding
                }
                ViewBindingCache.inflaters[TerminalBinding::class.java] = inflate
                inflate
            },
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<TerminalViewModel> { viewModelFactory }

    // Lazy, so it is computed on first read in onViewCreated and then kept for this instance; a
    // recreated view reuses the same value.
    private val showIndicators: Boolean by lazy(TerminalValueProvider(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().titleView.maxLines = 1

        collectFlow(this, viewModel.periodState, TerminalCollector(this, null, 0))

        val model = viewModel
        val selectedInstrument = model.instrumentSelector.selectedInstrument
        // flowOn moves only the upstream mapping, transformLatest and distinctUntilChanged onto
        // lastSecondHit. TerminalCollector still runs in the collector's own context.
        collectFlow(
            this,
            MappedFlow(selectedInstrument, 7).transformLatest(TerminalTransform(null, model, 10)).distinctUntilChanged().flowOn(
                model.lastSecondHit,
            ),
            TerminalCollector(this, null, 1),
        )

        collectFlow(this, viewModel.instrumentName, FragmentCollector(this, null, 11))
        collectFlow(this, viewModel.firstSessionChartEntry, TerminalCollector(this, null, 2))

        // Visibility is decided once per view creation and is not updated by any collector here.
        requireBinding().indicatorsView.visibility = if (showIndicators) View.VISIBLE else View.GONE
        requireBinding().actionButton.setOnClickListener(TerminalClickListener(this, 0))
        requireBinding().titleView.setOnClickListener(TerminalClickListener(this, 1))
    }
}

/*
 * Shows the instrument strip for the terminal. Unlike the header fragments, its
 * CategoryFilterViewModel is scoped to this fragment, so the filter state is not shared. On each
 * view creation it sets the expanded flag from the orientation, hides the root while the filtered
 * list is empty, and reports global layout passes to the view model. The layout listener is added
 * when the view lifecycle starts and removed through a LifecycleActionObserver.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.TerminalInstrumentBinding
import app.wrapper.ObjectDelegate
import app.base3.MapViewModelFactory
import app.coroutines6.collectWhenStarted
import inflaters.BindingRegistry
import javax.inject.Inject
import com.miralio.terminal.connection.utils.InstrumentFormatter
import app.ui4.LifecycleActionObserver
import app.theme5.isPortraitFragment
import utils.doOnStart
import app.buffers.CategoryFilterViewModel
import views.setVisible

internal class InstrumentFragment : DaggerViewBindingFragment<TerminalInstrumentBinding>(
    // Inflaters are cached per binding class; the inflate method is looked up reflectively once.
    run {
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[TerminalInstrumentBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TerminalInstrumentBinding
        } else {
            val inflate = TerminalInstrumentBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            )
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, layoutInflater, parent, false) as TerminalInstrumentBinding
            }
            inflaters[TerminalInstrumentBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // The owner is the fragment itself, so each InstrumentFragment gets its own view model, which
    // survives configuration changes.
    private val viewModel: CategoryFilterViewModel by viewModels({ this }, factoryProducer = { this.viewModelFactory })

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var analytics: ObjectDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation, so rotating sets it to true in portrait and false in
        // landscape, whatever it was before.
        this.viewModel.expandedState.value = isPortraitFragment(this)

        // An empty list hides the strip; a list with one or more instruments shows it.
        this.collectWhenStarted(this.viewModel.filteredInstrumentsFlow) { instruments ->
            this.binding.root.setVisible(instruments.isNotEmpty())
        }

        // Held in one variable so the exact instance that was added can also be removed; a fresh
        // lambda would not match.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { this.viewModel.onLayoutChanged() }
        this.viewLifecycleOwner.lifecycle.doOnStart {
            this.binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
        // The observer registers itself on the lifecycle when created.
        LifecycleActionObserver(
            this.viewLifecycleOwner.lifecycle,
            { this.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) },
            2,
        )
    }
}

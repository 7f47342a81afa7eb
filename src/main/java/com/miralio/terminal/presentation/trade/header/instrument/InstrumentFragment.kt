/*
 * Shows the currently selected trading instrument as a flag icon plus its international symbol,
 * and can also show an indicator for open orders. Data flows from InstrumentViewModel.data into
 * renderInstrument. That method also restarts collection of the model's open-orders flow whenever
 * a new model arrives. The XML attribute read in onInflate decides whether the indicator is used,
 * and it is read before the view exists. In portrait, tapping the header opens the instruments
 * dialog, and a choice made there comes back through onInstrumentClick into the view model.
 */
package com.miralio.terminal.presentation.trade.header.instrument

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.isPortraitOrientation
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentTerminalInstrumentBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import com.miralio.terminal.connection.model.Instrument
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.InstrumentViewModel
import com.miralio.features.watchlist.api.listener.OnInstrumentClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class InstrumentFragment :
    DaggerViewBindingFragment<FragmentTerminalInstrumentBinding>(
        // Reflective inflater for the binding, cached per binding class
        Binding.inflaters.getOrPut(FragmentTerminalInstrumentBinding::class.java) {
            /**
             * getMethod needs exact parameter types, and Boolean::class.java is the primitive
             * boolean class, which matches inflate(LayoutInflater, ViewGroup, boolean).
             */
            val method = FragmentTerminalInstrumentBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            /**
             * The attach flag is always false, so the inflated root is returned without being
             * attached to the parent.
             */
            val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, layoutInflater, parent, false) as FragmentTerminalInstrumentBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> FragmentTerminalInstrumentBinding
    ),
    SharedElementProvider,
    OnInstrumentClickListener {

    // Orientation is read once, on first access, and then stays fixed for this fragment instance.
    private val isPortrait by lazy { isPortraitOrientation() }

    // Stays true unless the fragment is inflated from XML with showOrdersIndicator set.
    private var showOrdersIndicator = true

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<InstrumentViewModel> { factory }

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var instrumentFlagStateFactory: InstrumentFlagStateFactory

    // Holds the current hasOpenOrders collector so that each new data model replaces the old
    // collector instead of adding another one.
    private var ordersJob: Job? = null

    @Inject
    lateinit var router: TerminalRouter

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // The TypedArray is recycled right after the single boolean is read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.InstrumentFragment, 0, 0)
        showOrdersIndicator =
            a.getBoolean(R.styleable.InstrumentFragment_showOrdersIndicator, showOrdersIndicator)
        a.recycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchAndCollectInStarted(viewModel.data) { renderInstrument(it) }

        binding.arrowView.isVisible = isPortrait

        // In landscape the root gets no click listener and the arrow stays hidden.
        if (isPortrait) {
            binding.root.setOnClickListener {
                router.openInstrumentsDialog(childFragmentManager)
            }
        }
    }

    private fun renderInstrument(model: InstrumentViewModel.DataModel) {
        binding.symbolIconView.render(flagLoader, instrumentFlagStateFactory.create(model.instrument))
        binding.symbolView.text = model.instrument.international
        if (showOrdersIndicator) {
            // Without this cancel, collectors from earlier instruments would keep toggling the
            // indicator.
            ordersJob?.cancel()
            ordersJob = model.hasOpenOrders.onEach {
                // Emissions that arrive after the view is destroyed are skipped, so binding is
                // never touched without a view.
                if (view == null) return@onEach
                binding.orderCountView.isVisible = it
            }.launchIn(viewLifecycleScope)
        }
    }

    // Shared elements come from child fragments, not from this fragment's own views.
    override val sharedElements: List<Pair<View, String>>
        get() = childFragmentManager.findSharedElements()

    // The tab argument is ignored, and only the instrument is passed to the view model.
    override fun onInstrumentClick(instrument: Instrument, tab: String) {
        viewModel.setInstrument(instrument)
    }
}

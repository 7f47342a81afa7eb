/*
 * Shows a trading instrument's specification and its market open or closed state in a fragment
 * whose view binding is inflated through a reflective, cached inflater. After the view is created,
 * the fragment observes the view model's DataModel, and each emission calls bindInstrument. That
 * fills the spec fields and then calls bindMarketState. bindMarketState cancels any running timer
 * held in timerJob. It then shows either a live ticking label when the next market change is under
 * 24 hours away, or a fixed date and time. The flavor set decides whether the market block is
 * visible, and the config decides whether the swap rows are visible.
 */
package com.miralio.terminal.presentation.trade.instrument.spec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.stopWatch
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toNiceFormat
import com.miralio.core.utils.toPointFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentInstrumentSpecBinding
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.getSpreadUnit
import com.miralio.terminal.connection.utils.nextChangeTime
import com.miralio.terminal.di.Flavor
import com.miralio.features.terminal.impl.presentation.instrument.spec.viewmodels.DataModel
import com.miralio.features.terminal.impl.presentation.instrument.spec.viewmodels.InstrumentSpecViewModel
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.utils.getName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject

/**
 * Returns the cached inflater for [FragmentInstrumentSpecBinding], or looks up its static
 * `inflate(LayoutInflater, ViewGroup, boolean)` method reflectively and caches a new one.
 */
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentInstrumentSpecBinding {
    // The cache is keyed by the binding class, so only the first call does the reflective lookup;
    // later calls cast the stored lambda.
    val cached = Binding.inflaters[FragmentInstrumentSpecBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentInstrumentSpecBinding
    }
    val method = FragmentInstrumentSpecBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Passes false for attachToRoot, so the inflated view is not added to the group here.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentInstrumentSpecBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentInstrumentSpecBinding
    }
    Binding.inflaters[FragmentInstrumentSpecBinding::class.java] = inflater
    return inflater
}

/**
 * bindingInflater() runs on every construction, but after the first one it returns the cached
 * lambda.
 */
class InstrumentSpecFragment : DaggerViewBindingFragment<FragmentInstrumentSpecBinding>(bindingInflater()) {

    @Inject
    lateinit var config: TerminalConfig

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var flavor: HashSet<@JvmSuppressWildcards Flavor>

    /**
     * The factory is read lazily on first access, so it must be injected before onViewCreated
     * touches the view model.
     */
    private val viewModel by viewModels<InstrumentSpecViewModel> { factory }

    @Inject
    lateinit var router: TerminalRouter

    /**
     * Locale.ENGLISH keeps month names the same whatever the device locale is.
     */
    private val timeFormat = SimpleDateFormat("d MMM HH:mm", Locale.ENGLISH)

    /**
     * Holds the current ticking collection so the next bind can cancel it; it stays null until a
     * change under 24 hours away is bound.
     */
    private var timerJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer stops when the view is destroyed, and every
        // new DataModel rebinds all fields.
        viewModel.data.observe(viewLifecycleOwner, ::bindInstrument)

        // The market block is filled on every bind but is visible only for the PopupTerminal
        // flavor.
        binding.marketOpensView.setVisible(flavor.contains(Flavor.PopupTerminal))
        binding.swapLayout.visibility = if (config.hasSwap()) View.VISIBLE else View.GONE
    }

    private fun bindInstrument(data: DataModel) = with(binding) {
        minVolumeView.setText(data.instrument.volumeMin.toNiceFormat())
        maxVolumeView.setText(data.instrument.volumeMax.toNiceFormat())
        stepVolumeView.setText(data.instrument.volumeStep.toNiceFormat())
        contractSizeView.setText(data.instrument.contractSize.toNiceFormat())
        spreadUnitView.setText(data.instrument.getSpreadUnit(data.quote).getName(requireContext()))
        // Shows one tenth of the raw stop level, for example 25 becomes 2.5 before point
        // formatting.
        stopLevelView.setText((data.instrument.stopLevel / 10f).toPointFormat())
        swapLongView.text = data.instrument.swapLong.toString()
        swapShortView.text = data.instrument.swapShort.toString()

        // Compares exactly against 0.0, so any nonzero commission, however small, shows the row.
        commissionLayout.visibility = if (data.commission != 0.0) View.VISIBLE else View.GONE
        commissionLabelView.text = getString(R.string.instrument_spec_view_label_commission_per_lot, data.accountCurrency)
        commissionView.text = data.commission.toMoneyFormat()

        hedgedMarginView.text = data.instrument.hedgedMargin.toString()
        marginRateLongView.text = data.instrument.initialMarginRateBuy.toString()
        marginRateShortView.text = data.instrument.initialMarginRateSell.toString()

        bindMarketState(data)
    }

    private fun bindMarketState(data: DataModel) = with(binding) {

        // Without this, an earlier collector would keep writing stale countdown text into the same
        // view.
        timerJob?.cancel()

        // The listener is replaced on each bind so the dialog opens for the latest symbol.
        marketOpensView.setOnClickListener {
            router.openInstrumentScheduleDialog(childFragmentManager, data.instrument.symbol)
        }

        marketOpensLabelView.setText(
            getString(if (data.marketState.isOpen) { R.string.market_schedule_label_market_is_open } else { R.string.market_schedule_label_market_is_closed })
        )

        val changeTime = data.marketState.nextChangeTime()

        // A null change time hides the time view; only the open or closed label remains.
        if (changeTime == null) {

            marketOpensTimeView.gone()

        } else {

            marketOpensTimeView.visible()

            val time = Date(changeTime)

            val millisecondsToNow = time.millisecondsToNow()

            // 86,400,000 ms is 24 hours; for example, a change 90 minutes away is 5,400,000 ms,
            // which takes the ticking branch.
            if (millisecondsToNow < 86400000L) {

                val label = if (data.marketState.isOpen) {
                    R.string.market_schedule_label_market_closes_in
                } else {
                    R.string.market_schedule_label_market_opens_in
                }

                // Launched in the view lifecycle scope, so it also ends when the view is
                // destroyed.
                timerJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Integer division drops the partial second, so 5,400,999 ms starts from 5400.
                    stopWatch((millisecondsToNow / 1000L).toInt())
                        .collect {
                            // Each emitted value is formatted into the label captured when this
                            // bind chose between opens and closes.
                            binding.marketOpensTimeView.text = getString(label, fromSecondToTime(it))
                        }
                }

            } else {

                val label = if (data.marketState.isOpen) {
                    R.string.market_schedule_label_market_closes_at
                } else {
                    R.string.market_schedule_label_market_opens_at
                }

                // For changes 24 hours or more away, a fixed day, month and time is shown, and no
                // timer runs.
                marketOpensTimeView.text = getString(label, timeFormat.format(time))
            }
        }
    }

}

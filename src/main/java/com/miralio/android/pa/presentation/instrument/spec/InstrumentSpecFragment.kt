/*
 * Shows one instrument's trading specification and when its market next opens or closes. Each
 * instrument from the view model's LiveData goes through bindInstrument, which fills the text
 * views and then calls updateMarketSchedule. That method shows either a fixed date or a countdown
 * coroutine that keeps rewriting the same view. The binding is valid only between onCreateView and
 * onDestroyView, and at most one countdown job is kept.
 */
package com.miralio.android.pa.presentation.instrument.spec

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.instrument.Instrument
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Flavor
import unnamed.FragmentInstrumentSpecBinding
import unnamed.InstrumentSpecViewModel
import com.miralio.android.pa.navigation.Navigator
import unnamed.TradeUnit
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.format
import unnamed.formatPrice
import unnamed.marketSchedule
import com.miralio.android.uikit.utils.setVisible
import unnamed.ticks
import unnamed.toCountdownTimeLabel
import unnamed.toMillisecondsToKey
import unnamed.tradeUnit

class InstrumentSpecFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Only membership of Flavor.Kind.DETAILED is checked; it decides whether the description and
     * market schedule views are shown.
     */
    @Inject
    lateinit var flavor: HashSet<Flavor>

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws if read outside that
     * window.
     */
    private var binding: FragmentInstrumentSpecBinding? = null
    private val requireBinding: FragmentInstrumentSpecBinding
        get() = binding!!

    /**
     * Built by the injected factory and scoped to this fragment, so it survives view recreation
     * while the binding does not.
     */
    private val viewModel: InstrumentSpecViewModel by viewModels {
        factory
    }

    /**
     * Locale.ENGLISH keeps month abbreviations the same on every device locale, e.g. "5 Mar 14:30";
     * the time zone is still the device default.
     */
    private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.ENGLISH)

    /**
     * Holds the running countdown so a later bind can cancel it before starting another.
     */
    private var countdownJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInstrumentSpecBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so emissions stop with the view and a recreated view
        // subscribes again.
        viewModel.instrument.observe(viewLifecycleOwner) { instrument ->
            bindInstrument(instrument)
        }
        // Set once per view creation and independent of the instrument, so later binds never
        // change this visibility.
        requireBinding.descriptionView.setVisible(flavor.contains(Flavor.Kind.DETAILED))
        requireBinding.marketOpensView.setVisible(flavor.contains(Flavor.Kind.DETAILED))
    }

    private fun bindInstrument(instrument: Instrument) {
        requireBinding.descriptionView.text = instrument.description
        requireBinding.volumeMinView.text = instrument.volumeMin.format()
        requireBinding.volumeMaxView.text = instrument.volumeMax.format()
        requireBinding.volumeStepView.text = instrument.volumeStep.format()
        requireBinding.contractSizeView.text = instrument.contractSize.format()
        // The when is used as an expression with no else branch, so a new TradeUnit subtype must
        // be handled here before this compiles.
        requireBinding.tradeUnitView.text = when (val tradeUnit = instrument.tradeUnit) {
            TradeUnit.Points -> getString(R.string.instrument_spec_view_text_points)
            is TradeUnit.Named -> tradeUnit.label()
        }
        // The stop level is scaled before price formatting, e.g. 25 becomes 2.5.
        requireBinding.stopLevelView.text = (instrument.stopLevel / 10f).formatPrice()
        // Swap and margin values are shown with plain toString, without the format helpers used
        // for volumes.
        requireBinding.swapLongView.text = instrument.swapLong.toString()
        requireBinding.swapShortView.text = instrument.swapShort.toString()
        requireBinding.hedgedMarginView.text = instrument.hedgedMargin.toString()
        requireBinding.initialMarginBuyView.text = instrument.initialMarginRateBuy.toString()
        requireBinding.initialMarginSellView.text = instrument.initialMarginRateSell.toString()
        updateMarketSchedule(instrument)
    }

    @SuppressLint("SetTextI18n")
    private fun updateMarketSchedule(instrument: Instrument) {
        // Without this cancel, a second instrument emission would leave two coroutines writing
        // into marketOpensView.
        countdownJob?.cancel()
        val marketSchedule = instrument.marketSchedule()
        // The listener is replaced on every bind, so it always opens the most recently bound
        // symbol.
        requireBinding.marketOpensView.setOnClickListener {
            navigator.openInstrument(
                requireActivity(),
                instrument.symbol
            )
        }

        // Despite its name this is the resolved status text, used as the prefix of every schedule
        // label below.
        val labelRes = if (marketSchedule.isOpen()) {
            getString(R.string.market_schedule_label_market_is_open)
        } else {
            getString(R.string.market_schedule_label_market_is_closed)
        }
        val openTime = marketSchedule.openTime()
        val closeTime = marketSchedule.closeTime()
        // With either time missing, only the open or closed status is shown, and no countdown is
        // started.
        if (openTime == null || closeTime == null) {
            requireBinding.marketOpensView.text = labelRes
            return
        }
        // The target is the close time while the market is open, otherwise the open time.
        val key = if (marketSchedule.isOpen()) {
            closeTime
        } else {
            openTime
        }
        val date = Date(key)
        val millisecondsToKey = date.toMillisecondsToKey()
        // Less than a day away: show a live countdown instead of the date
        if (millisecondsToKey >= 86400000L) {
            val labelResId = if (marketSchedule.isOpen()) {
                R.string.market_schedule_label_market_closes_at
            } else {
                R.string.market_schedule_label_market_opens_at
            }
            val dateStr = getString(labelResId, dateFormat.format(date))
            requireBinding.marketOpensView.text = labelRes + ". " + dateStr
        } else {
            val labelResId = if (marketSchedule.isOpen()) {
                R.string.market_schedule_label_market_closes_in
            } else {
                R.string.market_schedule_label_market_opens_in
            }
            // Launched in the view lifecycle scope, so the coroutine ends with the view and
            // requireBinding stays non-null inside collect.
            countdownJob = viewLifecycleOwner.lifecycleScope.launch {
                // Integer division truncates, e.g. 90,500 ms gives 90 seconds.
                val secondsToKey = (millisecondsToKey / 1000).toInt()
                ticks(secondsToKey).collect { time ->
                    val dateStr = getString(labelResId, time.toCountdownTimeLabel())
                    requireBinding.marketOpensView.text = labelRes + ". " + dateStr
                }
            }
        }
    }
}

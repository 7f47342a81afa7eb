/*
 * Shows a detail card for one trading analytics item in the context of the current instrument, and
 * hides the whole fragment view unless three injected sources agree. Once the view is started,
 * onViewCreated combines the instrument, analytics and visibility streams. Each emission either
 * fills the card through bindAnalytics and shows the root view, or hides it. The binding exists
 * only between onCreateView and onDestroyView, and the collection runs in the view lifecycle's
 * scope.
 */
package com.miralio.android.pa.presentation.trade.terminal.analytics

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.TradingAnalytics
import com.miralio.android.pa.domain.model.direction
import com.miralio.android.pa.domain.model.opinion
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.instrument.Instrument
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlin.math.abs
import unnamed.AnalyticsContext
import unnamed.AnalyticsInfoContext
import androidx.core.content.ContextCompat
import unnamed.InstrumentContext
import unnamed.InstrumentType
import com.miralio.android.pa.navigation.Navigator
import unnamed.TerminalAnalyticsInfoBinding
import unnamed.asFlow
import unnamed.formatAmount
import unnamed.formatDate
import unnamed.formatInstrument
import com.miralio.android.uikit.utils.setVisible
import unnamed.type
import javax.inject.Inject

class TerminalAnalyticsInfoFragment : DaggerBaseFragment() {

    @Inject
    lateinit var analyticsContext: AnalyticsContext

    @Inject
    lateinit var instrumentContext: InstrumentContext

    @Inject
    lateinit var analyticsInfoContext: AnalyticsInfoContext

    @Inject
    lateinit var extraContext: Navigator

    private var _binding: TerminalAnalyticsInfoBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it may be touched only while
     * the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = TerminalAnalyticsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Sets each text field again on every call, so a later emission overwrites earlier values; the
     * description texts are left untouched when there is no preference, but their layout is
     * hidden.
     */
    private fun bindAnalytics(instrument: Instrument, analytics: TradingAnalytics) {
        binding.titleView.text = analytics.title.capitalize()
        binding.dateView.text = formatDate(analytics.date)

        val opinion = analytics.opinion

        if (opinion != null) {
            binding.directionView.text = opinion.direction
        } else {
            binding.directionView.text = ""
        }

        // The sign of the opinion picks the tint: negative is red, positive is green, and null or
        // zero is grey; for example, an opinion of -2 gives red.
        binding.directionView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
            when {
                opinion != null && opinion < 0 -> R.color.red_d84027
                opinion != null && opinion > 0 -> R.color.green
                else -> R.color.grey_c7c7cc
            }))

        // Pips are used only for Forex items with a nonzero pips1; a Forex item whose pips1 is 0
        // falls back to the absolute amounts below.
        val isPipsInstrument = instrument.type == InstrumentType.Forex && analytics.movements.pips1 != 0L

        val movements = analytics.movements

        if (isPipsInstrument) {
            binding.instrumentView.setVisible(true)

            // A negative pips1 selects the fall header, and zero or positive selects rise.
            // Magnitudes are passed as absolute values, so only the header carries the direction:
            // pips1 -35 and pips2 -70 give the fall header with "35" and "70".
            val movementTitleTextRes =
                if (movements.pips1 < 0) {
                    R.string.trading_analytics_details_view_header_fall
                } else {
                    R.string.trading_analytics_details_view_header_rise
                }

            binding.instrumentView.text = getString(movementTitleTextRes, formatInstrument(instrument),
                abs(movements.pips1).toString(), abs(movements.pips2).toString(),
                getString(R.string.trading_analytics_details_view_label_pips))

        } else {
            // Hidden when absolute1 is exactly zero, although its text is still set below.
            binding.instrumentView.setVisible(movements.absolute1 != 0.0)
            val movementTitleTextRes =
                if (movements.absolute1 < 0) {
                    R.string.trading_analytics_details_view_header_fall
                } else {
                    R.string.trading_analytics_details_view_header_rise
                }

            // The unit is the analytics currency, or the instrument's quote currency when that is
            // null.
            binding.instrumentView.text =
                getString(movementTitleTextRes, formatInstrument(instrument),
                    abs(movements.absolute1).formatAmount(),
                    abs(movements.absolute2).formatAmount(),
                    analytics.currency ?: instrument.quoteCurrency)
        }

        val preference = analytics.body?.ourPreference

        binding.descriptionLayout.setVisible(preference != null)

        if (preference != null) {
            binding.descriptionTitleView.text = preference.title
            binding.descriptionTextView.text = preference.text
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted suspends this collection while the view is below STARTED, so binding
        // never runs on a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The view is shown only while enabled and both instrument and analytics are available
            combine(instrumentContext.observeInstrument().asFlow(),
                analyticsContext.observeAnalytics().asFlow(),
                analyticsInfoContext.observeVisibility().asFlow()) { instrument, analytics, info ->
                if (info.value == true && analytics.isPresent() && instrument.isPresent()) {
                    // Only a visibility value that is exactly true shows the card; null or false
                    // hides it, as does an absent instrument or analytics.
                    bindAnalytics(instrument.get(), analytics.get())
                    // The root view is made visible only after binding, so a newly shown card
                    // already holds the current item.
                    view.setVisible(true)
                } else {
                    view.setVisible(false)
                }
            }.collect()
        }
    }
}

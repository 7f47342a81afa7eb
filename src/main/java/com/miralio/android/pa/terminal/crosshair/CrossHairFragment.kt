/*
 * Displays the crosshair quote's open, high, low, close, date and change values in either a candle
 * layout or a line layout. onCreateView inflates the binding, and onViewCreated subscribes to the
 * view model's crossHairQuote. Each emission is unwrapped with orNull and passed to
 * onQuoteUpdated, which picks the visible layout and fills both layouts' texts. The binding is
 * only valid from onCreateView until onDestroyView clears it.
 */
package com.miralio.android.pa.terminal.crosshair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ChartType
import androidx.core.content.ContextCompat
import unnamed.CrossHairBinding
import unnamed.CrossHairViewModel
import unnamed.FragmentViewModels
import com.miralio.android.pa.navigation.Navigator
import unnamed.Quote
import unnamed.SettingsStore
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils

class CrossHairFragment : DaggerBaseFragment() {
    @Inject
    lateinit var factory: ViewModelFactory
    private var _binding: CrossHairBinding? = null
    /**
     * Created lazily on first access, which happens in onViewCreated, so the injected factory must
     * already be set by then.
     */
    private val viewModel: CrossHairViewModel by FragmentViewModels.createViewModelLazy(
        this,
        CrossHairViewModel::class,
        { viewModelStore },
        { factory }
    )
    /**
     * Formats dates with the default locale's short date and short time styles.
     */
    private val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
    /**
     * Defaults to Float.toString, so a price of 1.2f is shown as "1.2" with no fixed number of
     * decimals.
     */
    private var priceFormatter: (Float) -> String = { it.toString() }

    @Inject
    lateinit var settingsStore: SettingsStore

    @Inject
    lateinit var timeProvider: Navigator

    @Inject
    lateinit var resourceProvider: AccountModel

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: CrossHairBinding
        get() = _binding!!

    private fun onQuoteUpdated(quote: Quote?) {
        // A null quote hides both layouts, because both this value and the line check below become
        // false.
        val isHighLowRequired = quote != null && quote.chartType != ChartType.LINE
        ViewUtils.setVisible(view = binding.candleLayout.layoutCandleView, visible = isHighLowRequired)
        ViewUtils.setVisible(view = binding.lineLayout.layoutCandleLineView, visible = quote?.chartType == ChartType.LINE)
        quote?.let {
            binding.candleLayout.highValue.text = priceFormatter(it.candle.high)
            binding.candleLayout.lowValue.text = priceFormatter(it.candle.low)
            binding.candleLayout.closeValue.text = priceFormatter(it.candle.close)
            binding.candleLayout.openValue.text = priceFormatter(it.candle.open)
            // The line layout uses the candle open as its single price.
            binding.lineLayout.priceValue.text = priceFormatter(it.candle.open)
            val date = Date(it.candle.time)
            binding.candleLayout.dateValue.text = dateFormat.format(date)
            binding.lineLayout.dateValue.text = dateFormat.format(date)
            // Change is bid minus open, so it is positive when bid is above open. With open 1.2000
            // and bid 1.1950, change is -0.005 and percentage is about -0.42.
            val change = it.tick.bid.toFloat() - it.candle.open
            // Float division, so an open of 0 gives Infinity or NaN rather than throwing.
            val percentage = change / it.candle.open * 100
            // A change of -0.005 with percentage -0.4166 becomes "-0.005 (-0.42%)", and "%.2f"
            // uses the default locale.
            val changeText = "${priceFormatter(change)} (${"%.2f".format(percentage)}%)"
            // A change of exactly zero counts as a gain and takes the c_success colour; only
            // negative changes turn white.
            if (change >= 0) {
                binding.candleLayout.changeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_success))
                binding.lineLayout.changeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_success))
            } else {
                binding.candleLayout.changeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.lineLayout.changeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            binding.candleLayout.changeValue.text = changeText
            binding.lineLayout.changeValue.text = changeText
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this._binding = CrossHairBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // onQuoteUpdated never runs while _binding is null.
        viewModel.crossHairQuote.observe(viewLifecycleOwner) { onQuoteUpdated(it.orNull()) }
    }
}

/*
 * Shows a bottom sheet with an instrument's bid/ask price and its change against a previous price
 * and against the open price. Injector fills the injected fields in onAttach, and the dialog style
 * is set in onCreate. After the view is created, each InstrumentPrice emitted by the view model
 * rewrites the text views through the binding.
 */
package com.miralio.android.pa.presentation.instrument.overview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.Injector
import unnamed.InstrumentOverviewBinding
import unnamed.InstrumentOverviewViewModel
import unnamed.InstrumentPrice
import unnamed.ScreenRouter
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.formatPercent
import unnamed.formatPrice

class InstrumentOverviewFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var tracker: ScreenRouter

    private var _binding: InstrumentOverviewBinding? = null
    private val binding: InstrumentOverviewBinding
        get() = _binding!!

    private val viewModel: InstrumentOverviewViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read in onViewCreated, because the lazy viewModels
        // delegate reads factory at that moment.
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a DialogFragment applies its style when it builds the dialog, which
        // happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InstrumentOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        viewModel.price().observe(viewLifecycleOwner) { onPriceUpdated(it) }

    }

    private fun onPriceUpdated(price: InstrumentPrice) {
        // Bid and ask are each formatted with the instrument's digits and joined with a slash.
        binding.priceView.text = "${formatPrice(price.quote().bid, price.digits())}/${formatPrice(price.quote().ask, price.digits())}"

        val prevPrice = price.previousPrice()
        if (prevPrice != null) {
            binding.changeView.text = formatPrice(price.quote().bid - prevPrice, price.digits())
            // This is the relative change as a fraction. For example, a bid of 1.1050 against a
            // previous 1.1000 gives 0.0050 / 1.1000 ≈ 0.004545, which is passed on as about 0.4545
            // percent.
            val change = (price.quote().bid - prevPrice) / prevPrice
            binding.changePercentView.text = formatPercent(change * 100, requireContext())
        } else {
            // Without a previous price, only the absolute change shows a dash, and the percent
            // view keeps whatever text it already had.
            binding.changeView.text = "-"
        }

        val openPrice = price.openPrice()
        if (openPrice != null) {
            binding.openChangeView.text = formatPrice(price.quote().bid - openPrice, price.digits())
            // Same computation as for the previous price, but against the open price. The null
            // case likewise leaves the open percent view untouched.
            val change = (price.quote().bid - openPrice) / openPrice
            binding.openChangePercentView.text = formatPercent(change * 100, requireContext())
        } else {
            binding.openChangeView.text = "-"
        }
    }
}

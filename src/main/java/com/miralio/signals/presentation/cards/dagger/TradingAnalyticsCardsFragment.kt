package com.miralio.signals.presentation.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.isDarkThemeOn
import com.miralio.features.signals.impl.databinding.FragmentTradingAnalyticsCardsBinding
import com.miralio.signals.presentation.navigation.SignalsRouter
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject

/**
 * A horizontal row of trading analytics cards; a tap opens the article (or offers a new account).
 */
class TradingAnalyticsCardsFragment :
    DaggerViewBindingFragment<FragmentTradingAnalyticsCardsBinding>(FragmentTradingAnalyticsCardsBinding::inflate) {

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: SignalsRouter

    private val viewModel: TradingAnalyticsCardsViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val delegate = TradingAnalyticsCardsDelegate(instrumentFormatter, requireActivity().isDarkThemeOn())
        delegate.clickListener = { analytics ->
            router.toSignalDetailsOrShowCreateNewAccount(requireActivity(), analytics.id)
        }
        binding.listView.addDelegate(delegate)
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        viewModel.data.observe(viewLifecycleOwner) { items ->
            binding.listView.reset(items)
            binding.emptyView.setVisible(items.isEmpty())
        }
    }
}

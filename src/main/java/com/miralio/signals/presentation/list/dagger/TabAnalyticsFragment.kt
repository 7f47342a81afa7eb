package com.miralio.signals.presentation.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.signals.impl.databinding.FragmentTabAnalyticsBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The analytics tab: favourites or all instruments, with the list of analytics below.
 */
class TabAnalyticsFragment :
    DaggerViewBindingFragment<FragmentTabAnalyticsBinding>(FragmentTabAnalyticsBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: TabAnalyticsViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the child fragment manager restores the list itself.
        if (childFragmentManager.findFragmentById(binding.analyticsFragment.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.analyticsFragment.id, TradingAnalyticsListFragment())
                .commit()
        }

        binding.tabLayout.onGroupListener = { group -> viewModel.setGroup(group) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.firstSelectedTabIndexFlow.collect { index -> binding.tabLayout.getTabAt(index)?.select() }
        }

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status !is ViewStatus.Loading) binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}

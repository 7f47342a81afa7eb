/*
 * Shows an analytics screen with tabs and pull-to-refresh, passing refresh requests and tab group
 * changes to the view model. The view model's status stops the refresh spinner, and its flow picks
 * the first selected tab. The binding inflater is found by reflection once and then reused from
 * the shared Binding.inflaters map.
 */
package com.miralio.android.pa.presentation.tabs.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.databinding.FragmentTabAnalyticsBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.tabs
import com.miralio.signals.presentation.list.TabAnalyticsViewModel
import java.lang.reflect.Method
import javax.inject.Inject

class TabAnalyticsFragment :
    DaggerViewBindingFragment<FragmentTabAnalyticsBinding>(
        // Inflaters are cached per binding class; a missing one is built from the static inflate method
        Binding.inflaters[FragmentTabAnalyticsBinding::class.java]?.let {
            /**
             * The cached value's type does not carry this binding type, so it is cast back to the
             * inflate function.
             */
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> FragmentTabAnalyticsBinding
        } ?: run {
            // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) method.
            val method: Method = FragmentTabAnalyticsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Always passes false for attachToParent, so the fragment framework attaches the
            // returned view itself.
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentTabAnalyticsBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as FragmentTabAnalyticsBinding
            }
            // Caching the function lets later instances skip the reflective lookup.
            Binding.inflaters[FragmentTabAnalyticsBinding::class.java] = inflate
            inflate
        }
    ) {
    @Inject
    lateinit var factory: ViewModelFactory

    // The factory must be injected before the view model is first used.
    private val viewModel by viewModels<TabAnalyticsViewModel> { factory }

    // Error and Idle both end the spinner; any other status leaves it as it is.
    private fun onStatus(status: ViewStatus) {
        if (status is ViewStatus.Error) {
            binding.swipeRefreshLayout.isRefreshing = false
        } else if (status is ViewStatus.Idle) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.status.observe(viewLifecycleOwner) { status ->
            onStatus(status!!)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // An index past the existing tabs is ignored; with three tabs, index 3 returns without
        // selecting.
        launchAndCollectInStarted(viewModel.firstSelectedTabIndexFlow) { idx ->
            val tabs = binding.tabLayout.tabs()
            if (tabs.size <= idx) return@launchAndCollectInStarted
            binding.tabLayout.selectTab(tabs[idx])
        }

        binding.tabLayout.onGroupListener = {
            viewModel.setGroup(it)
        }
    }
}

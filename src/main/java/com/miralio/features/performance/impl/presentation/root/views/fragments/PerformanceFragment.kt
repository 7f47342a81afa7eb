package com.miralio.features.performance.impl.presentation.root.views.fragments

import presentation.tabs.FragmentTabsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.google.android.material.appbar.AppBarLayout
import app.ui.performance.FragmentPerformanceBinding
import factory.ViewModelFactory
import flows.collectLatestWhenStarted
import flows.launchAndCollectWhenCreated
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import presentation.PerformanceTabControllerImpl
import presentation.PerformanceViewModel
import performance.ui.PerformanceTab

class PerformanceFragment :
    DaggerViewBindingFragment<FragmentPerformanceBinding>(
        // Reuses the cached inflater of the binding class or builds one through reflection
        run {
            val inflaters = Binding.inflaters
            val cached = inflaters[FragmentPerformanceBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> FragmentPerformanceBinding
            } else {
                val method = FragmentPerformanceBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflate: (LayoutInflater, ViewGroup?) -> FragmentPerformanceBinding = { layoutInflater, parent ->
                    method.invoke(null, layoutInflater, parent, false) as FragmentPerformanceBinding
                }
                inflaters[FragmentPerformanceBinding::class.java] = inflate
                inflate
            }
        },
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var performanceTabControllerImpl: PerformanceTabControllerImpl

    @Inject
    lateinit var initialTab: PerformanceTab

    private val viewModel by viewModels<PerformanceViewModel> { viewModelFactory }

    fun selectTab(adapter: FragmentTabsAdapter, tab: PerformanceTab) {
        val fragment = when (tab) {
            PerformanceTab.Summary -> PerformanceSummaryFragment::class.java
            PerformanceTab.Benefits -> PerformanceTradingSavingsFragment::class.java
            PerformanceTab.DividendInfo -> PerformanceDividendsFragment::class.java
        }
        // A tab that is not in the adapter's current list is ignored and leaves the pager where it
        // is.
        val index = adapter.fragmentClasses.indexOf(fragment).takeIf { it != -1 }
        if (index != null) {
            requireBinding().viewPager.setCurrentItem(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = requireBinding().root
        var topInsetApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(root) { insetsView, windowInsets ->
            if (!topInsetApplied) {
                topInsetApplied = true
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                insetsView.updatePadding(top = insetsView.paddingTop + insets.top)
            }
            windowInsets
        }

        val tabs = viewModel.state.map { it.tabs }
        val lifecycleOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                // Every emission installs a new adapter, which rebuilds the pages. Collection runs
                // only while the view is at least STARTED.
                tabs.collect { fragmentClasses ->
                    requireBinding().viewPager.adapter = FragmentTabsAdapter(this@PerformanceFragment, fragmentClasses)
                }
            }
        }

        launchAndCollectWhenCreated(viewModel.hideBalanceContext.isShow.asStateFlow()) { isShow ->
            requireBinding().toolBar.setViewState {
                // Only the action's visibility follows isShow. Its style is kept, and a toolbar
                // without an action stays unchanged.
                it.copy(action = it.action?.retainActionStyleOf(isVisible = isShow))
            }
        }

        // A tab request that arrives before any adapter is set is dropped, not queued.
        collectLatestWhenStarted(performanceTabControllerImpl.uiState) {
            (requireBinding().viewPager.adapter as? FragmentTabsAdapter)?.let { adapter ->
                selectTab(adapter, it.id)
            }
        }

        val appbar = requireBinding().appbar
        val collapsedViews = listOf(requireBinding().toolBar.getTitleView())
        val expandedViews = listOf(requireBinding().expandedTitle)
        appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val range = appBarLayout.totalScrollRange
                // The fraction runs from 0 when fully expanded to 1 when collapsed. For example,
                // an offset of -60 with a range of 120 gives 0.5, so both titles are half visible.
                // A range of 0 returns 0 to avoid dividing by zero.
                val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
                collapsedViews.forEach { it.alpha = fraction }
                expandedViews.forEach { it.alpha = 1f - fraction }
            },
        )
    }

    enum class Tab {
        SUMMARY,
        BENEFITS,
    }
}

/*
 * Hosts the performance screen: a collapsing app bar above a tab layout and a view pager whose
 * pages come from the view model's tabs flow. Each tabs emission replaces the pager adapter and
 * rebinds the tab layout through a fresh mediator. Tab requests, both external selectTab calls and
 * the controller's own, flow through performanceTabControllerImpl.tabFlow and apply only to the
 * current adapter. hideContentFlow toggles the toolbar's first action view, and the app bar offset
 * cross-fades the two titles.
 */
package com.miralio.features.performance.impl.presentation.root.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.performance.FragmentPerformanceBinding
import com.miralio.features.performance.impl.domain.configs.PerformanceConfig
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceTabControllerImpl
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel
import com.miralio.features.performance.impl.presentation.root.views.adapters.PerformanceViewPagerAdapter
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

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
                // The static inflate method is wrapped with attachToParent fixed to false and
                // stored in the shared map for later instances.
                val method = FragmentPerformanceBinding::class.java.getMethod(
                    "inflate",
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
    lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var router: PerformanceRouter

    @Inject
    internal lateinit var config: PerformanceConfig

    @Inject
    lateinit var performanceTabControllerImpl: PerformanceTabControllerImpl

    // Created lazily from the injected factory, so it must not be touched before injection fills
    // factory.
    private val viewModel by viewModels<PerformanceViewModel> { factory }

    /**
     * Goes through the tab controller, so the request is handled like the controller's own and is
     * dropped while no adapter is set.
     */
    fun selectTab(tab: Tab) {
        performanceTabControllerImpl.tabFlow.tryEmit(tab)
    }

    internal fun selectTab(adapter: PerformanceViewPagerAdapter, tab: Tab) {
        val fragment = when (tab) {
            Tab.SUMMARY -> PerformanceSummaryFragment::class.java
            Tab.BENEFITS -> PerformanceTradingSavingsFragment::class.java
            Tab.DIVIDEND_INFO -> PerformanceDividendsFragment::class.java
        }
        // getPosition answers -1 when the current pages lack that fragment class; takeIf turns
        // that into null, and the pager stays where it is.
        val index = adapter.getPosition(fragment).takeIf { it != -1 }
        if (index != null) {
            requireBinding().viewPager.setCurrentItem(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = requireBinding().root
        // Local to this view, so it resets when the view is recreated; without it each insets
        // dispatch would add the status bar height again: padding 0 and inset 24 give 24 once,
        // then stay 24.
        var topInsetApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(root) { insetsView, windowInsets ->
            if (!topInsetApplied) {
                topInsetApplied = true
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                insetsView.updatePadding(top = insetsView.paddingTop + insets.top)
            }
            windowInsets
        }

        val tabs = viewModel.tabsFlow
        val lifecycleOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Outlives single emissions and lifecycle restarts, so the previous adapter's mediator can
        // be detached before the next one attaches.
        var mediator: TabLayoutMediator? = null
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                // Every emission installs a new adapter, which rebuilds the pages. Collection runs
                // only while the view is at least STARTED, and starts again (the last tabs again)
                // each time it is: the last adapter's mediator is detached first.
                tabs.collect { tabsModel ->
                    val adapter = PerformanceViewPagerAdapter(this@PerformanceFragment, tabsModel)
                    mediator?.detach()
                    requireBinding().viewPager.adapter = adapter
                    // With autoRefresh false the mediator does not follow adapter data changes,
                    // which suits a new adapter per emission; with smoothScroll false, tab clicks
                    // switch pages without animation.
                    mediator = TabLayoutMediator(requireBinding().tabLayout, requireBinding().viewPager, false, false) { tab, position ->
                        tab.text = getString(adapter.getTitleByPosition(position))
                    }.also { it.attach() }
                }
            }
        }

        launchAndCollectInCreated(viewModel.hideContentFlow) { isShow ->
            requireBinding().toolbarView.run {
                // Only the first action view is toggled, and the count check skips a toolbar
                // without any.
                if (actionViewCount > 0) getActionView(0).isVisible = isShow
            }
        }

        // Requests are applied only while STARTED, to whatever adapter is installed at that
        // moment.
        launchAndCollectInStarted(performanceTabControllerImpl.tabFlow) {
            (requireBinding().viewPager.adapter as? PerformanceViewPagerAdapter)?.let { adapter ->
                selectTab(adapter, it)
            }
        }

        val appbar = requireBinding().appBar
        val collapsedViews = listOf(requireBinding().toolbarView.getTitleView())
        val expandedViews = listOf(requireBinding().title)
        appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val range = appBarLayout.totalScrollRange
                // fraction runs from 0 when expanded to 1 when fully collapsed: with range 200 and
                // offset -50 it is 0.25, so the toolbar title shows at alpha 0.25 and the large
                // title at 0.75; a zero range would otherwise divide by zero.
                val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
                collapsedViews.forEach { it.alpha = fraction }
                expandedViews.forEach { it.alpha = 1f - fraction }
            },
        )
    }

    // Declaration order sets no page positions; the adapter decides them, and selectTab finds them
    // by fragment class.
    enum class Tab {
        SUMMARY,
        BENEFITS,
        DIVIDEND_INFO,
    }
}

/*
 * Builds the instrument info screen from up to three embedded sections: news, economic calendar
 * and analytics. Each section is turned on or off by its own flag in TerminalConfig. For an
 * enabled section, the screen puts the child fragment into its container and watches the matching
 * view model state. The caption and panel appear only once that state is idle with at least one
 * item, and tapping the caption expands or collapses the panel. The view binding comes from a
 * reflective inflater that the companion caches in Binding.inflaters.
 */
package com.miralio.terminal.presentation.trade.instrument.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.setVisible
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.replaceFragment
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentInstrumentInfoBinding
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels.InstrumentInfoViewModel
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import javax.inject.Inject

/**
 * bindingInflater() lives in the companion, so it can be called while the superclass constructor
 * argument is evaluated, before any instance state exists.
 */
class InstrumentInfoFragment : DaggerViewBindingFragment<FragmentInstrumentInfoBinding>(bindingInflater()) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var config: TerminalConfig

    /**
     * The viewModels delegate is lazy, so factory is first read when viewModel is accessed in
     * onViewCreated.
     */
    private val viewModel: InstrumentInfoViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three sections follow this same pattern. When a flag is off, the section is hidden
        // at once and no child fragment, observer or click listener is added for it.
        if (config.isNewsEnabled) {
            replaceFragment(
                containerViewId = R.id.newsContainer,
                fragment = NewsFragment()
            )
            // Only Idle states change visibility. For example, Idle with items 0 hides the section
            // and Idle with items 3 shows it, while any other status leaves the current visibility
            // as it is.
            viewModel.newsState.observe(viewLifecycleOwner) { state ->
                if (state is ViewStatus.Idle) setNewsVisible(state.items > 0)
            }
            binding.newsCaptionView.setOnClickListener { binding.newsExpandablePanel.toggle() }
        } else setNewsVisible(visible = false)

        if (config.isEconomicCalendarEnabled) {
            replaceFragment(
                containerViewId = R.id.calendarContainer,
                fragment = CalendarFragment()
            )
            viewModel.calendarState.observe(viewLifecycleOwner) { state ->
                if (state is ViewStatus.Idle) setCalendarVisible(state.items > 0)
            }
            binding.calendarCaptionView.setOnClickListener { binding.calendarExpandablePanel.toggle() }
        } else setCalendarVisible(visible = false)

        if (config.isAnalyticsEnabled) {
            replaceFragment(
                containerViewId = R.id.signalContainer,
                fragment = TradingAnalyticsSymbolListFragment()
            )
            viewModel.analyticsState.observe(viewLifecycleOwner) { state ->
                if (state is ViewStatus.Idle) setSignalVisible(state.items > 0)
            }
            binding.signalCaptionView.setOnClickListener { binding.signalExpandablePanel.toggle() }
        } else setSignalVisible(visible = false)
    }

    /**
     * The caption and panel are always shown or hidden together, so an empty section never leaves
     * a stray header behind.
     */
    private fun setNewsVisible(visible: Boolean) {
        binding.newsCaptionView.setVisible(visible)
        binding.newsExpandablePanel.setVisible(visible)
    }

    private fun setCalendarVisible(visible: Boolean) {
        binding.calendarCaptionView.setVisible(visible)
        binding.calendarExpandablePanel.setVisible(visible)
    }

    private fun setSignalVisible(visible: Boolean) {
        binding.signalCaptionView.setVisible(visible)
        binding.signalExpandablePanel.setVisible(visible)
    }

    companion object {
        // Reuses the cached inflater for the binding class or creates one from its static inflate method
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentInstrumentInfoBinding {
            val bindingClass = FragmentInstrumentInfoBinding::class.java
            // The cache is keyed by binding class. On a miss, the static inflate(LayoutInflater,
            // ViewGroup, boolean) is looked up by reflection and stored, so later calls skip
            // getMethod, which throws NoSuchMethodException if no such method exists.
            val inflater = Binding.inflaters[bindingClass] ?: InstrumentInfoInflater(
                bindingClass.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
            ).also { Binding.inflaters[bindingClass] = it }
            // The arguments of a function type are erased at runtime, so this cast cannot be
            // checked. It relies on the cached entry returning FragmentInstrumentInfoBinding.
            @Suppress("UNCHECKED_CAST")
            return inflater as (LayoutInflater, ViewGroup?) -> FragmentInstrumentInfoBinding
        }
    }
}

/*
 * Builds an instrument info screen from up to three collapsible sections: news, calendar and
 * signals. Each section is switched on by its own AppConfig flag. For an enabled section, the
 * fragment hosts a child fragment in that section's container, observes the matching view-model
 * state and wires the caption click to the section's expandable panel. A disabled section has its
 * caption and panel hidden straight away. All view access goes through the binding, which exists
 * only between onCreateView and onDestroyView.
 */
package com.miralio.android.pa.presentation.instrument.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.analytics.symbol.TradingAnalyticsSymbolListFragment
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.presentation.calendar.CalendarFragment
import com.miralio.android.pa.presentation.news.list.NewsFragment
import javax.inject.Inject
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import unnamed.AppConfig
import unnamed.FragmentNavigator
import unnamed.InstrumentInfoBinding
import unnamed.InstrumentInfoViewModel
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.android.uikit.utils.setVisible

class InstrumentInfoFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var dependency: Navigator

    @Inject
    lateinit var config: AppConfig

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var _binding: InstrumentInfoBinding? = null

    /**
     * Throws if read outside the view's lifetime. The observers below use viewLifecycleOwner and
     * the click listeners live on the bound views, so both only run while the binding is set.
     */
    private val binding: InstrumentInfoBinding
        get() = _binding!!


    /**
     * Created lazily on first access in onViewCreated, so the injected factory must already be set
     * by then.
     */
    private val viewModel: InstrumentInfoViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InstrumentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler discards every value, but having an observer still keeps this LiveData
        // active for as long as the view lives.
        viewModel.generalState().observe(viewLifecycleOwner, ::ignoreState)


        // News
        if (config.newsEnabled()) {
            FragmentNavigator.add(this, R.id.newsContainer, NewsFragment())
            viewModel.newsState().observe(viewLifecycleOwner) { onNewsStateChanged(it) }
            binding.newsCaptionView.setOnClickListener(::onNewsCaptionClicked)
        } else {
            setNewsVisible(false)
        }

        // Calendar
        if (config.calendarEnabled()) {
            FragmentNavigator.add(this, R.id.calendarContainer, CalendarFragment())
            viewModel.calendarState().observe(viewLifecycleOwner) { onCalendarStateChanged(it) }
            binding.calendarCaptionView.setOnClickListener(::onCalendarCaptionClicked)
        } else {
            setCalendarVisible(false)
        }

        if (config.signalEnabled()) {
            FragmentNavigator.add(this, R.id.signalContainer, TradingAnalyticsSymbolListFragment())
            viewModel.signalState().observe(viewLifecycleOwner) { onSignalStateChanged(it) }
            binding.signalCaptionView.setOnClickListener(::onSignalCaptionClicked)
        } else {
            setSignalVisible(false)
        }
    }

    private fun ignoreState(m: CalendarLoadState) {

    }

    private fun onNewsStateChanged(m: CalendarLoadState) {
        // Only a success state changes visibility. A count of 3 shows the caption and panel, a
        // count of 0 hides both, and any other state leaves them as they were.
        if (m is CalendarLoadSuccess) {
            setNewsVisible(m.count > 0)
        }
    }

    private fun onNewsCaptionClicked(view: View) {
        binding.newsExpandablePanel.f()
    }

    private fun onCalendarStateChanged(m: CalendarLoadState) {
        if (m is CalendarLoadSuccess) {
            setCalendarVisible(m.count > 0)
        }
    }

    private fun onCalendarCaptionClicked(view: View) {
        binding.calendarExpandablePanel.f()
    }

    /**
     * Signals reuse the calendar load state type and the same count > 0 rule as news and calendar.
     */
    private fun onSignalStateChanged(m: CalendarLoadState) {
        if (m is CalendarLoadSuccess) {
            setSignalVisible(m.count > 0)
        }
    }

    private fun onSignalCaptionClicked(view: View) {
        binding.signalExpandablePanel.f()
    }


    /**
     * The caption and panel are toggled together, so a disabled or empty section hides its header
     * along with its content.
     */
    private fun setCalendarVisible(visible: Boolean) {
        binding.calendarCaptionView.setVisible(visible)
        binding.calendarExpandablePanel.setVisible(visible)
    }

    private fun setNewsVisible(visible: Boolean) {
        binding.newsCaptionView.setVisible(visible)
        binding.newsExpandablePanel.setVisible(visible)
    }

    private fun setSignalVisible(visible: Boolean) {
        binding.signalCaptionView.setVisible(visible)
        binding.signalExpandablePanel.setVisible(visible)
    }
}

/*
 * Shows trading analytics for an instrument in three time frames: intraday, short term and medium
 * term. Each frame's button is enabled, and its opinion text filled, only when the list holds an
 * entry for that frame. Selecting an entry activates the matching button and passes the entry's id
 * to AnalyticsPresenter. The list's first entry is selected by default, and an empty list gives a
 * short toast instead. The info icon flips a flag kept in AnalyticsInfoContext, and layoutMode
 * picks between the old-terminal layout and the modal layout.
 */
package com.miralio.android.pa.terminal.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_analytics.*
import unnamed.AnalyticsFormatter
import unnamed.AnalyticsInfoContext
import unnamed.AnalyticsPresenter
import unnamed.AnalyticsView
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.LayoutMode
import com.miralio.android.pa.navigation.Navigator

class AnalyticFragment : DaggerBaseFragment(), AnalyticsView {
    @Inject
    lateinit var presenter: AnalyticsPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsInfoContext: AnalyticsInfoContext

    @Inject
    lateinit var layoutMode: LayoutMode

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // OLD_TERMINAL uses fragment_analytics, and any other mode uses fragment_analytics_modal.
        return inflater.inflate(if (layoutMode == LayoutMode.OLD_TERMINAL) R.layout.fragment_analytics else R.layout.fragment_analytics_modal, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        infoIconView.setOnClickListener(this::toggleInfo)

        presenter.attach(this)
    }

    override fun showAnalytics(
            instrument: Instrument,
            analytics: List<TradingAnalytics>
    ) {
        // Only the first INTRADAY entry is used and later duplicates are ignored. When there is
        // none, the button is disabled and the text is set to null, which clears it.
        val dailyForecast = analytics.firstOrNull { it.timeFrame == TimeFrame.INTRADAY }
        dForecastView.isEnabled = dailyForecast != null
        dOpinionView.text = dailyForecast?.let { AnalyticsFormatter.format(it) }
        // The listener is set even when the forecast is null, and the click handler then does
        // nothing.
        dForecastView.setOnClickListener { onDailyForecastClicked(dailyForecast, it) }

        val shortTerm = analytics.firstOrNull { it.timeFrame == TimeFrame.ST }
        stForecastView.isEnabled = shortTerm != null
        stOpinionView.text = shortTerm?.let { AnalyticsFormatter.format(it) }
        stForecastView.setOnClickListener { onShortTermClicked(shortTerm, it) }

        val mediumTerm = analytics.firstOrNull { it.timeFrame == TimeFrame.MT }
        mtForecastView.isEnabled = mediumTerm != null
        mtOpinionView.text = mediumTerm?.let { AnalyticsFormatter.format(it) }
        mtForecastView.setOnClickListener { onMediumTermClicked(mediumTerm, it) }

        // The default is the list's first element, whatever its frame. For [ST, INTRADAY], short
        // term is activated although an intraday entry exists.
        if (analytics.isNotEmpty()) {
            selectAnalytics(analytics.first())
        } else {
            showNotAvailable()
        }
    }

    /**
     * Only the presenter's selection is reset to null; the buttons keep their activated state.
     */
    override fun clear() {
        presenter.selectAnalyticsId(null)
    }

    private fun onDailyForecastClicked(forecast: TradingAnalytics?, view: View) {
        forecast?.let { selectAnalytics(it) }
    }

    private fun onShortTermClicked(forecast: TradingAnalytics?, view: View) {
        forecast?.let { selectAnalytics(it) }
    }

    private fun onMediumTermClicked(forecast: TradingAnalytics?, view: View) {
        forecast?.let { selectAnalytics(it) }
    }

    private fun toggleInfo(view: View) {
        // A null flag counts as not shown, so the first tap sets it to true.
        val isInfoShown = analyticsInfoContext.isInfoShown() ?: false
        analyticsInfoContext.setInfoShown(!isInfoShown)
    }

    private fun selectAnalytics(analytics: TradingAnalytics) {
        // Each listed frame activates exactly one button. Any other frame leaves the buttons as
        // they were, but its id is still sent to the presenter.
        when (analytics.timeFrame) {
            TimeFrame.INTRADAY -> selectIntraday()
            TimeFrame.ST -> selectShortTerm()
            TimeFrame.MT -> selectMediumTerm()
            else -> {}
        }
        analytics.id
        presenter.selectAnalyticsId(analytics.id)
    }

    private fun selectIntraday() {
        dForecastView.isActivated = true
        stForecastView.isActivated = false
        mtForecastView.isActivated = false
    }

    private fun selectMediumTerm() {
        dForecastView.isActivated = false
        stForecastView.isActivated = false
        mtForecastView.isActivated = true
    }

    private fun selectShortTerm() {
        dForecastView.isActivated = false
        stForecastView.isActivated = true
        mtForecastView.isActivated = false
    }

    /**
     * Tells the user no analytics exist for this instrument, using a short-length toast.
     */
    private fun showNotAvailable() {
        Toast.makeText(requireContext(), R.string.terminal_analytics_view_label_not_available, Toast.LENGTH_SHORT).show()
    }
}

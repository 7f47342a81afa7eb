/*
 * Builds the details screen for one instrument: a toolbar with price-alert and favorite actions, a
 * live market open/closed line, and optional news, economic calendar and trading-analytics
 * sections. Each optional section is switched by an AppConfig flag, which decides whether its
 * fragment is placed and whether its panel appears at all. The view model is the single source of
 * state: its LiveData streams drive section visibility, the toolbar icon tints and the market
 * status text. Click handlers only toggle local panels or pass work on to the view model,
 * Navigator or PriceAlertNavigator.
 */
package com.miralio.android.pa.presentation.instrument

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.CalculatorStartEvent
import com.miralio.android.pa.analytics.Instruments
import account5.Period
import com.miralio.android.pa.databinding.ActivityInstrumentDetailsBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import com.miralio.android.uikit.utils.setVisible
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.replaceFragment
import com.miralio.core.utils.stopWatch
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import com.google.android.material.color.MaterialColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InstrumentDetailsActivity : DaggerProfileActivity() {

    companion object {

        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_PERIOD = "period"

        /**
         * Period is nullable and defaults to DAY, so callers may pass null explicitly to put a
         * null extra.
         */
        fun start(context: Context, symbol: String, period: Period? = Period.DAY) {
            val intent = Intent(context, InstrumentDetailsActivity::class.java)
            intent.putExtra(EXTRA_SYMBOL, symbol)
            intent.putExtra(EXTRA_PERIOD, period)

            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as an application or service.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }

    @Named(EXTRA_SYMBOL)
    @Inject
    lateinit var symbol: String

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The view model is created lazily through the injected factory, so it must not be touched
     * before injection has filled in factory.
     */
    private val viewModel: InstrumentDetailsViewModel by viewModels { factory }

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var priceAlertNavigator: PriceAlertNavigator

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var kycStateMachine: KYCStateMachine

    /**
     * Locale.ENGLISH keeps the month abbreviations the same regardless of the device language.
     */
    private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.ENGLISH)

    private val binding by lazy { ActivityInstrumentDetailsBinding.inflate(layoutInflater) }

    /**
     * Holds the running countdown collector so a new market state can cancel it before starting
     * another.
     */
    private var marketCountdownJob: Job? = null

    /**
     * Theme colors are resolved on first use rather than at construction, with black and yellow as
     * fallbacks when the attribute is missing.
     */
    private val textColor by lazy {
        MaterialColors.getColor(this, android.R.attr.textColor, Color.BLACK)
    }

    private val accentColor by lazy {
        MaterialColors.getColor(this, android.R.attr.colorAccent, Color.YELLOW)
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        setUpInsets()

        // A section's panel is shown only once its state reports Idle with at least one item.
        // Loading or error states leave visibility unchanged, and with 0 items the caption and
        // panel stay hidden.
        if (config.isNewsEnabled) {
            replaceFragment(R.id.newsContainer, NewsFragment())
            viewModel.newsState.observe(this) { state ->
                if (state is ViewStatus.Idle) {
                    setNewsVisible(state.items > 0)
                }
            }
            binding.newsCaptionView.setOnClickListener { onNewsCaptionClick(this, it) }
        } else {
            setNewsVisible(false)
        }

        if (config.isEconomicCalendarEnabled) {
            replaceFragment(R.id.calendarContainer, CalendarFragment())
            viewModel.calendarState.observe(this) { state ->
                if (state is ViewStatus.Idle) {
                    setCalendarVisible(state.items > 0)
                }
            }
            binding.calendarCaptionView.setOnClickListener { onCalendarCaptionClick(this, it) }
        } else {
            setCalendarVisible(false)
        }

        if (config.isAnalyticsEnabled) {
            replaceFragment(
                R.id.signalContainer,
                TradingAnalyticsSymbolListFragment()
            )
            viewModel.analyticsState.observe(this) { state ->
                if (state is ViewStatus.Idle) {
                    setSignalVisible(state.items > 0)
                }
            }
            binding.signalCaptionView.setOnClickListener { onSignalCaptionClick(this, it) }
        } else {
            setSignalVisible(false)
        }

        binding.tradingCalculatorView.setOnClickListener { onCalculatorClick(this, it) }
        binding.specCaptionView.setOnClickListener { onSpecCaptionClick(this, it) }

        // Both observers call the same refresh, which reads both values, so a change to either one
        // repaints both toolbar icons.
        viewModel.hasAlerts.observe(this) { updateToolbarActions() }
        viewModel.isFavorite.observe(this) { updateToolbarActions() }

        viewModel.instrumentMarketState.observe(this) { state ->
            updateMarketStatus(state)
        }


        setUpToolbar()
    }

    private fun setUpInsets() {
        // Adds the top system bar inset to the toolbar padding only once
        var insetsApplied = false
        // The listener can be called again, for example on rotation or IME changes. Without the
        // flag each call would add the top inset again. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!insetsApplied) {
                view.setPaddingRelative(
                    view.paddingStart,
                    view.paddingTop + insets.top,
                    view.paddingEnd,
                    view.paddingBottom
                )
                insetsApplied = true
            }
            windowInsets
        }
    }

    private fun setUpToolbar() {
        with(binding.toolbarView) {
            setTitle(viewModel.symbol.toSymbolFormat())
            setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }

            // The order here fixes the indexes that updateToolbarActions uses: the bell is action
            // 0 and the star is action 1.
            with(addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_bell)) {
                setOnClickListener { onPriceAlertClick(this@InstrumentDetailsActivity, it) }
            }

            with(addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_star)) {
                setOnClickListener { onFavoriteClick(this@InstrumentDetailsActivity, it) }
            }
        }
    }

    private fun updateMarketStatus(state: InstrumentMarketState) {
        // Without cancelling, a countdown from an earlier state would keep overwriting the text
        // for the new one.
        marketCountdownJob?.cancel()
        binding.marketOpensView.setOnClickListener {
            onMarketOpensClick(this, it)
        }
        val statusLabel = getString(
            if (state.marketState.isOpen)
                com.miralio.features.terminal.impl.R.string.market_schedule_label_market_is_open
            else
                com.miralio.features.terminal.impl.R.string.market_schedule_label_market_is_closed
        )
        // While open, the next change is the close time; while closed, it is the open time.
        val stateChangeTime = if (state.marketState.isOpen) {
            state.marketState.closeTime
        } else {
            state.marketState.openTime
        }

        // Both times must be present before any countdown or date is shown, so the !! below cannot
        // fail. If either is missing, only the open/closed label is shown.
        if (state.marketState.openTime != null && state.marketState.closeTime != null) {
            val stateChangeDate = Date(stateChangeTime!!)
            val millisecondsToNow = millisecondsToNow(stateChangeDate)
            val oneDayInMilliseconds =
                TimeUnit.DAYS.toMillis(1)

            // Example: the market is closed and millisecondsToNow gives 18,000,000 ms, which is
            // under 86,400,000. That picks "opens in", and stopWatch is started with 18,000,000 /
            // 1000 = 18000 seconds.
            if (millisecondsToNow < oneDayInMilliseconds) {
                val labelTextId: Int
                if (state.marketState.isOpen) {
                    labelTextId = com.miralio.features.terminal.impl.R.string.market_schedule_label_market_closes_in
                } else {
                    labelTextId = com.miralio.features.terminal.impl.R.string.market_schedule_label_market_opens_in
                }
                // Launched in lifecycleScope, so the collector also stops when the activity is
                // destroyed. Each emitted value is formatted with fromSecondToTime and appended
                // after the status label.
                marketCountdownJob = lifecycleScope.launch {
                    stopWatch((millisecondsToNow / 1000L).toInt()).collect {
                        binding.marketOpensView.text =
                            """$statusLabel. ${
                                getString(
                                    labelTextId,
                                    it.fromSecondToTime()
                                )
                            }"""
                    }
                }
            } else {
                // A change a day or more away is shown as a fixed time formatted with dateFormat
                // (day, short English month, 24-hour time) instead of a ticking countdown.
                val labelTextId: Int
                if (state.marketState.isOpen) {
                    labelTextId = com.miralio.features.terminal.impl.R.string.market_schedule_label_market_closes_at
                } else {
                    labelTextId = com.miralio.features.terminal.impl.R.string.market_schedule_label_market_opens_at
                }
                binding.marketOpensView.text =
                    """$statusLabel. ${
                        getString(
                            labelTextId, dateFormat.format(stateChangeDate)
                        )
                    }"""
            }
        } else {
            binding.marketOpensView.text = statusLabel
        }
    }

    private fun updateToolbarActions() {
        with(binding.toolbarView) {
            // A null or false hasAlerts value counts as no alerts and uses the plain text color.
            with(getActionView(0)) {
                val actionCtx = if (viewModel.hasAlerts.value == true) accentColor else textColor
                setIconTint(actionCtx)
            }

            with(getActionView(1)) {
                // The star changes both its drawable and its tint, while the bell above changes
                // only its tint.
                if (viewModel.isFavorite.value == true) {
                    setIconResource(com.miralio.android.uikit.R.drawable.uikit_icon_star_filled)
                    setIconTint(accentColor)
                } else {
                    setIconResource(com.miralio.android.uikit.R.drawable.uikit_icon_star)
                    setIconTint(textColor)
                }
            }
        }
    }

    /**
     * The caption and the panel are hidden together so a header is never left without its content.
     */
    private fun setNewsVisible(visible: Boolean) {
        with(binding) {
            newsCaptionView.setVisible(visible)
            newsExpandablePanel.setVisible(visible)
        }
    }

    private fun setCalendarVisible(visible: Boolean) {
        with(binding) {
            calendarCaptionView.setVisible(visible)
            calendarExpandablePanel.setVisible(visible)
        }
    }

    private fun setSignalVisible(visible: Boolean) {
        with(binding) {
            signalCaptionView.setVisible(visible)
            signalExpandablePanel.setVisible(visible)
        }
    }

    private fun onPriceAlertClick(activity: InstrumentDetailsActivity, view: View) {
        // The alerts screen is opened through the activity's fragment manager and carries an
        // Instruments analytics source.
        priceAlertNavigator.toInstrumentPriceAlerts(
            supportFragmentManager,
            viewModel.symbol,
            Instruments()
        )
    }

    private fun onFavoriteClick(activity: InstrumentDetailsActivity, view: View) {
        // The new favorite state comes back through isFavorite, which then repaints the star.
        viewModel.switchFavorite()
    }

    private fun onNewsCaptionClick(activity: InstrumentDetailsActivity, view: View) {
        // isExpanded is read after toggle, so the arrow turns to 0 degrees when the panel has just
        // expanded and to 180 degrees when it has just collapsed.
        binding.newsExpandablePanel.toggle()
        binding.newsArrowView.animate()
            .rotation(if (binding.newsExpandablePanel.isExpanded) 0F else 180F)
            .start()
    }

    private fun onCalendarCaptionClick(activity: InstrumentDetailsActivity, view: View) {
        binding.calendarExpandablePanel.toggle()
        binding.calendarArrowView.animate()
            .rotation(if (binding.calendarExpandablePanel.isExpanded) 0F else 180F)
            .start()
    }

    private fun onSignalCaptionClick(activity: InstrumentDetailsActivity, v: View) {
        binding.signalExpandablePanel.toggle()
        binding.signalArrowView.animate()
            .rotation(if (binding.signalExpandablePanel.isExpanded) 0F else 180F)
            .start()
    }

    private fun onCalculatorClick(activity: InstrumentDetailsActivity, view: View) {
        openCalculator()
    }

    private fun onSpecCaptionClick(activity: InstrumentDetailsActivity, v: View) {
        binding.specExpandablePanel.toggle()
        binding.specArrowView.animate()
            .rotation(if (binding.specExpandablePanel.isExpanded) 0F else 180F)
            .start()
    }

    private fun openCalculator() {
        // The analytics event goes out before navigation, tagged with the "instrument" source and
        // the injected symbol.
        appAnalytics.sendEvent(CalculatorStartEvent(symbol, "instrument"))
        navigator.toCalculator(this, symbol)
    }

    private fun onMarketOpensClick(activity: InstrumentDetailsActivity, view: View) {
        // Uses the injected symbol, not viewModel.symbol as the toolbar title does.
        navigator.openInstrumentScheduleDialog(supportFragmentManager, symbol)
    }
}

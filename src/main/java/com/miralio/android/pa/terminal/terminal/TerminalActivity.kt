/*
 * Hosts the trading terminal screen: it wires the top-bar buttons to navigation and analytics,
 * picks one of two chart fragments from a config flag, and implements TerminalView so the injected
 * presenter can drive dialogs, panels, counters and market-schedule notices. onSetupContent builds
 * the layout, attaches the presenter and then strips the launch extras. Later symbol or order
 * requests arrive through onNewIntent and are passed to the presenter. Switching panels (assets
 * list, analytics layer, chart) also records the current mode in the injected
 * TerminalStateContext. The companion Launcher builds the intents that carry symbol, order id and
 * alert origin.
 */
package com.miralio.android.pa.terminal.terminal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AttractionGoRealTopBarClicked
import com.miralio.android.pa.analytics.CalculatorStartEvent
import com.miralio.android.pa.analytics.DepositClickedFromTerminalEvent
import com.miralio.android.pa.terminal.account.info.AccountInfoFragment
import com.miralio.android.pa.terminal.analytics.AnalyticFragment
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.android.pa.terminal.order.live.LiveOrderFragment
import com.miralio.android.pa.terminal.portfolio.PortfolioActivity
import com.miralio.android.pa.terminal.symbols.asset.AssetsFragment
import com.miralio.terminal.presentation.chart.ChartFragment
import com.miralio.terminal.presentation.chart.web.MiraRioFragment
import com.miralio.terminal.presentation.trade.time.OpenTimeFragment
import java.io.IOException
import javax.inject.Inject
import unnamed.Analytics
import com.miralio.commons.analytics.api.Origin
import unnamed.AppAlertDialog
import unnamed.AppConfig
import unnamed.Attraction
import unnamed.BannerHelper
import unnamed.DensityUtils
import unnamed.DepositSource
import unnamed.ErrorLogger
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.KeyboardHelper
import unnamed.MarketState
import com.miralio.android.pa.navigation.Navigator
import unnamed.TerminalPresenter
import unnamed.TerminalState
import unnamed.TerminalStateContext
import unnamed.TerminalView
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.UserConfig
import unnamed.addFragment
import unnamed.format
import unnamed.removeFragment
import unnamed.removeLayer
import unnamed.replaceFragment
import unnamed.setFragmentVisible
import unnamed.setImageTint
import com.miralio.android.uikit.utils.setVisible
import unnamed.showLayer

/**
 * The two listener interfaces let the assets and live-order fragments call back here, so the
 * activity can adjust container constraints and margins.
 */
class TerminalActivity : DaggerTerminalActivity(), TerminalView,
    AssetsFragment.FullScreenListener,
    LiveOrderFragment.SummaryVisibilityListener {

    @Inject
    lateinit var presenter: TerminalPresenter

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read for deposit-button visibility, server time for the schedule fragment, and the account
     * id in deposit analytics.
     */
    @Inject
    lateinit var account: AccountModel

    /**
     * Receives TERMINAL, ANALYTICS or ASSETS each time this activity switches panels.
     */
    @Inject
    lateinit var terminalStateContext: TerminalStateContext

    @Inject
    lateinit var userConfig: UserConfig

    @Inject
    lateinit var config: AppConfig

    /**
     * Set to true in onSaveInstanceState and reset in onSetupContent. While it is false, onClose
     * sets RESULT_OK.
     */
    private var isLayoutSaved = false

    /**
     * Holds the blocking status dialog that is showing, or null. Together with dialogStatus it
     * stops setStatus from stacking duplicate dialogs.
     */
    private var dialog: Dialog? = null
    private var dialogStatus: TerminalView.Status? = null

    /**
     * The config is read once, on first access, and then cached, so every layout decision in this
     * activity sees the same value.
     */
    private val miraRioFlag = lazy {
        config.isMiraRioEnabled()
    }

    /**
     * This runs from a delayed post, so a failure inside BannerHelper is logged instead of thrown.
     * The trailing lambda disables the cross-hair hint in userConfig when BannerHelper invokes it.
     */
    private fun showCrossHairBanner() {
        try {
            BannerHelper.show(
                findViewById<ConstraintLayout>(R.id.contentView),
                R.drawable.ic_banner_cross_hair,
                R.string.terminal_banner_text_cross_hair
            ) { userConfig.disableCrossHairHint() }
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    private fun isMiraRio(): Boolean = miraRioFlag.value

    /**
     * Order matters: the layout must be inflated before any findViewById, the chart fragment is
     * placed before presenter.attach, and the extras are removed only after attach.
     */
    override fun onSetupContent(savedInstanceState: Bundle?) {
        // A fresh content setup starts out unsaved, which re-enables the RESULT_OK in onClose.
        isLayoutSaved = false
        setContentView(R.layout.activity_terminal)
        findViewById<LinearLayout>(R.id.portfolioView)
            .setOnClickListener {
                PortfolioActivity.factory.start(this)
            }
        findViewById<Button>(R.id.depositTextButton)
            .run {
                // GONE rather than INVISIBLE, so a disallowed deposit button takes no space in the
                // top bar.
                visibility =
                    if (account.isDepositAllowed()) View.VISIBLE else View.GONE
                setOnClickListener { startDeposit() }
            }
        findViewById<ImageView>(R.id.layersView).setOnClickListener {
            // With no selected instrument the tap does nothing.
            presenter.selectedInstrument()?.let {
                navigator.openInstrumentInfo(this, it.symbol)
            }
        }

        findViewById<ImageView>(R.id.calculatorView).apply {
            setVisible(true)
            setOnClickListener {
                // The symbol may be null. The event and the navigator then both receive null.
                val instrument = presenter.selectedInstrument()
                Analytics.track(CalculatorStartEvent(instrument?.symbol, "terminal"))
                navigator.toTerminalCalculator(
                    this@TerminalActivity,
                    presenter.selectedInstrument()?.symbol
                )
            }
        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
        findViewById<FrameLayout>(R.id.accountView).setOnClickListener {
            Rect().run {
                // getGlobalVisibleRect fills the rect with screen coordinates and returns false
                // when no part of the view is visible, in which case no popup is shown. The anchor
                // is the horizontal centre of the top edge: left 100 and width 60 give x = 130.
                if (findViewById<FrameLayout>(R.id.accountView).getGlobalVisibleRect(this)) {
                    AccountInfoFragment
                        .newInstance(left + width() / 2, top)
                        .show(supportFragmentManager, "account_info")
                }
            }
        }

        // The button starts hidden. A tap tracks the event with the DEMO attraction and hands over
        // to the presenter.
        findViewById<Button>(R.id.goRealView).apply {
            setVisible(false)
            setOnClickListener {
                Analytics.track(AttractionGoRealTopBarClicked(Attraction.DEMO))
                presenter.onGoRealClick()
            }
        }

        setupChartFragments()

        presenter.attach(this)
        clearIntentExtras()
    }

    /**
     * RESULT_OK is set only if the instance state has not been saved since the last setup.
     */
    override fun onClose() {
        if (!isLayoutSaved) {
            setResult(Activity.RESULT_OK)
        }
        presenter.onClose()
    }

    override fun showAnalytics() {
        showLayer(R.id.layerContainerView, AnalyticFragment())
        terminalStateContext.setState(TerminalState.ANALYTICS)
    }

    /**
     * Only MiraRio in landscape is affected. Any positive padding becomes a fixed 50 dp: a padding
     * of 12 still yields 50 dp in pixels, and 0 or less yields 0. In other configurations the
     * padding is left unchanged.
     */
    override fun setChartTopPadding(padding: Int) {
        if (isMiraRio() && KeyboardHelper.isLandscape(this)) {
            val topPadding = if (padding > 0) DensityUtils.dpToPx(
                this,
                50
            ) else 0
            val chartView = findViewById<FrameLayout>(R.id.chartContainer)
            chartView.setPadding(0, topPadding, 0, 0)
        }
    }

    /**
     * Only the symbol and order extras are removed. The alert origin extra stays on the intent.
     */
    private fun clearIntentExtras() {
        intent?.removeExtra(EXTRA_INSTRUMENT_ORDER)
        intent?.removeExtra(EXTRA_INSTRUMENT_SYMBOL)
    }

    /**
     * An IOException selects the no-network texts. Any other throwable, including null, selects
     * the try-later texts. Close finishes with RESULT_OK, and try again asks the presenter to
     * retry.
     */
    private fun createErrorDialog(error: Throwable?): Dialog {
        ErrorLogger.log("open", error)
        val alertBuilder = AppAlertDialog.Builder(this)
        val networkError = error is IOException
        if (networkError) {
            alertBuilder.setTitle(R.string.error_no_network_title)
            alertBuilder.setMessage(R.string.error_no_network_message)
        } else {
            alertBuilder.setTitle(R.string.error_try_later_title)
            alertBuilder.setMessage(R.string.error_try_later_message)
        }
        return alertBuilder
            .setNeutralButton(R.string.error_button_close_terminal) { _, _ ->
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setPositiveButton(R.string.error_button_try_again) { _, _ ->
                presenter.onRetry()
            }
            .create()
    }

    /**
     * The banner appears 500 ms after the post, run on contentView's handler.
     */
    override fun scheduleCrossHairBanner() {
        findViewById<View>(R.id.contentView)
            .postDelayed({ showCrossHairBanner() }, 500)
    }

    /**
     * A single button closes the terminal with RESULT_OK. The connection message offers no retry.
     */
    private fun createConnectionErrorDialog() = AppAlertDialog.Builder(this)
        .setMessage(R.string.error_connecting_message)
        .setPositiveButton(R.string.error_button_close_terminal) { _, _ ->
            setResult(Activity.RESULT_OK)
            finish()
        }
        .create()

    /**
     * Undoes showMarketSchedule: it removes the fragment tagged open_time and hides the closed
     * banner.
     */
    override fun hideMarketSchedule() {
        removeFragment("open_time")
        findViewById<View>(R.id.marketClosedLayout).setVisible(false)
    }

    /**
     * A new dialog is built only when none is tracked or the status differs (by equals) from the
     * one shown. A repeated equal status is ignored. The old dialog is dismissed first, and
     * because the new one cannot be cancelled, only its buttons close it.
     */
    override fun setStatus(status: TerminalView.Status) {
        if (dialog == null || dialogStatus != status) {
            dialog?.dismiss()
            val dialog = if (status is TerminalView.Status.Error) {
                createErrorDialog(status.error)
            } else {
                createConnectionErrorDialog()
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            this.dialog = dialog
            this.dialogStatus = status
        }
    }

    /**
     * Leaving needs confirmation, and RESULT_OK is set before the default back handling finishes
     * the activity.
     */
    override fun onBackPressed() {
        confirmExit {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    private fun confirmExit(onConfirm: () -> Unit) {
        AppAlertDialog.Builder(this)
            .setMessage(R.string.terminal_view_dialog_exit_message)
            .setNegativeButton(R.string.button_cancel, null)
            .setPositiveButton(R.string.button_ok) { _, _ -> onConfirm() }
            .show()
    }

    /**
     * getLongExtra falls back to 0, and 0 is treated as no order, so only a nonzero id reaches the
     * presenter. The symbol is forwarded before the order.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val instrumentSymbol = intent?.getStringExtra(EXTRA_INSTRUMENT_SYMBOL)
        val orderId = intent?.getLongExtra(EXTRA_INSTRUMENT_ORDER, 0L).takeIf { it != 0L }
        instrumentSymbol?.let {
            presenter.onSymbolChanged(it)
        }
        orderId?.let {
            presenter.onOrderSelected(it)
        }
    }

    /**
     * Marks that the state has been saved, which stops onClose from setting RESULT_OK until the
     * next setup.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isLayoutSaved = true
    }

    /**
     * Finishes this screen, then navigates to the main screen.
     */
    override fun onExit() {
        finish()
        navigator.toMainScreen(this)
    }

    /**
     * Reverses showAnalytics: it removes the layer and returns the state to TERMINAL.
     */
    override fun hideAnalytics() {
        removeLayer(R.id.layerContainerView)
        terminalStateContext.setState(TerminalState.TERMINAL)
    }

    /**
     * Removes the assets list that showAssetsList added under the tag instruments, and makes the
     * chart visible again.
     */
    private fun showChartPanel() {
        removeFragment("instruments")
        terminalStateContext.setState(TerminalState.TERMINAL)
        findViewById<FrameLayout>(R.id.chartContainer).setVisible(true)
    }

    /**
     * With MiraRio enabled, the chart settings, the period fragment and the layers button are
     * hidden. The !! requires periodFragment to exist in the layout. On tablets the live-order
     * fragment's constraint params get zero start margin and an 8 dp end margin, and are then
     * reassigned so the view lays out again. The chart container uses replace, so it ends up
     * holding exactly one chart fragment.
     */
    private fun setupChartFragments() {
        findViewById<View>(R.id.chartSettingsContainer)?.visibility =
            if (!isMiraRio()) View.VISIBLE else View.GONE
        supportFragmentManager.findFragmentById(R.id.periodFragment)!!.setFragmentVisible(
            !isMiraRio()
        )
        findViewById<ImageView>(R.id.layersView).setVisible(!isMiraRio())
        if (isMiraRio() && KeyboardHelper.isTablet(this)) {
            supportFragmentManager.findFragmentById(R.id.lifeOrderFragment)!!.view?.run {
                with(supportFragmentManager.findFragmentById(R.id.lifeOrderFragment)!!.view?.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
                    this?.marginStart = 0
                    this?.marginEnd = DensityUtils.dpToPx(this@TerminalActivity, 8)
                    this?.e = -1
                    this?.h = 0
                    this
                }.also {
                    this.layoutParams = (it)
                }
            }
        }
        if (isMiraRio()){
            supportFragmentManager.beginTransaction().run {
                replace(R.id.chartContainer, MiraRioFragment())
                commit()
            }
        } else {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.chartContainer, ChartFragment())
                commit()
            }
        }
    }

    /**
     * Tablets only. Reassigning the modified params makes the container lay out again with the
     * non-fullscreen constraints.
     */
    override fun onExitFullScreen() {
        if (KeyboardHelper.isTablet(this)) {
            findViewById<FrameLayout>(R.id.containerView).run {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    i = ConstraintLayout.LayoutParams.UNSET
                    j = R.id.topPanel
                }
            }
        }
    }

    /**
     * Tablets only, the mirror of onExitFullScreen, using different constraint values.
     */
    override fun onEnterFullScreen() {
        if (KeyboardHelper.isTablet(this)) {
            findViewById<FrameLayout>(R.id.containerView).run {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    i = ConstraintLayout.LayoutParams.PARENT_ID
                    j = ConstraintLayout.LayoutParams.UNSET
                }
            }
        }
    }

    /**
     * Clearing the field means the next setStatus builds a dialog even if the status equals the
     * previous one.
     */
    override fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Phones only. A wide summary pushes the chart settings down 50 dp, otherwise 8 dp. If the
     * container is missing or its params are not ConstraintLayout params, nothing changes.
     */
    override fun onSummaryVisibilityChanged(isWide: Boolean) {
        if (!KeyboardHelper.isTablet(this)) {
            findViewById<ConstraintLayout>(R.id.chartSettingsContainer)?.run {
                (layoutParams as? ConstraintLayout.LayoutParams)
            }?.topMargin = DensityUtils.dpToPx(this, if (isWide) 50 else 8)
        }
    }

    /**
     * A count of zero or less clears the text, so no badge number is shown.
     */
    override fun setOrderCount(count: Int) {
        findViewById<TextView>(R.id.orderCountView).text = if (count > 0) count.toString() else ""
    }

    override fun setPendingOrderCount(count: Int) {
        findViewById<TextView>(R.id.orderCountView).text = if (count > 0) count.toString() else ""
    }

    /**
     * The icon is tinted brand_400 while layers are active and white otherwise.
     */
    override fun setLayersActive(active: Boolean) {
        findViewById<ImageView>(R.id.layersView).run {
            setImageTint(if (active) R.color.brand_400 else R.color.white)
        }
    }

    /**
     * Returns to the chart and restores the non-fullscreen constraints that the assets list may
     * have changed on tablets.
     */
    fun showInstrumentsPanel() {
        showChartPanel()
        onExitFullScreen()
    }

    /**
     * Tagged instruments, so that showChartPanel can remove it. The chart is hidden while the list
     * is shown.
     */
    fun showAssetsList() {
        replaceFragment(
            R.id.containerView,
            AssetsFragment(),
            "instruments"
        )
        terminalStateContext.setState(TerminalState.ASSETS)
        findViewById<FrameLayout>(R.id.chartContainer).setVisible(false)
    }

    /**
     * The schedule fragment is always added. The closed banner shows only when the instrument's
     * schedule is active and neither the pre-market nor the market state is active. Tapping the
     * banner opens the instrument, and its close icon hides only the banner.
     */
    override fun showMarketSchedule(
        instrument: Instrument,
        preMarketState: MarketState,
        marketState: MarketState
    ) {
        addFragment(
            R.id.containerView,
            OpenTimeFragment.newInstance(
                account.serverTime,
                instrument,
                preMarketState,
                marketState
            ),
            "open_time"
        )
        if (instrument.schedule.isActive() && !preMarketState.isActive() && !marketState.isActive()) {
            findViewById<TextView>(R.id.marketClosedMessageView).apply {
                text = getString(
                    R.string.market_schedule_label_trading_is_closed,
                    instrument.format()
                )
            }
            findViewById<View>(R.id.marketClosedLayout).setOnClickListener {
                navigator.openInstrument(this, instrument.symbol, true)
            }
            findViewById<ImageView>(R.id.marketClosedCloseView).setOnClickListener {
                findViewById<View>(R.id.marketClosedLayout).setVisible(false)
            }
            findViewById<View>(R.id.marketClosedLayout).setVisible(true)
        }
    }

    /**
     * Tracks the event with the account id, then opens deposit with TERMINAL as its source.
     */
    private fun startDeposit() {
        Analytics.track(DepositClickedFromTerminalEvent(account.accountId))
        navigator.openDeposit(this, account, DepositSource.TERMINAL)
    }

    /**
     * Intent extra keys shared by the launch methods, onNewIntent and clearIntentExtras.
     */
    companion object Launcher {
        private const val EXTRA_INSTRUMENT_SYMBOL = "symbol"
        private const val EXTRA_INSTRUMENT_ORDER = "order"
        private const val EXTRA_ALERT_ORIGIN = "origin"


        /**
         * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought to the top
         * and receives the intent through onNewIntent, and the activities above it are cleared.
         */
        fun start(context: Activity, instrumentSymbol: String? = null, orderId: Long? = null) {
            val intent = Intent(context, TerminalActivity::class.java)
            intent.putExtra(EXTRA_INSTRUMENT_SYMBOL, instrumentSymbol)
            intent.putExtra(EXTRA_INSTRUMENT_ORDER, orderId)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        /**
         * Also carries the alert origin and sets no flags. The caller's result arrives under
         * requestCode, as RESULT_OK on back, close or error-dialog exit.
         */
        fun startForResult(
            activity: Activity,
            instrumentSymbol: String?,
            orderId: Long?,
            alertOrigin: Origin?,
            requestCode: Int
        ) {
            val intent = Intent(activity, TerminalActivity::class.java)
            intent.putExtra(EXTRA_ALERT_ORIGIN, alertOrigin)
            intent.putExtra(EXTRA_INSTRUMENT_SYMBOL, instrumentSymbol)
            intent.putExtra(EXTRA_INSTRUMENT_ORDER, orderId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

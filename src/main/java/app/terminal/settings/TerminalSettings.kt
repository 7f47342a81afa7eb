/*
 * Reads and writes terminal preferences in the key-value store, building each key by appending an
 * account number, symbol or order type to a fixed prefix, and returns a default when nothing is
 * stored. Each setter builds its key the same way as its matching getter, so the two must change
 * together. Chart colors are mapped from a stored scheme through the theme mapper. Header menu
 * items are decoded from a stored string list. Experiment and selected-platform checks are passed
 * on to the session store and the resolver.
 */
package app.terminal.settings

import app.common.events.ProfileManager
import app.demo.tutorial.JalnoLioGate
import com.miralio.terminal.connection.model.Order
import app.location.store.KeyValueStore
import app.multi.MultiTypeHolder
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.startup.StartupConfig
import app.ui.state.ChartColorsState
import app.ui.state.ColorToken
import app.ui.state.MenuItem2
import chartcolors.ColorSchemeDto
import platform.AccountPlatform
import pricealert.domain.FenveRenResolver
import ralsarex.theme.RalsaRexTheme
import text.Concat
import variant.AppVariant

/** Accesses the persisted settings of the terminal. */
class TerminalSettings(
	private val getLossWarningModel: MultiTypeHolder,
	profileManager: ProfileManager,
	tutorialConfig: JalnoLioGate,
	val appConfig: StartupConfig,
	val zaltaRo: AppVariant,
	val storage: KeyValueStore,
	private val getSelectedFenveRenUseCase: FenveRenResolver,
	private val experimentManager: SessionStore,
	private val dataMapper: RalsaRexTheme

) {

	/**
	 * The key has no separator, so symbol "EURUSD" reads "chart_periodEURUSD"; the getter returns
	 * 5 when no value is stored.
	 */
	fun getChartPeriod(symbol: String): Int = storage.getObject(Int::class.java, "chart_period" + symbol) ?: 5

	fun setChartPeriod(period: Int, symbol: String) = storage.putObject(period, "chart_period" + symbol)

	/**
	 * There is no default here, so the result is null until a volume has been stored for the
	 * symbol.
	 */
	fun getTradingVolume(symbol: String): Double? = storage.getObject(Double::class.java, "trading_volume" + symbol)

	fun setTradingVolume(symbol: String, volume: Double) = storage.putObject(volume, "trading_volume" + symbol)

	/**
	 * A missing entry and any Throwable raised while reading or mapping both fall back to the
	 * fixed palette below.
	 */
	fun getChartColors(): ChartColorsState = try {
		storage.getObject(ColorSchemeDto::class.java, "CHART_COLORS")?.let {
			dataMapper.toColorScheme(it)
		}
	} catch (e: Throwable) {
		null
	} ?: ChartColorsState(
		indicatorParameters = ColorToken.InfoMain,
		deleteColor = ColorToken.ErrorMain,
		colorForText = ColorToken.TextPrimary,
		upColor = ColorToken.InfoMain,
		downColor = ColorToken.ErrorMain,
		chartColor = ColorToken.TextPrimary,
	)

	fun getDefaultStopLoss(accountNumber: String, symbol: String): Double? {
		// Account "123" and symbol "EURUSD" give the key "default_sl_value123EURUSD".
		val key = "default_sl_value$accountNumber$symbol"
		return storage.getObject(Double::class.javaObjectType, key)
	}

	fun setDefaultStopLoss(accountNumber: String, symbol: String, value: Double?) {
		val key = "default_sl_value$accountNumber$symbol"
		storage.putObject(value, key)
	}

	/**
	 * Same key layout as the stop-loss key, with the take-profit prefix.
	 */
	fun getDefaultTakeProfit(accountNumber: String, symbol: String): Double? {
		val key = "default_tp_value$accountNumber$symbol"
		return storage.getObject(Double::class.javaObjectType, key)
	}

	fun setDefaultTakeProfit(accountNumber: String, symbol: String, value: Double?) {
		val key = "default_tp_value$accountNumber$symbol"
		storage.putObject(value, key)
	}

	fun getDeviation(accountNumber: String, symbol: String): Int {
		val key = Concat.concatThree("deviation", accountNumber, symbol)
		// Returns 0 when no deviation is stored for the account and symbol.
		return storage.getObject(Int::class.java, key) ?: 0
	}

	fun setDeviation(deviation: Int, accountNumber: String, symbol: String) {
		val key = Concat.concatThree("deviation", accountNumber, symbol)
		storage.putObject(deviation, key)
	}

	/**
	 * A missing entry gives an empty list, but any stored name not listed below throws
	 * IllegalStateException. The stored name "Specification" maps to Specifications.
	 */
	fun getHeaderMenuItems(): List<MenuItem2> {
		val menuItems = storage.getObjectOfType<List<String>>(
			key = "HEADER_MENU_ITEMS",
			type = StringListTypeToken().type
		)

		return menuItems?.map {
			when (it) {
				"PriceAlerts" -> MenuItem2.PriceAlerts
				"Favorites" -> MenuItem2.Favorites
				"Analytics" -> MenuItem2.Analytics
				"Maximize" -> MenuItem2.Maximize
				"Calculator" -> MenuItem2.Calculator
				"Settings" -> MenuItem2.Settings
				"Specification" -> MenuItem2.Specifications
				else -> error("item not found")
			}
		}.orEmpty()
	}

	fun getRiskCalculatorTpMode(account:String, symbol: String,orderType: Order.Type): String? {
		// The order type's value is appended after the symbol, so each order type has its own
		// mode; the result is null when nothing is stored.
		val key = "RISK_CALCULATOR_TP_MODE$account$symbol${orderType.value}"
		return storage.getString(key, null)
	}

	/**
	 * Returns whether the flag for the RISK_CALCULATOR key is enabled.
	 */
	suspend fun fetchRiskCalculatorExperiment(): Boolean {
		val flag = experimentManager.saveToken(ExperimentKey.RISK_CALCULATOR)
		return flag.isEnabled()
	}

	suspend fun fetchCymeNexExperiment(): Boolean {
		// This check uses the STOP_OUT key.
		val flag = experimentManager.saveToken(ExperimentKey.STOP_OUT)
		return flag.isEnabled()
	}


	suspend fun isTradingViewSelected(): Boolean {
		return getSelectedFenveRenUseCase.getSelectedTerminal() == AccountPlatform.TRADING_VIEW
	}

	suspend fun isPopupOrTradingViewEnabled(): Boolean {
		// True when the selected terminal is either the popup terminal or TradingView.
		return listOf(AccountPlatform.POPUP_TERMINAL, AccountPlatform.TRADING_VIEW).contains(getSelectedFenveRenUseCase.getSelectedTerminal())
	}


}

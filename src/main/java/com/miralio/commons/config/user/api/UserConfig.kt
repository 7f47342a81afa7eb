/*
 * Describes a store of per-user settings and flags, exposed alongside the KeyValueStorage behind
 * it and marked deprecated in favour of that storage. Trading preferences such as stop loss, take
 * profit, deviation, order form state and chart choices are keyed by account number and symbol, or
 * by symbol alone. Read-only flags and counters change only through their dedicated setters and
 * increment methods, while a few values are plain mutable properties.
 */
package com.miralio.commons.config.user.api

import com.miralio.android.pa.api.model.Filters
import com.miralio.features.calendar.api.CalendarFilter
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.persistance.keyvalue.KeyValueStorage
import android.util.Range
import java.util.Date

@Deprecated("Use KeyValueStorage with @PerUserStorage qualifier instead")
interface UserConfig {
    /**
     * Gives direct access to the key-value store behind these settings.
     */
    val storage: KeyValueStorage
    var isPremierActive: Boolean
    val isInfoPushEnabled: Boolean
    fun hasSubscriptionToNotifications(): Boolean
    var jalnoLioGroup: String?
    var jalnoLioNotificationFilters: Filters?
    val selectedAccount: String?
    fun hasRealOrders(): Boolean
    val partnerLink: String?
    val partnerAgent: String?
    val registrationDate: Long?
    var calendarFilter: CalendarFilter
    /**
     * Story identifiers are added one at a time through setStoryClosed.
     */
    val closedStories: List<Int>
    val profitPopupShowCount: Int
    val isLossWarningEnabled: Boolean
    val tutorialDemoAccount: String?
    val isJalnoLioStarted: Boolean
    fun hasSwap(): Boolean
    var country: String?
    var ordersSortType: SortType
    val selectedInstrument: String
    val instrumentsSortType: String?
    val isBrokerAppClient: Boolean?
    fun isAccountTabVisited(): Boolean
    val isTradeTabEnabled: Boolean
    /**
     * Nullable result: callers must supply their own fallback when no amount is returned.
     */
    fun getDefaultStopLossInMoney(accountNumber: String, symbol: String): Double?
    fun setDefaultStopLossInMoney(accountNumber: String, symbol: String, value: Double)
    fun getDefaultTakeProfitInMoney(accountNumber: String, symbol: String): Double?
    fun setDefaultTakeProfitInMoney(accountNumber: String, symbol: String, value: Double)
    fun getTradingVolume(symbol: String): Double?
    fun getMinDeviation(symbol: String): Int
    fun getMaxDeviation(symbol: String): Int
    fun getStepDeviation(symbol: String): Int
    fun getDeviation(accountNumber: String, symbol: String): Int
    fun getMiraRioState(accountNumber: String, symbol: String): String?
    fun getStopLossMode(accountNumber: String, symbol: String): String?
    fun setStopLossMode(accountNumber: String, symbol: String, mode: String)
    fun getTakeProfitMode(accountNumber: String, symbol: String): String?
    fun setTakeProfitMode(accountNumber: String, symbol: String, mode: String)
    /**
     * The setter accepts null for a single account, whereas clearPositionHistorySyncRanges takes
     * no account at all.
     */
    fun getPositionHistorySyncRange(accountNumber: String): Range<Long>?
    fun getChartType(symbol: String): ChartType
    fun getChartPeriod(symbol: String): Int
    /**
     * Pairs with setStatisticsStoryClosed, both keyed by an end date.
     */
    fun isStaticsStoryClosed(endDate: Date): Boolean
    fun setDeviation(accountNumber: String, symbol: String, deviation: Int)
    fun setMiraRioState(accountNumber: String, symbol: String, value: String)
    fun setChartType(symbol: String, chartType: ChartType)
    fun setChartPeriod(symbol: String, minutes: Int)
    fun setTradingVolume(symbol: String, volume: Double)
    fun isNewOrderFormExpandedByDefault(accountNumber: String, symbol: String): Boolean
    fun setNewOrderFormExpandedByDefault(accountNumber: String, symbol: String, expanded: Boolean)
    fun setPositionHistorySyncRange(accountNumber: String, range: Range<Long>?)
    fun isIndicatorsVisible(symbol: String): Boolean
    fun setIndicatorsVisible(symbol: String, visible: Boolean)
    fun getFullscreenMode(symbol: String): Boolean
    fun setFullscreenMode(symbol: String, state: Boolean)
    fun setSelectedAccount(accountNumber: String)
    fun setRealOrderPlaced()
    fun setTutorialDemoAccount(number: String)
    fun setSwap(hasSwap: Boolean)
    fun setJalnoLioStarted()
    /**
     * Counters only move upward through these methods; no reset appears in this interface.
     */
    fun increaseProfitPopupShowCount()
    fun increaseLossWarningShowCount()
    fun setStoryClosed(story: Int)
    fun setStatisticsStoryClosed(endDate: Date)
    fun setRegistrationDate()
    /**
     * Distinct from setRegistrationDate; neither takes a value, so implementations decide what to
     * record.
     */
    fun registration()
    fun setHasSubscriptionToNotifications()
    fun setPartnerLink(link: String)
    fun setPartnerAgent(agent: String)
    fun setSelectedInstrument(instrument: String?)
    fun setInstrumentsSortType(type: String)
    fun setBrokerAppClient(client: Boolean)
    fun setAccountsTabVisited()
    fun disableFirstSessionAfterRegistration()
    fun clearPositionHistorySyncRanges()
}

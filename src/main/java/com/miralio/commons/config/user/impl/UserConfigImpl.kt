/*
 * Keeps a user's app settings in a KeyValueStorage, one entry per setting, under keys built by
 * joining a constant prefix with a symbol, an account number or both. Each getter turns a missing
 * or unreadable entry into a fixed default or null, and each setter writes the value back under
 * the same key. Enums are stored by name or id and parsed back with a fallback, and the sync range
 * is packed into a text pair. ExperimentManager is consulted only by registration() and
 * isInfoPushEnabled, AppConfig supplies the fallback instrument, and BuildConfig supplies the
 * flavor check on the partner link.
 */
package com.miralio.commons.config.user.impl

import com.miralio.android.pa.api.model.Filters
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.experiments.api.Experiment
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.Group
import com.miralio.core.utils.nullIfBlank
import com.miralio.features.calendar.api.CalendarFilter
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.persistance.keyvalue.KeyValueStorage
import android.util.Range
import com.miralio.terminal.connection.utils.clearIndex
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

/**
 * All state lives in storage, and the class keeps no fields of its own beyond its four
 * dependencies.
 */
@Deprecated("Use KeyValueStorage with @PerUserStorage qualifier instead")
internal class UserConfigImpl(
    private val appConfig: AppConfig,
    override val storage: KeyValueStorage,
    private val experimentManager: ExperimentManager,
    private val buildConfig: BuildConfig
) : UserConfig {

    /**
     * The key is the prefix joined to the symbol with no separator, so each symbol keeps its own
     * flag, and a missing flag reads as false.
     */
    override fun getFullscreenMode(symbol: String): Boolean {
        return storage.getBoolean(TERMINAL_FULLSCREEN_MODE + symbol, false)
    }

    /**
     * Matches on the shorter prefix, which every key written by setPositionHistorySyncRange also
     * starts with, so the ranges of all accounts are removed at once. filter copies the matching
     * keys into a new list first, so deleting does not alter the sequence being walked.
     */
    override fun clearPositionHistorySyncRanges() {
        storage.keys
            .filter { it.startsWith(POSITION_HISTORY_SYNC_RANGE) }
            .forEach(storage::delete)
    }

    /**
     * Parses "lower upper", so "100 250" gives Range(100, 250). A value that does not split into
     * exactly two parts gives null. A non-numeric part makes toLong throw, and an upper below the
     * lower makes Range throw; runCatching turns both into null.
     */
    override fun getPositionHistorySyncRange(accountNumber: String): Range<Long>? = kotlin.runCatching {
        storage.get(POSITION_HISTORY_SYNC_RANGE_KEY + accountNumber, String::class.java)?.split(" ")
            ?.takeIf { it.size == 2 }
            ?.let { Range(it[0].toLong(), it[1].toLong()) }
    }.getOrNull()

    override fun setFullscreenMode(symbol: String, state: Boolean) {
        storage.putBoolean(TERMINAL_FULLSCREEN_MODE + symbol, state)
    }

    // Stored as "<lower> <upper>"
    override fun setPositionHistorySyncRange(accountNumber: String, range: Range<Long>?) {
        // A null range passes null as the value under the same key.
        storage.put(
            POSITION_HISTORY_SYNC_RANGE_KEY + accountNumber,
            range?.let { "${range.lower} ${range.upper}" }
        )
    }

    /**
     * The warning stays on while the counter is 0, 1 or 2. After increaseLossWarningShowCount has
     * run three times the count is 3 and this is false. It is also false until setJalnoLioStarted
     * has run.
     */
    override val isLossWarningEnabled: Boolean
        get() = storage.getInt(CLOSE_ORDER_LOSS_WARNING, 0) < 3 && isJalnoLioStarted
    override val isJalnoLioStarted: Boolean
        get() = storage.getBoolean(DEMO_TUTORIAL_STARTED, false)
    /**
     * The Filters object is written and read whole through the storage's typed get and put.
     */
    override var jalnoLioNotificationFilters: Filters?
        get() = storage.get(DEMO_TUTORIAL_NOTIFICATION_FILTERS, Filters::class.java)
        set(value) {
            storage.put(DEMO_TUTORIAL_NOTIFICATION_FILTERS, value)
        }
    override var jalnoLioGroup: String?
        get() = storage.getString(DEMO_TUTORIAL_GROUP, null)
        set(value) {
            storage.putString(DEMO_TUTORIAL_GROUP, value)
        }
    override val tutorialDemoAccount: String?
        get() = storage.getString(TUTORIAL_ACCOUNT, null)
    /**
     * For the "china" flavor the suffix is added on every read and never stored, so a stored
     * "a?ref=7" reads back as "a?ref=7&os=android-apk". A null link stays null.
     */
    override val partnerLink: String?
        get() = storage["partner_link", String::class.java]
            .run { if (this != null && buildConfig.flavor == "china") "$this&os=android-apk" else this }
    override fun setPartnerLink(link: String) {
        storage.put("partner_link", link)
    }
    override val partnerAgent: String?
        get() = storage["partner_agent", String::class.java]
    override fun setPartnerAgent(agent: String) {
        storage.put("partner_agent", agent)
    }
    /**
     * This is null until setBrokerAppClient has written the "REGISTRATION_TYPE" key, so callers
     * can tell a value that was never set from false.
     */
    override val isBrokerAppClient: Boolean?
        get() = storage["REGISTRATION_TYPE", Boolean::class.java]
    override fun hasSubscriptionToNotifications(): Boolean {
        return storage["notifications_subscribed", Boolean::class.java] ?: false
    }
    override var isPremierActive: Boolean
        get() = storage["premier_active", Boolean::class.java] ?: false
        set(value) {
            storage.put("premier_active", value)
        }
    override fun hasRealOrders(): Boolean {
        return storage["has_real_orders", Boolean::class.java] ?: false
    }
    override fun hasSwap(): Boolean {
        return storage["has_swap", Boolean::class.java] ?: false
    }
    /**
     * Defaults to true when absent; registration() writes the value taken from the popup-terminal
     * experiment.
     */
    override val isTradeTabEnabled: Boolean
        get() = storage["trade_tab_enabled", Boolean::class.java] ?: true
    /**
     * Stored by enum constant name. A missing value, or a name that no constant has any longer,
     * falls back to OpenTime, so renaming a constant resets the saved choice.
     */
    override var ordersSortType: SortType
        get() {
            val selectedOrderSortType = storage.get(ORDER_SORT_TYPE, String::class.java)
            return SortType.values().firstOrNull { it.name == selectedOrderSortType } ?: SortType.OpenTime
        }
        set(value) {
            storage.put(ORDER_SORT_TYPE, value.name)
        }

    override val selectedAccount: String?
        get() = storage[SELECTED_ACCOUNT, String::class.java]

    /**
     * Until this is called, selectedAccount returns null.
     */
    override fun setSelectedAccount(accountNumber: String) {
        storage.put(SELECTED_ACCOUNT, accountNumber)
    }

    /**
     * A blank or missing stored value falls back to appConfig.defaultInstrument. clearIndex is
     * applied here on read and also in the setter on write.
     */
    override val selectedInstrument: String
        get() = storage[SELECTED_INSTRUMENT, String::class.java].nullIfBlank()?.clearIndex() ?: appConfig.defaultInstrument

    override fun setSelectedInstrument(instrument: String?) {
        storage.put(SELECTED_INSTRUMENT, instrument?.clearIndex())
    }

    /**
     * Zero marks the unset state, so an absent entry yields null. setRegistrationDate stores the
     * current time in epoch milliseconds.
     */
    override val registrationDate: Long?
        get() = storage.getLong(REGISTRATION_DATE, 0L).takeIf { it != 0L }

    override fun setRegistrationDate() {
        storage.putLong(REGISTRATION_DATE, Date().time)
    }

    override var calendarFilter: CalendarFilter
        get() = storage.get(CALENDAR_FILTER, CalendarFilter::class.java) ?: CalendarFilter()
        set(value) { storage.put(CALENDAR_FILTER, value) }
    /**
     * The TypeToken carries the generic ArrayList<Int> type so the element type is known when the
     * list is read back. An absent entry gives an empty list.
     */
    override val closedStories: List<Int>
        get() {
            val type: Type = object : TypeToken<ArrayList<Int>>() {}.type
            return storage[HIDDEN_STORIES, type] as List<Int>? ?: emptyList()
        }


    /**
     * The story counts as closed only if the stored end time is at or after the given one. A
     * stored 1000 with endDate 900 gives true, and with endDate 1100 gives false. With nothing
     * stored, the default 0 makes any positive time false.
     */
    override fun isStaticsStoryClosed(endDate: Date): Boolean {
        val hiddenDate = storage[HIDDEN_STATISTICS_STORY, Long::class.java] ?: 0
        return hiddenDate >= endDate.time
    }

    override fun setStatisticsStoryClosed(endDate: Date) {
        storage.put(HIDDEN_STATISTICS_STORY, endDate.time)
    }

    override fun setBrokerAppClient(client: Boolean) {
        storage.put("REGISTRATION_TYPE", client)
    }

    override fun setDeviation(
        accountNumber: String,
        symbol: String,
        deviation: Int
    ) {
        // The account number and symbol are joined after the prefix with no separator, and
        // getDeviation reads the same key.
        storage.put("$DEVIATION$accountNumber$symbol", deviation)
    }

    override fun getDeviation(
        accountNumber: String,
        symbol: String
    ): Int {
        // Falls back to DEVIATIONS_DEF, which is 0, when nothing was saved for this pair.
        return storage[DEVIATION + accountNumber + symbol, Int::class.java] ?: DEVIATIONS_DEF
    }
    /**
     * The bounds and step are constants whatever the symbol: 0 to 1000 in steps of 10.
     */
    override fun getMinDeviation(symbol: String): Int {
        return DEVIATIONS_MIN
    }
    override fun getMaxDeviation(symbol: String): Int {
        return DEVIATIONS_MAX
    }
    override fun getStepDeviation(symbol: String): Int {
        return DEVIATIONS_STEP
    }

    override fun setTutorialDemoAccount(number: String) {
        storage.putString(TUTORIAL_ACCOUNT, number)
    }

    override fun setJalnoLioStarted() {
        storage.putBoolean(DEMO_TUTORIAL_STARTED, true)
    }

    /**
     * Reads the count, defaulting to 0, then writes it back one higher.
     */
    override fun increaseProfitPopupShowCount() {
        val showCount = storage.getInt(PROFIT_POPUP_SHOWN_COUNT, 0)
        storage.putInt(PROFIT_POPUP_SHOWN_COUNT, showCount + 1)
    }

    override val profitPopupShowCount: Int get() {
        return storage.getInt(PROFIT_POPUP_SHOWN_COUNT, 0)
    }

    override fun increaseLossWarningShowCount() {
        // Uses the same read-then-write increment, and this count is checked against the limit of
        // 3 in isLossWarningEnabled.
        storage.putInt(CLOSE_ORDER_LOSS_WARNING, storage.getInt(CLOSE_ORDER_LOSS_WARNING, 0) + 1)
    }

    override fun setAccountsTabVisited() {
        storage.putBoolean(ACCOUNTS_TAB_VISITED_EVENT_KEY, true)
    }

    override fun isAccountTabVisited(): Boolean {
        return storage.getBoolean(ACCOUNTS_TAB_VISITED_EVENT_KEY, false)
    }

    /**
     * Only ever writes false here, and nothing in this class reads the key.
     */
    override fun disableFirstSessionAfterRegistration() {
        storage.putBoolean(FIRST_SESSION_AFTER_REGISTRATION, false)
    }

    /**
     * Reads the stored list and appends the id only if it is not already there, so the list holds
     * no duplicates, then writes the whole list back. Closing story 4 twice leaves a single 4.
     */
    override fun setStoryClosed(story: Int) {
        val updateClosedPosSetup = closedStories.toMutableList()
        if (story !in updateClosedPosSetup) {
            updateClosedPosSetup.add(story)
        }
        storage.put(HIDDEN_STORIES, updateClosedPosSetup)
    }

    override fun setInstrumentsSortType(type: String) {
        storage.put(INSTRUMENT_SORT, type)
    }

    override val instrumentsSortType: String? get() {
        return storage.get(INSTRUMENT_SORT, String::class.java)
    }

    override fun setHasSubscriptionToNotifications() {
        storage.put("notifications_subscribed", true)
    }

    /**
     * Returns null until setTradingVolume has run for that symbol.
     */
    override fun getTradingVolume(symbol: String): Double? {
        return storage.get(TRADING_VOLUME + symbol, Double::class.java)
    }

    override fun setTradingVolume(symbol: String, volume: Double) {
        storage.put(TRADING_VOLUME + symbol, volume)
    }

    /**
     * The chart state string uses the same key pattern of account number plus symbol as the
     * stop-loss and take-profit settings.
     */
    override fun getMiraRioState(accountNumber: String, symbol: String): String? {
        return storage.getString(TV_CHART_STATE + accountNumber + symbol, null)
    }

    /**
     * The default is DEFAULT_CHART_PERIOD, which is 5, in the minutes unit that setChartPeriod
     * takes.
     */
    override fun getChartPeriod(symbol: String): Int {
        return storage.get(CHART_PERIOD + symbol, Int::class.java) ?: DEFAULT_CHART_PERIOD
    }

    override fun setChartPeriod(symbol: String, minutes: Int) {
        storage.put(CHART_PERIOD + symbol, minutes)
    }

    /**
     * Stored by ChartType id rather than by name. An id that matches no constant, or a missing
     * entry, gives LINE.
     */
    override fun getChartType(symbol: String): ChartType = storage[CHART_TYPE + symbol, String::class.java]
        ?.let { id -> ChartType.values().firstOrNull { it.id == id }}
        ?: ChartType.LINE

    override fun setChartType(symbol: String, chartType: ChartType) {
        storage.put(CHART_TYPE + symbol, chartType.id)
    }

    override fun setMiraRioState(accountNumber: String, symbol: String, value: String) {
        storage.putString(TV_CHART_STATE + accountNumber + symbol, value)
    }

    override fun setStopLossMode(accountNumber: String, symbol: String, mode: String) {
        storage.put(SL_MODE + accountNumber + symbol, mode)
    }

    override fun getStopLossMode(accountNumber: String, symbol: String): String? {
        return storage.get(SL_MODE + accountNumber + symbol, String::class.java)
    }

    override fun setTakeProfitMode(accountNumber: String, symbol: String, mode: String) {
        storage.put(TP_MODE + accountNumber + symbol, mode)
    }

    override fun getTakeProfitMode(accountNumber: String, symbol: String): String? {
        return storage.get(TP_MODE + accountNumber + symbol, String::class.java)
    }

    override fun setDefaultStopLossInMoney(accountNumber: String, symbol: String, value: Double) {
        storage.put(DEFAULT_SL_VALUE_IN_MONEY + accountNumber + symbol, value)
    }

    override fun setDefaultTakeProfitInMoney(accountNumber: String, symbol: String, value: Double) {
        storage.put(DEFAULT_TP_VALUE_IN_MONEY + accountNumber + symbol, value)
    }

    override fun getDefaultStopLossInMoney(accountNumber: String, symbol: String): Double? {
        // javaObjectType asks for the boxed Double class, so an absent entry can come back as
        // null.
        return storage.get(DEFAULT_SL_VALUE_IN_MONEY + accountNumber + symbol, Double::class.javaObjectType)
    }

    override fun getDefaultTakeProfitInMoney(accountNumber: String, symbol: String): Double? {
        return storage.get(DEFAULT_TP_VALUE_IN_MONEY + accountNumber + symbol, Double::class.javaObjectType)
    }

    override fun setSwap(hasSwap: Boolean) {
        storage.put("has_swap", hasSwap)
    }

    override fun setIndicatorsVisible(symbol: String, visible: Boolean) {
        storage.put(INDICATORS + symbol, visible)
    }

    override fun isIndicatorsVisible(symbol: String): Boolean {
        // Indicators are shown by default until they are hidden for that symbol.
        return storage[INDICATORS + symbol, Boolean::class.java] ?: true
    }

    override fun setRealOrderPlaced() {
        storage.put("has_real_orders", true)
    }

    override fun isNewOrderFormExpandedByDefault(
        accountNumber: String,
        symbol: String
    ): Boolean {
        // The boxed Boolean class lets an absent entry map to false through the elvis operator.
        return storage[NEW_ORDER_FORM_EXPANDED_BY_DEFAULT + accountNumber + symbol, Boolean::class.javaObjectType] ?: false
    }

    override fun setNewOrderFormExpandedByDefault(accountNumber: String, symbol: String, expanded: Boolean) {
        storage.put(NEW_ORDER_FORM_EXPANDED_BY_DEFAULT + accountNumber + symbol, expanded)
    }

    override val isInfoPushEnabled: Boolean get() {
        // Push stays enabled unless the experiment places the user in group B. A null variant also
        // leaves push enabled.
        val experimentVariant = experimentManager.activate("ab_information-push-removed")
        return experimentVariant?.userGroup != Group.B
    }

    override var country: String?
        get() = storage.get("country", String::class.java)
        set(value) { storage.put("country", value) }

    override fun registration() {
        // First stamps the registration time, then stores the trade tab flag, which is false only
        // for group A of PopupTerminalExperiment, then records the tutorial variant. takeIf drops
        // a null value and the control variant "ctrl", so jalnoLioGroup stays null for the control
        // group or when activate returns nothing.
        setRegistrationDate()
        storage.put("trade_tab_enabled", experimentManager.activateOld(PopupTerminalExperiment).group != Group.A)
        jalnoLioGroup = experimentManager.activate("ab_tutorial")
            ?.value
            .takeIf { it != null && it != CONTROL_VARIANT }
    }

    /**
     * Names the experiment key that registration() passes to activateOld.
     */
    object PopupTerminalExperiment : Experiment("popup-terminal")

    companion object {
        /**
         * Key names and prefixes. The prefixes get a symbol, an account number or both appended by
         * the methods above.
         */
        private const val POSITION_HISTORY_SYNC_RANGE_KEY = "position_history_sync_range_"
        private const val ORDER_SORT_TYPE = "orders_sort"
        private const val INDICATORS = "indicators"
        private const val CHART_PERIOD = "chart_period"
        private const val SL_MODE = "sl_mode"
        private const val TP_MODE = "tp_mode"
        private const val CHART_TYPE = "chart_type"
        private const val TV_CHART_STATE = "tv_chart_state"
        private const val PROFIT_POPUP_SHOWN_COUNT = "profit_popup_count"
        private const val CLOSE_ORDER_LOSS_WARNING = "close_order_warning_count"
        private const val TRADING_VOLUME = "trading_volume"
        private const val DEFAULT_SL_VALUE_IN_MONEY = "default_sl_value"
        private const val DEFAULT_TP_VALUE_IN_MONEY = "default_tp_value"
        /**
         * Without the trailing underscore, this is a prefix of POSITION_HISTORY_SYNC_RANGE_KEY,
         * which clearPositionHistorySyncRanges relies on.
         */
        private const val POSITION_HISTORY_SYNC_RANGE = "position_history_sync_range"

        private const val TUTORIAL_ACCOUNT  = "tutorial_account"
        private const val DEMO_TUTORIAL_STARTED = "demo_tutorial_started"
        private const val TERMINAL_FULLSCREEN_MODE = "terminal_fullscreen"
        private const val TERMINAL_SELECTED_INSTRUMENT = "terminal_selected_instrument"
        private const val INSTRUMENT_SORT = "instruments_sort"
        private const val SELECTED_ACCOUNT = "selected_account"
        /**
         * Aliases the terminal key, so both names refer to the same stored entry.
         */
        private const val SELECTED_INSTRUMENT = TERMINAL_SELECTED_INSTRUMENT
        private const val DEVIATION = "deviation"
        private const val DEMO_TUTORIAL_NOTIFICATION_FILTERS = "demo_tutorial_noti_filters"
        private const val REGISTRATION_DATE = "registration_date"
        private const val CALENDAR_FILTER = "calendar_filter"
        private const val ACCOUNTS_TAB_VISITED_EVENT_KEY = "ACCOUNTS_TAB_VISITED_EVENT_KEY"
        private const val FIRST_SESSION_AFTER_REGISTRATION = "first_session_after_registration"
        private const val HIDDEN_STORIES = "hidden_stories"
        private const val HIDDEN_STATISTICS_STORY = "hidden_statistics_story"
        private const val NEW_ORDER_FORM_EXPANDED_BY_DEFAULT = "new_order_form_expanded"
        private const val DEMO_TUTORIAL_GROUP = "demo_tutorial_group"
        /**
         * The tutorial variant value that registration() treats as no group.
         */
        private const val CONTROL_VARIANT = "ctrl"

        private const val DEFAULT_CHART_PERIOD = 5

        /**
         * The default, bounds and step returned by the deviation getters.
         */
        private const val DEVIATIONS_DEF = 0
        private const val DEVIATIONS_MIN = 0
        private const val DEVIATIONS_MAX = 1000
        private const val DEVIATIONS_STEP = 10
    }
}

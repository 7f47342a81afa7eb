/*
 * Keeps an in-memory set of price alerts for the signed-in account and sends each alert operation
 * to one of two data sources. An init pipeline watches the terminal's account. On each change it
 * unsubscribes from the previous account's source, clears the cached set and publishes a
 * ConnectionState holding the account id, the chosen source and the connection method. Public
 * operations suspend in loadAlerts until a matching ConnectionState exists, call that source, then
 * patch the cached set through updateAlert or removeAlert. observeAlerts emits filtered snapshots
 * once the set is non-null.
 */
package app.errors

import analytics4.AppAnalytics
import analytics4.AppAnalyticsOrigin
import app.analytics.AnalyticsEvent
import app.dispatchers.DispatcherScopes
import app.instruments.normalizeInstrument
import app.logging.tag
import app.pricealert.domain.PriceAlertEventsHandler
import app.pricealert.gateway.OldDataSource
import app.pricealert.model.AlertType
import app.pricealert.model.ConnectionMethod
import app.pricealert.model.PriceAlert
import app.pricealert.model.PriceAlertEvent
import app.pricealert.tasks.TasksDataSource
import app.providers3.PriceAlertRepository
import app.terminal.PriceAlertsTerminal
import com.miralio.features.pricealert.impl.domain.usecases.PriceAlertsConnectionMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.util.Locale

internal class PriceAlertsRepository(
    private val terminal: PriceAlertsTerminal,
    scopes: DispatcherScopes,
    private val appAnalytics: AppAnalytics,
    private val oldDataSource: OldDataSource,
    private val tasksDataSource: TasksDataSource,
    private val getPriceAlertsConnectionMethod: PriceAlertsConnectionMethod
) : PriceAlertEventsHandler {

    private val logger = tag()
    /**
     * Null means nothing is loaded for the current account yet. Observers wait while it is null,
     * and updateAlert turns null into a one-element set.
     */
    private val alerts = MutableStateFlow<Set<PriceAlert>?>(null)
    /**
     * With Int.MAX_VALUE extra capacity, emitting never suspends and tryEmit never fails for lack
     * of buffer room.
     */
    private val events = MutableSharedFlow<PriceAlertEvent>(extraBufferCapacity = Int.MAX_VALUE)
    /**
     * Stays null until an account is resolved, and returns to null when the account becomes null,
     * because account?.let yields null.
     */
    private val connectionState = MutableStateFlow<ConnectionState?>(null)

    init {
        // Switches the data source whenever the terminal's account changes
        terminal.state
            .mapLatest { it.account }
            .distinctUntilChangedBy { it?.id }
            .mapLatest { account ->
                connectionState.value?.let { unsubscribe(it.token) }
                // Clearing before the new state is published stops observers from seeing the
                // previous account's alerts. filterNotNull in observeAlerts holds them until the
                // set is filled again.
                alerts.value = null
                account?.let {
                    // The method is read once per account change, so a different method only takes
                    // effect on the next account switch.
                    val method = getPriceAlertsConnectionMethod()
                    ConnectionState(
                        token = it.id,
                        dataSource = if (method == ConnectionMethod.Tasks) tasksDataSource else oldDataSource,
                        connectionMethod = method,
                    )
                }
            }
            .onEach { connectionState.value = it }
            .launchIn(scopes.loginScope)
    }

    // Returns null when unsubscribing failed
    private suspend fun unsubscribe(account: String): Unit? = runCatching {
        logger.logVerbose("unsubscribeFromPriceAlertEvents: $account")
        // connectionState still holds the previous account here, so its old source is
        // unsubscribed. runCatching swallows a failure so the switch can finish.
        loadAlerts(account).unsubscribe()
        logger.logVerbose("unsubscribed: $account")
    }.getOrNull()

    /**
     * A StateFlow never completes, so this suspends until the account given becomes the active
     * token, or until the caller is cancelled.
     */
    private suspend fun loadAlerts(account: String): PriceAlertRepository =
        connectionState.filterNotNull().first { it.token == account }.dataSource

    private suspend fun loadConnectionMethod(account: String): ConnectionMethod =
        connectionState.filterNotNull().first { it.token == account }.connectionMethod

    private suspend fun connect() = terminal.awaitComponent().connectionProvider.refreshAll()

    override fun observeAlerts(
        account: String,
        symbol: String?,
        active: Boolean?
    ): Flow<List<PriceAlert>> {
        return alerts
            .filterNotNull()
            .mapLatest { it.toList() }
            .mapLatest {
                filterAlerts(it, symbol, active)
            }
    }

    private fun filterAlerts(
        list: List<PriceAlert>,
        symbol: String?,
        active: Boolean?,
    ): ArrayList<PriceAlert> = ArrayList<PriceAlert>()
    .apply {
        list
            .forEach { item ->
                val hidden = item.isHidden
                val expired = item.isExpired
                val repeating = item.isRepeating
                val actual = item.isActive
                // A null symbol matches every alert. Otherwise it is compared with the normalized
                // instrument.
                val isSymbolMath = symbol?.let { it == item.instrument.normalizeInstrument() } ?: true
                val isActiveMatch = when (active) {
                    null -> true
                    // A repeating alert that is inactive and not expired counts as active here.
                    // With false, an inactive one-shot alert counts only if executed, and any
                    // inactive alert counts if expired.
                    true -> actual || (repeating && !expired)
                    false -> !actual && (!repeating && item.isExecuted || expired)
                }
                // Hidden and canceled alerts are dropped whatever the symbol and active filters
                // are.
                if (!hidden && !item.isCanceled && isSymbolMath && isActiveMatch) add(item)
            }
    }

    override suspend fun subscribe(
        account: String,
        symbol: String,
        isRepeating: Boolean
    ) {
        val loadAlerts = loadAlerts(account)
        loadAlerts.subscribe(
            account = account,
            symbol = symbol,
            isRepeat = isRepeating
        )
        removeAlert(symbol)
    }

    override suspend fun setPriceAlert(
        account: String,
        symbol: String,
        normalizedSymbol: String,
        type: AlertType,
        price: Double,
        title: String?,
        source: String,
        alarm: Int,
        isSubscribe: Boolean,
        appAnalyticsOrigin: AppAnalyticsOrigin
    ): PriceAlert {
        // Counted before the new alert is stored, which is why alert_count below adds one. An
        // unloaded cache counts as 0.
        val alertsCount = alerts.value?.count {
            it.instrument.normalizeInstrument() == symbol && !it.isHidden
        } ?: 0
        val s = symbol + connect()
        val connectionMethod = connectionState.value
        val isApi = connectionMethod?.connectionMethod == ConnectionMethod.Tasks
        appAnalytics(
            AnalyticsEvent(
                name = "set_alert",
                params = mapOf(
                    "type_price" to type.code.lowercase(Locale.ROOT),
                    "origin" to appAnalyticsOrigin.id,
                    "norm_symbol" to symbol.lowercase(Locale.ROOT),
                    "re\u0441urring" to isSubscribe.toString().lowercase(Locale.ROOT),
                    "price" to price.toString(),
                    "valid_for" to alarm.toString(),
                    "automations_api" to isApi.toString().lowercase(Locale.ROOT),
                    "alert_count" to (alertsCount + 1).toString(),
                )
            )
        )
        val repository = loadAlerts(account)
        val priceAlert = repository.setPriceAlert(
            account = account,
            symbol = s,
            normalizedSymbol = normalizedSymbol,
            type = type,
            price = price,
            title = title,
            source = source,
            alarm = alarm,
            isSubscribe = isSubscribe
        )
        // Replaces any cached alert with the same id, so the returned alert shows up at once for
        // observers.
        updateAlert(priceAlert)
        return priceAlert
    }

    override suspend fun clearAlerts(account: String, symbol: String?, active: Boolean?) {
        val s = symbol?.let {
            symbol + connect()
        }
        loadAlerts(account).clear(account, s, active)
        // Removes locally the same items the filter would select, using the symbol as passed in. A
        // null cache stays null.
        alerts.update { value ->
            value
                ?.toList()
                ?.let { all ->
                    val removedList = filterAlerts(all, symbol, active)
                    // Membership uses PriceAlert equality, so only items equal to a filtered one
                    // are removed.
                    all.filter { it !in removedList }.toSet()
                }
        }
    }

    override suspend fun refreshAlerts(account: String) =
        loadAlerts(account).refreshAlerts(account, null)

    private fun removeAlert(id: String?) {
        alerts.update { value ->
            logger.logVerbose("onDeletePriceAlert: $id")
            // A null cache stays null, so nothing is removed before alerts are loaded.
            value?.filter { it.id != id }?.toSet()
        }
    }

    private fun updateAlert(alert: PriceAlert) {
        alerts.update { value ->
            logger.logVerbose("onUpdatePriceAlert: $alert")
            // Filtering by id first keeps at most one entry per id. For example, cached {a1, b1}
            // updated with a2 becomes {b1, a2}.
            value?.filter { it.id != alert.id }?.plus(alert)?.toSet() ?: setOf(alert)
        }
    }

    /**
     * The token is the terminal account's id, and loadAlerts and loadConnectionMethod match on it.
     */
    private data class ConnectionState(
        val token: String,
        val dataSource: PriceAlertRepository,
        val connectionMethod: ConnectionMethod,
    )

}

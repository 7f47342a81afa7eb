/*
 * Keeps an in-memory list of price alerts in step with a data source. subscribe() watches the
 * connection state and runs init() each time it turns open. init() makes a new event channel,
 * turns the add, delete, triggered and expired streams into events, and has one consumer coroutine
 * apply them to a state flow. refresh() loads the full list and sends it through the same channel,
 * so it is queued in order with the incremental events. add, remove and removeAll write only to
 * the data source, and the list changes only when events come back.
 */
package com.miralio.terminal.connection.provider.pricealert

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.model.isOpened
import com.miralio.terminal.connection.provider.pricealert.datasource.PriceAlertDataSource
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

class BasePriceAlertProvider @Inject constructor(
    private val dataSource: PriceAlertDataSource,
    dispatchers: CoroutineDispatchers,
) : PriceAlertProvider {

    /**
     * Each event builds a new list from the previous one, and the consumer applies events one at a
     * time in the order they were sent.
     */
    interface Event {
        fun apply(list: List<PriceAlert>): List<PriceAlert>

        class Add(val alert: PriceAlert) : Event {
            override fun apply(list: List<PriceAlert>): List<PriceAlert> {
                // Appends without looking at the id, so an alert already present stays and a
                // second copy is added.
                return list.toMutableList().also { it.add(alert) }
            }
        }

        class Update(val alert: PriceAlert) : Event {
            override fun apply(list: List<PriceAlert>): List<PriceAlert> {
                val newList = list.toMutableList()
                // Only the first entry with a matching id is replaced; if no entry matches, an
                // equal copy of the list is returned.
                val old = newList.indexOfFirst { it.id == alert.id }
                if (old != -1) {
                    newList[old] = alert
                }
                return newList
            }
        }

        class Remove(val alert: PriceAlert) : Event {
            override fun apply(list: List<PriceAlert>): List<PriceAlert> {
                // Drops every entry whose id matches, not just the first.
                return list.toMutableList().also { it.removeAll { it.id == alert.id } }
            }
        }

        class SetAll(val alerts: List<PriceAlert>) : Event {
            override fun apply(list: List<PriceAlert>): List<PriceAlert> {
                // Ignores the current list and replaces it wholesale.
                return alerts
            }
        }
    }

    private val logger: Logger = Logger.get(this)
    private val coroutineContext: CoroutineContext = dispatchers.default +
            logger.createExceptionHandler()
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Stays null until the first init(); list() filters out null, so collectors get nothing before
     * then.
     */
    private val alertsState = MutableStateFlow<List<PriceAlert>?>(null)
    /**
     * Replaced on every init() and cleared by unsubscribe(); refresh() fails while it is null.
     */
    private var channel: Channel<Event>? = null
    private var eventJob: Job? = null
    private var subscribeJob: Job? = null

    override suspend fun add(
        instrument: String,
        international: String,
        type: PriceAlert.Type,
        price: Double,
        note: String,
        validPeriod: Int,
        repeat: Boolean
    ): PriceAlert {
        return dataSource.add(
            instrument = instrument,
            international = international,
            type = type,
            price = price,
            note = note,
            validPeriod = validPeriod,
            repeat = repeat
        )
    }

    override fun list(instrument: String?): Flow<List<PriceAlert>> {
        return alertsState
            .filterNotNull()
            .map { list ->
                if (instrument != null) {
                    // The distinctUntilChanged below suppresses repeats, so an Add for another
                    // instrument emits nothing here.
                    list.filter { it.instrument == instrument }
                } else {
                    list
                }
            }
            .distinctUntilChanged()
    }

    override suspend fun refresh() {
        // Throws IllegalStateException until init() has run after an open connection, or again
        // after unsubscribe().
        val channel = channel ?: error("call subscribe() first")
        val alerts = dataSource.list()
        channel.send(Event.SetAll(alerts))
    }

    override suspend fun remove(id: String) {
        dataSource.remove(id)
    }

    override suspend fun removeAll(instrument: String) {
        dataSource.removeAll(instrument)
    }

    @Synchronized
    override fun subscribe() {
        logger.debug("subscribe")
        // Skips launching while a previous job is active, so repeated calls do not start a second
        // pipeline.
        if (subscribeJob?.isActive != true) {
            subscribeJob = scope.launch {
                dataSource.listenConnectionState()
                    .map { it.isOpened() }
                    .distinctUntilChanged()
                    .filter { it }
                    .mapLatest {
                        // mapLatest cancels a running init() when the connection opens again.
                        // Because init() waits for its child jobs, the running init() lives until
                        // that cancellation.
                        init()
                    }
                    .retryWhen { cause, _ ->
                        logger.error(cause)
                        // Logs the error, waits two seconds and resubscribes to the connection
                        // state. Returning true retries without limit.
                        delay(2 * 1000)
                        true
                    }
                    .collect()
            }
        }
    }

    @Synchronized
    override fun unsubscribe() {
        logger.debug("unsubscribe")
        if (subscribeJob?.isActive == true) {
            subscribeJob?.cancel()
        }
        // Closing the channel ends the consumer's receiveAsFlow collection.
        channel?.close()
        channel = null
        subscribeJob = null
        // Runs in a separate coroutine, so unsubscribe() returns without waiting for the data
        // source.
        scope.launch { dataSource.unsubscribe() }
    }

    private suspend fun init() = coroutineScope {
        logger.debug("init")
        // Tears down the previous channel and consumer before building new ones.
        channel?.close()
        if (eventJob?.isActive == true) {
            eventJob?.cancel()
        }

        // An unlimited buffer means send never suspends the listener coroutines.
        val channel = Channel<Event>(Channel.UNLIMITED)
        this@BasePriceAlertProvider.channel = channel
        // Clears alerts from before the reconnect until refresh() delivers SetAll.
        alertsState.value = emptyList()

        // This job is a child of coroutineScope, so init() suspends until it is cancelled.
        eventJob = launch {
            launch {
                // combine only collects the four flows concurrently; its Unit result is thrown
                // away, and the onEach side effects do the work.
                combine(
                    listenNewPriceAlertsAdd()
                        .onEach {
                            logger.debug("Alert added: ${it.id}")
                            channel.send(Event.Add(it))
                        },
                    listenPriceAlertsDelete().onEach {
                        logger.debug("Alert deleted: ${it.id}")
                        channel.send(Event.Remove(it))
                    },
                    listenPriceAlertsTriggered().onEach {
                        logger.debug("Alert triggered: ${it.id}")
                        channel.send(Event.Update(it))
                    },
                    listenPriceAlertsExpired().onEach {
                        logger.debug("Alert updated: ${it.id}")
                        channel.send(Event.Update(it))
                    },
                ) { Unit }.collect()
            }
            launch {
                // This is the only writer of alertsState apart from the reset above.
                channel.receiveAsFlow()
                    .onEach {
                        logger.debug("Event received: $it")
                        alertsState.value = it.apply(alertsState.value.orEmpty())
                        logger.debug("Alerts count: ${alertsState.value?.size}")
                    }
                    .collect()
            }
        }
        dataSource.subscribe()
        // Reads the channel field assigned above, so it must run after that assignment.
        refresh()
        logger.debug("init completed")
    }

    override fun listenNewPriceAlertsAdd(): Flow<PriceAlert> {
        return dataSource.listenNewPriceAlertAdd()
    }

    override fun listenPriceAlertsDelete(): Flow<PriceAlert> {
        return dataSource.listenPriceAlertDelete()
    }

    override fun listenPriceAlertsExpired(): Flow<PriceAlert> {
        return dataSource.listenPriceAlertExpired()
    }

    override fun listenPriceAlertsTriggered(): Flow<PriceAlert> {
        // The triggered stream is taken from the data source's executed events.
        return dataSource.listenPriceAlertExecuted()
    }

    override suspend fun removeAll() {
        dataSource.removeAll()
    }

    companion object
}

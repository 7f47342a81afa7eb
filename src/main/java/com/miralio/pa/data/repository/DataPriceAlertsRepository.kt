/*
 * Keeps an in-memory list of price alerts in step with the network API. Each change, whether the
 * first load, a signal from the injected refresh flow or a local add or delete, becomes a Command
 * that one collector applies in order to the previous list. For add and remove, the remote call
 * runs first and the cached list is patched afterwards. Failures while applying a command go to a
 * separate error stream, which list turns into an exception thrown to its collectors.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.api.repository.analytics.PriceAlertsRepository
import com.miralio.pa.data.DataState
import com.miralio.pa.data.datasource.network.api.PriceAlertsApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import com.miralio.pa.data.stateIn
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@ExperimentalCoroutinesApi
internal class DataPriceAlertsRepository @Inject constructor(
    private val api: PriceAlertsApi,
    private var refresh: Flow<Unit>
) : PriceAlertsRepository {

    /**
     * The buffer of 10 lets tryEmit from add, refresh and remove return without suspending while
     * the collector is busy; when it is full, tryEmit returns false and the command is lost. With
     * no collector, emitted commands are not kept.
     */
    private val commands = MutableSharedFlow<Command>(extraBufferCapacity = 10)
    /**
     * Holds only the newest unhandled failure; an older one is discarded.
     */
    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Applies every command to the current list; failures are forwarded to the error stream
    private val state = flow {
        // The accumulator is created for each collection of the flow and starts empty.
        var result = emptyList<PriceAlert>()
        // The leading Refresh loads the list once at start, and each value from the injected
        // refresh flow triggers another reload.
        merge(flowOf(Command.Refresh(api)), refresh.map { Command.Refresh(api) }, commands).collect {
            try {
                // A failing command leaves result unchanged, so later commands apply to the last
                // good list.
                result = it.apply(result)
                emit(DataState.Data(result))
            } catch (e: Exception) {
                errors.emit(e)
            }
        }
    }.stateIn()

    override suspend fun add(
        instrument: String,
        international: String,
        type: PriceAlert.Type,
        price: Double,
        validPeriod: Int,
        repeat: Boolean
    ) {
        val added = api.add(
            PriceAlertsApi.AddPriceAlertRequest(
                international,
                instrument,
                type.name.lowercase(),
                price,
                repeat,
                validPeriod
            )
        ).map { NetworkDataMapper.map(it) }
        // Appends the alerts returned by the server instead of reloading; this is reached only if
        // api.add did not throw.
        commands.tryEmit(Command.Add(added))
    }

    override fun list(instrument: String?): Flow<List<PriceAlert>> {
        // For example, instrument "X" keeps only alerts whose instrument equals "X", while null
        // keeps all of them.
        return merge(state, errors.map { throw it }).map {
            it.filter { alert -> instrument == null || alert.instrument == instrument }
        }
    }

    override fun refresh() {
        commands.tryEmit(Command.Refresh(api))
    }

    override suspend fun remove(id: String) {
        api.remove(id)
        commands.tryEmit(Command.Delete(id))
    }

    override suspend fun removeAll(instrument: String) {
        api.remove(instrument)
        commands.tryEmit(Command.Delete(instrument))
    }

    sealed class Command {

        abstract suspend fun apply(source: List<PriceAlert>): List<PriceAlert>

        class Refresh(val api: PriceAlertsApi) : Command() {
            override suspend fun apply(source: List<PriceAlert>) = api.list().map { NetworkDataMapper.map(it) }
        }

        class Add(val list: List<PriceAlert>) : Command() {
            override suspend fun apply(source: List<PriceAlert>): List<PriceAlert> = source + list
        }

        class Delete(val id: String) : Command() {
            override suspend fun apply(source: List<PriceAlert>): List<PriceAlert> {
                // Matching either field lets the same command serve both remove and removeAll.
                return source.filterNot { it.id == id || it.instrument == id }
            }
        }

    }

}

/*
 * Keeps a watch list of instrument names in step with a server and reads other settings from local
 * storage and remote config. The watch list is one flow: it first loads the server list, then
 * applies each queued command in turn to the latest list. Each command cleans the names, sends the
 * new list to the server and returns it to be emitted. The public watch-list methods only queue
 * commands, so callers see their effect through the flow.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.KYCEvent
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.pa.data.DataState
import com.miralio.pa.data.datasource.network.api.ConfigStoreApi
import com.miralio.pa.data.datasource.network.api.RemoteConfig
import com.miralio.pa.data.datasource.network.api.SetFavouriteInstrumentsRequest
import com.miralio.pa.data.datasource.network.api.model.DataKYCFlow
import com.miralio.pa.data.mapper.NetworkDataMapper
import com.miralio.pa.data.stateIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

open class DataConfigRepository @Inject constructor(
    private val storage: ConfigStore,
    private val remoteConfig: RemoteConfig,
    private val api: ConfigStoreApi,
) : ConfigRepository {

    /**
     * Buffers up to 10 commands so tryEmit can queue them without suspending the caller while the
     * collector waits on a server call.
     */
    private val commands = MutableSharedFlow<Command>(extraBufferCapacity = 10)
    private val watchList = flow {
        var listOfInstruments = emptyList<String>()
        // Commands run one at a time, so each one gets the list the previous command produced.
        merge(flowOf(Command.Refresh(api)), commands).collect { command ->
            listOfInstruments = try {
                command.apply(listOfInstruments)
            } catch (e: Exception) {
                // Any failure in a command, including a failed server call, keeps the previous
                // list, and that list is still emitted.
                listOfInstruments
            }
            emit(DataState.Data(listOfInstruments))
        }
    }.stateIn()

    override fun getKYCFlow(): List<KYCEvent> {
        try {
            // Returns an empty list when there is no remote value or when reading or mapping it
            // throws.
            return remoteConfig.get(REMOTE_KYC_FLOW, DataKYCFlow::class.java)?.let {
                NetworkDataMapper.map(it)
            } ?: emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
    }

    override suspend fun addToWatchList(instrument: String) {
        commands.tryEmit(Command.Add(api, instrument))
    }

    /**
     * Suspends until the watch-list flow has a value and returns that value.
     */
    override suspend fun getWatchList(): List<String> = watchList.first()

    override fun listenWatchList(): Flow<List<String>> = watchList

    override suspend fun removeFromWatchList(instrument: String) {
        commands.tryEmit(Command.Delete(api, instrument))
    }

    override suspend fun setCrossPromotion(name: String) {
        storage.put(CROSS_PROMOTION, name)
    }

    override suspend fun setExperience(value: Int) {
        storage.put(EXPERIENCE, value)
    }

    override suspend fun updateWatchList(instruments: List<String>) {
        commands.tryEmit(Command.Update(api, instruments))
    }

    private sealed class Command {
        abstract suspend fun apply(source: List<String>): List<String>

        // Removes all lower-case characters from an instrument name.
        fun String.clearIndex(): String =
            buildString { this@clearIndex.forEach { if (!it.isLowerCase()) append(it) } }

        class Add(
            val api: ConfigStoreApi,
            val item: String,
        ) : Command() {
            override suspend fun apply(source: List<String>): List<String> {
                // Adds the new item, cleans every name and drops duplicates, so adding a name
                // already present leaves the list as it was.
                val instruments =
                    (source + item).map { it.clearIndex() }.distinct()
                // The server is updated before the new list is returned. If this call throws, the
                // collector keeps the previous list.
                api.setFavoriteInstruments(SetFavouriteInstrumentsRequest(instruments))
                return instruments
            }
        }

        class Update(
            val api: ConfigStoreApi,
            val items: List<String>,
        ) : Command() {
            override suspend fun apply(source: List<String>): List<String> {
                // Replaces the whole list and ignores the current one.
                val instruments = items.map { it.clearIndex() }.distinct()
                api.setFavoriteInstruments(SetFavouriteInstrumentsRequest(instruments))
                return instruments
            }
        }

        class Delete(
            val api: ConfigStoreApi,
            val item: String,
        ) : Command() {
            override suspend fun apply(source: List<String>): List<String> {
                // The item is compared with the stored names exactly, before any cleaning.
                val instruments = source.filterNot { it == item }
                    .map { it.clearIndex() }
                    .distinct()
                api.setFavoriteInstruments(SetFavouriteInstrumentsRequest(instruments))
                return instruments
            }
        }

        class Refresh(
            val api: ConfigStoreApi,
        ) : Command() {
            override suspend fun apply(source: List<String>): List<String> {
                // Ignores the current list and uses the server's list in its place.
                return api.getFavoriteInstruments().instruments
                    .map { it.clearIndex() }
                    .distinct()
            }
        }

    }

    private companion object {
        const val CROSS_PROMOTION = "cross_promotion"
        const val EXPERIENCE = "experience"
        const val TRADING_SAVINGS_BADGE = "trading_savings_badge"
        const val REMOTE_KYC_FLOW = "kyc_flow"

    }
}

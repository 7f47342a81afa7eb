/*
 * Keeps one snapshot pairing a StartupConfig with the lists it was built from, seeded from default
 * lists and replaced whole after each load or sort. loadConfig merges a fetched response with the
 * current lists, filterConfig reorders them, and both hand the new lists to updateState to rebuild
 * the config. getConfig just reads the latest snapshot.
 */
package com.miralio.commons.startupconfig.impl.repositories

import com.miralio.commons.startupconfig.api.models.StartupConfig
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository
import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import com.miralio.commons.startupconfig.impl.repositories.client.StartupConfigClient
import com.miralio.commons.startupconfig.impl.repositories.factories.DefaultStartupConfigListsFactory
import com.miralio.commons.startupconfig.impl.repositories.factories.ResponseStartupConfigListsFactory
import com.miralio.commons.startupconfig.impl.repositories.factories.StartupConfigFactory
import com.miralio.commons.startupconfig.impl.repositories.sorter.StartupConfigSorter

import javax.inject.Inject

internal class StartupConfigRepositoryImpl @Inject constructor(
    private val startupConfigFactory: StartupConfigFactory,
    defaultStartupConfigListsFactory: DefaultStartupConfigListsFactory,
    private val startupConfigClient: StartupConfigClient,
    private val responseStartupConfigListsFactory: ResponseStartupConfigListsFactory,
    private val startupConfigSorter: StartupConfigSorter,
) : StartupConfigRepository {

    /**
     * Volatile so a snapshot written after a load is visible to getConfig on other threads; config
     * and lists change in a single write, never apart.
     */
    @Volatile
    private var state: ConfigAndLists = defaultStartupConfigListsFactory.create().let { lists ->
        ConfigAndLists(
            config = startupConfigFactory.create(lists),
            lists = lists,
        )
    }

    override fun getConfig(): StartupConfig =
        state.config

    override suspend fun loadConfig() {
        val response = startupConfigClient.getStartupConfig()
        // The current lists go to the factory along with the response, so it has them to build on.
        updateState(responseStartupConfigListsFactory.create(response, state.lists))
    }

    override suspend fun filterConfig() {
        val lists = startupConfigSorter.sort(state.lists)
        updateState(lists)
    }

    private fun updateState(lists: StartupConfigLists) {
        state = ConfigAndLists(
            config = startupConfigFactory.create(lists),
            lists = lists,
        )
    }

    private data class ConfigAndLists(
        val config: StartupConfig,
        val lists: StartupConfigLists,
    )
}

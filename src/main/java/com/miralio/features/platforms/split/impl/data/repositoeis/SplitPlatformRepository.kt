/*
 * Reads and refreshes split platform settings from the SPLIT_PLATFORMS experiment, and falls back
 * to local stores when no fresh value is available. fetchAndCacheSplits turns the experiment
 * payload into entities, rewrites the DAO cache and returns them. isSplitEnabled saves the
 * experiment's enabled flag in key-value storage and reads that stored flag, which defaults to
 * false, when the experiment fails.
 */
package com.miralio.features.platforms.split.impl.data.repositoeis

import dateformats.DateFormatStyle
import dateparsing.DateTimeParser
import dateutils.parseDate
import app.session2.ExperimentKey
import app.flow11.ExperimentManager
import keyvalue.KeyValueStorage
import app.common.events.ProfileManager
import profileext.getCachedProfile
import splitdb.CountrySplitEnabledDao
import app.database.adapters.CountrySplitEnabledEntity
import splitmodel.CountriesSplitEnabled
import features.countries.CountriesSplitEnabledImpl
import kotlin.coroutines.cancellation.CancellationException

internal class SplitPlatformRepository(
    private val countrySplitEnabledDao: CountrySplitEnabledDao,
    private val experimentManager: ExperimentManager,
    private val profileManager: ProfileManager,
    private val dateParser: DateTimeParser,
    private val keyValueStorage: KeyValueStorage
) {

    suspend fun getCachedSplits(): CountriesSplitEnabled {
        // Rows are looked up by the cached profile's id, so the result follows whichever profile
        // is cached.
        val gateway = profileManager.getCachedProfile()
        val list = countrySplitEnabledDao.getByProfileId(gateway.id)
        return CountriesSplitEnabledImpl(list)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchAndCacheSplits(): CountriesSplitEnabled {
        val token = try {
            experimentManager.saveToken(
                ExperimentKey.SPLIT_PLATFORMS
            )
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other error falls back to
            // the cache.
            if (throwable is CancellationException) throw throwable
            return getCachedSplits()
        }
        // A token without a fallback value is treated as no fresh data.
        token.fallback ?: return getCachedSplits()
        val type = CountrySplitEnabledListType()
        val parsedSplits: List<GsonCountrySplitEnabled>? = token.parsePayload(type.type)
        if (parsedSplits == null) return getCachedSplits()
        // Each start_date string is parsed with the server date style, and each entity is tagged
        // with the cached profile id.
        val entities = parsedSplits.map { gsonEntity ->
            CountrySplitEnabledEntity(
                countryCode = gsonEntity.countryCode,
                startDate = dateParser.parseDate(
                    gsonEntity.startDate,
                    DateFormatStyle.SERVER_DATE
                ),
                profileId = profileManager.getCachedProfile().id
            )
        }
        // deleteAll runs before addAll, so stored rows are replaced by this payload's entries
        // rather than merged with them.
        countrySplitEnabledDao.deleteAll()
        countrySplitEnabledDao.addAll(entities)
        return CountriesSplitEnabledImpl(entities)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun isSplitEnabled(): Boolean {
        val token = try {
            experimentManager.saveToken(
                ExperimentKey.SPLIT_PLATFORMS
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            return keyValueStorage.getBoolean(SPLIT_ENABLED_KEY, false)
        }
        val fallback = token.fallback
        return if (fallback != null) {
            keyValueStorage.removeValue(SPLIT_ENABLED_KEY)
            // Stores the fresh flag so later calls that cannot reach the experiment return this
            // last known value.
            keyValueStorage.putBoolean(SPLIT_ENABLED_KEY, token.isEnabled)
            token.isEnabled
        } else {
            keyValueStorage.getBoolean(SPLIT_ENABLED_KEY, false)
        }
    }

    private companion object {
        const val SPLIT_ENABLED_KEY = "SPLIT_ENABLED_VALUE"
    }
}

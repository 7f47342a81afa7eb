/*
 * Fetches the EXD summary through a store in the login scope and turns each response into a
 * LocalizedSummary. The mapping uses the localization resources and the profile's country.
 * loadSummary sets the resources store key to the current language, then sets the loading flag,
 * then awaits the store's value. observeSummary applies the same mapping to every emission of the
 * store's extra flow.
 */
package app.exd2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.async.flowMap
import app.async.mapAsync
import app.async.plus
import app.common.events.ProfileManager
import app.dashboard.mapper.Validator
import app.di8.ComponentDispatcher
import app.dispatchers.DispatcherScopes
import app.errors.DefaultErrorHandler
import app.exd.ExdSummaryResponse
import exd.storage.ExdLocalizationContext
import com.google.gson.Gson
import app.logging.Logger2
import app.loyalty.LoyaltyApi
import app.profile.collectDefault
import app.store.setLoadingFlag

class ExdSummaryRepository(
    scopes: DispatcherScopes,
    private val api: LoyaltyApi,
    private val localizedSummaryMapper: Validator,
    private val profileManager: ProfileManager,
    private val resourcesRepository: ResourcesRepository,
    private val gson: Gson,
) {

    /**
     * The store runs in the login scope combined with a DefaultErrorHandler, so errors from its
     * block go to that handler.
     */
    private val summaryStore = ComponentDispatcher(
        scopes.loginScope + DefaultErrorHandler(Logger2.create("ExdSummaryRepositoryImpl")),
        null,
    ) {
        io.sentry.config.a_2.d0(api.getExdSummary(withLifetime = true))
    }

    suspend fun loadSummary(loading: Boolean): LocalizedSummary? {
        resourcesRepository.resourcesStore.updateKey(
            resourcesRepository.languageRepository.resolveLanguage()
        )
        summaryStore.setLoadingFlag(loading)
        // A null store value returns null before any resources or profile data are read.
        val response: ExdSummaryResponse = summaryStore.awaitValue() ?: return null

        val resources = resourcesRepository.fetchResources()
        // A missing country becomes an empty string.
        val country = profileManager.collectDefault()
            .country
            .orEmpty()
        return localizedSummaryMapper.mapResponse(
            response = response,
            context = ExdLocalizationContext(
                country = country,
                resources = resources
            )
        )
    }

    /**
     * Consecutive equal summaries are emitted only once.
     */
    fun observeSummary() = (summaryStore.extra.flowMap { it }
            .mapToLocalizedSummary()).distinctUntilChanged()

    private fun Flow<ExdSummaryResponse?>.mapToLocalizedSummary() =
        this.mapAsync { response: ExdSummaryResponse? ->
            response ?: return@mapAsync null
            val resources = resourcesRepository.fetchResources()
            val country = profileManager.collectDefault()
                .country
                .orEmpty()
            localizedSummaryMapper.mapResponse(
                response = response,
                context = ExdLocalizationContext(
                    country = country,
                    resources = resources
                )
            )
        }

}

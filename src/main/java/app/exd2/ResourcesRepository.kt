/*
 * Keeps a store in the login scope that fetches localization resources for the resolved language.
 * fetchResources sets the store key to the current language, awaits the value, and copies its
 * values into a new LocalizationResources.
 */
package app.exd2

import app.di8.ComponentDispatcher
import app.dispatchers.DispatcherScopes
import app.exd.LocalizationResources
import app.locale.LanguageRepository
import app.loyalty.ResourcesApi

class ResourcesRepository(
    scopes: DispatcherScopes,
    private val api: ResourcesApi,
    val languageRepository: LanguageRepository,
) {

    val resourcesStore = ComponentDispatcher(
        scopes.loginScope,
        null,
    ) {
        val language = languageRepository.resolveLanguage()
        val response = api.resources(language = language)
        LocalizationResources(
            values = response.resources,
        )
    }

    suspend fun fetchResources(): LocalizationResources {
        resourcesStore.updateKey(languageRepository.resolveLanguage())
        return resourcesStore.awaitValue()
            .let { LocalizationResources(values = it.values) }
    }

}

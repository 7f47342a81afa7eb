/*
 * Takes the push feature's repository, use-case and experiment providers and serves them as a
 * ServiceProvider whose getKeyStore call returns one module value, created when the object is
 * constructed.
 */
package app.di.modules

import app.di.ServiceProvider
import app.factories.ProviderFactory
import javax.inject.Provider
import app.providers.UseCaseProvider
import app.screens.ComponentFactory

class PushFeatureModule(
    private val keyStoreProvider: ProviderFactory,
    private val pushKeysRepositoryProvider: Provider<*>,
    private val pushSettingsRepositoryProvider: Provider<*>,
    private val pushTaskRepositoryProvider: Provider<*>,
    private val areOsPushesEnabledUseCaseProvider: UseCaseProvider,
    private val asyncSyncDeviceUseCaseProvider: ComponentFactory,
    private val getDeviceModelNameUseCaseProvider: UseCaseProvider,
    private val setPushTokenUseCaseProvider: app.requests.ProviderFactory,
    private val informationPushesHiddenExperimentProvider: ProviderFactory,
) : ServiceProvider {
    /**
     * A property initializer runs once per instance at construction, so every getKeyStore call
     * returns this same object.
     */
    val lazyModule = s42.a_2.R {
    }

    override fun getKeyStore(): n42.a_2 {
        return lazyModule
    }
}

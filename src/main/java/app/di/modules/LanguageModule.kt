/*
 * Keeps four language providers for FeatureFactory and builds one component from them. The
 * constructor that runs decides moduleType and which wrapper builds the component.
 */
package app.di.modules

import app.dispatch8.ActionDispatcher
import app.factories.ProviderFactory
import app.popups.ServiceProvider
import app.ui.compose2.Module
import pricealert.factory.PriceAlertsModuleFactory

class LanguageModule : Module {
    /**
     * Set to 1 or 0 by whichever constructor ran; getComponent returns the same field for both
     * values.
     */
    val moduleType: Int
    val languageRepositoryProvider: uy1.a_2<*>
    val languageApiProvider: uy1.a_2<*>
    val saveAppLanguageRemotelyAsyncUseCaseProvider: uy1.a_2<*>
    val saveAppLanguageRemotelyUseCaseProvider: uy1.a_2<*>
    private val languageComponent: n42.a_2

    /**
     * Sets moduleType 1 and builds the component through CloseContinuation with 1 and this.
     */
    constructor(supplier: uy1.a_2<*>, supplier2: uy1.a_2<*>, supplier3: ServiceProvider, supplier4: uy1.a_2<*>) {
        moduleType = 1
        languageRepositoryProvider = supplier
        languageApiProvider = supplier2
        saveAppLanguageRemotelyAsyncUseCaseProvider = supplier3
        saveAppLanguageRemotelyUseCaseProvider = supplier4
        // Assigned after all four provider fields, so the this handed to the wrapper already holds
        // them.
        languageComponent = s42.a_2.R(
            CloseContinuation(
                1,
                this,
            ),
        )
    }

    constructor(
        supplier: uy1.a_2<*>,
        providerFactory: ProviderFactory,
        providerFactory2: PriceAlertsModuleFactory,
        providerFactory3: app.entry.ProviderFactory,
    ) {
        // This form takes factory types for three of the providers, sets moduleType 0, and builds
        // the component through ActionDispatcher with 26.
        moduleType = 0
        languageRepositoryProvider = supplier
        languageApiProvider = providerFactory
        saveAppLanguageRemotelyAsyncUseCaseProvider = providerFactory2
        saveAppLanguageRemotelyUseCaseProvider = providerFactory3
        languageComponent = s42.a_2.R(
            ActionDispatcher(
                26,
                this,
            ),
        )
    }

    override fun getComponent(): n42.a_2 {
        return when (moduleType) {
            0 -> languageComponent
            else -> languageComponent
        }
    }
}

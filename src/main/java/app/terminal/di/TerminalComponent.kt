/*
 * Gathers the terminal's providers, stored as plain Provider references, and builds its service
 * registry from them when the component is created.
 */
package app.terminal.di

import app.chart.push.ProviderFactory
import app.di.factories.ComponentProviderFactory
import app.di7.SwitchingProvider
import javax.inject.Provider
import app.provider.RouterProvider
import declarations.DeclarationBlock
import di.registry.ServiceRegistry
import modules.RegistryProvider
import registries.Registries

class TerminalComponent(
        terminalNavigatorProvider: ProviderFactory,
        terminalConfigProvider: SwitchingProvider,
        val marginCallNotificationProvider: Provider<*>,
        drameTraRouterProvider: RouterProvider,
        symbolRepositoryProvider: ComponentProviderFactory
) : RegistryProvider {
    val terminalNavigatorProvider: Provider<*> = terminalNavigatorProvider
    val terminalConfigProvider: Provider<*> = terminalConfigProvider
    val drameTraRouterProvider: Provider<*> = drameTraRouterProvider
    val symbolRepositoryProvider: Provider<*> = symbolRepositoryProvider

    /**
     * Because property initializers run in declaration order, all provider fields are already
     * assigned when this component is passed to the declaration block.
     */
    override val lazyInstance: ServiceRegistry = Registries.create(DeclarationBlock(4, this))
}

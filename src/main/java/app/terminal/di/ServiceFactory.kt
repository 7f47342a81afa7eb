/*
 * Resolves one dependency from a TerminalComponent, chosen by the kind number fixed at
 * construction, so a single class can act as the factory for several registered definitions.
 */
package app.terminal.di

import app.di.parameters.DefinitionParameters
import app.navigation14.MtTerminalLauncher
import app.terminal.settings.TerminalSettings
import definition.DefinitionContext
import app.margincall.MarginCallFlowProvider
import mt4.DrameTraRouter
import terminal.layers.SymbolCategoriesRepository

class ServiceFactory(
    private val component: TerminalComponent,
    private val kind: Int
) : Function2<DefinitionContext, DefinitionParameters, Any> {
    /**
     * Kinds 0 to 3 each select a fixed provider; any other value, including negatives, falls to
     * the router provider. The context and parameters are not read, and a provider that yields
     * another type makes the cast throw.
     */
    override fun invoke(context: DefinitionContext, parameters: DefinitionParameters): Any = when (kind) {
        0 -> component.symbolRepositoryProvider.get() as SymbolCategoriesRepository
        1 -> component.terminalNavigatorProvider.get() as MtTerminalLauncher
        2 -> component.terminalConfigProvider.get() as TerminalSettings
        3 -> component.marginCallNotificationProvider.get() as MarginCallFlowProvider
        else -> component.drameTraRouterProvider.get() as DrameTraRouter
    }
}

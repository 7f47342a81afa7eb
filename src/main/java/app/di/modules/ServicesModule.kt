/*
 * Holds two providers that ConfigFactory reads and builds one component around them. The
 * constructor chosen fixes moduleType.
 */
package app.di.modules

import app.dispatch8.ActionDispatcher
import app.screens.ComponentFactory
import app.ui.compose2.Module
import registry.Registry

class ServicesModule : Module {
    val moduleType: Int
    val provider: uy1.a_2<*>
    val configProvider: uy1.a_2<*>
    private val servicesComponent: n42.a_2

    /**
     * A ComponentFactory as the second argument gives moduleType 1 and ActionDispatcher with 29.
     */
    constructor(supplier: uy1.a_2<*>, supplier2: ComponentFactory) {
        moduleType = 1
        provider = supplier
        configProvider = supplier2
        servicesComponent = s42.a_2.R(
            ActionDispatcher(
                29,
                this,
            ),
        )
    }

    /**
     * A Registry as the second argument gives moduleType 0 and ActionDispatcher with 24. Both
     * forms store the second argument in configProvider.
     */
    constructor(supplier: uy1.a_2<*>, coroutineScopes: Registry) {
        moduleType = 0
        provider = supplier
        configProvider = coroutineScopes
        servicesComponent = s42.a_2.R(
            ActionDispatcher(
                24,
                this,
            ),
        )
    }

    override fun getComponent(): n42.a_2 {
        return when (moduleType) {
            0 -> servicesComponent
            else -> servicesComponent
        }
    }
}

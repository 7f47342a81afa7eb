/*
 * Wraps a single provider in a component; how the component is built depends on the constructor
 * used. EntryFactory reads provider when its own type is 0.
 */
package app.di.modules

import app.dispatch8.ActionDispatcher
import app.resume.ServiceProvider
import app.wiring.ProviderFactory
import app.ui.compose2.Module

class SecurityModule : Module {
    /**
     * Holds 0, 3 or the caller's value: the middle constructor stores whatever type is passed, not
     * only 1 or 2.
     */
    val moduleType: Int
    val provider: uy1.a_2<*>
    private val component: n42.a_2

    constructor(provider: ServiceProvider) {
        moduleType = 0
        this.provider = provider
        component = s42.a_2.R(
            ActionDispatcher(
                23,
                this,
            ),
        )
    }

    /**
     * Type 2 builds the component with ActionDispatcher and 27. Any other value, say 1, uses 25,
     * while moduleType still records the value given.
     */
    constructor(provider: uy1.a_2<*>, type: Int) {
        moduleType = type
        when (type) {
            2 -> {
                this.provider = provider
                component = s42.a_2.R(
                    ActionDispatcher(
                        27,
                        this,
                    ),
                )
            }
            else -> {
                this.provider = provider
                component = s42.a_2.R(
                    ActionDispatcher(
                        25,
                        this,
                    ),
                )
            }
        }
    }

    /**
     * Sets moduleType 3 and uses CloseContinuation with 0 rather than ActionDispatcher.
     */
    constructor(providerFactory: ProviderFactory) {
        moduleType = 3
        provider = providerFactory
        component = s42.a_2.R(
            CloseContinuation(
                0,
                this,
            ),
        )
    }

    override fun getComponent(): n42.a_2 {
        return when (moduleType) {
            0 -> component
            1 -> component
            2 -> component
            else -> component
        }
    }
}

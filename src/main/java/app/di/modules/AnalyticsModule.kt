/*
 * Stores three analytics providers for AnalyticsFactory to read. It wraps them in a single
 * component, created during construction with this and the number 21, which getComponent returns
 * unchanged each time.
 */
package app.di.modules

import analytics.AnalyticsInitializerFactory
import app.dispatch8.ActionDispatcher
import app.ui.compose2.Module
import providers.FactoryProvider
import registry.Registry

class AnalyticsModule(
    val appAnalyticsProvider: Registry,
    val analyticsEventFactoryProvider: FactoryProvider,
    val analyticsInitializerProvider: AnalyticsInitializerFactory,
) : Module {
    private val analyticsComponent: n42.a_2 =
        s42.a_2.R(
            ActionDispatcher(
                21,
                this,
            ),
        )

    override fun getComponent(): n42.a_2 {
        return analyticsComponent
    }
}

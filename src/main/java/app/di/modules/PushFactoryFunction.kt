/*
 * Koin factory function that picks by caseIndex: index 0 casts the ServicesModule provider's value
 * to MarketingCloudManager, and any other index casts configProvider's value to PushDependencies.
 */
package app.di.modules

import app.solbelix.MarketingCloudManager
import app.solbelix.PushDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushFactoryFunction(
    private val module: ServicesModule,
    private val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when (caseIndex) {
            // The cast throws ClassCastException if the provider returns any other type.
            0 -> module.provider.get() as MarketingCloudManager
            else -> {
                module.configProvider.get() as PushDependencies
            }
        }
    }
}

package app.di.modules

import app.billing.LorriNexDurationText
import app.coroutine.PinSkipChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushAnalyticsFactoryFunction(
    private val module: SecurityModule,
    private val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Only caseIndex 0 reads the provider; any other index builds a fresh LorriNexDurationText
        // on each call.
        return when (caseIndex) {
            0 -> module.provider.get() as PinSkipChecker
            else -> {
                LorriNexDurationText()
            }
        }
    }
}

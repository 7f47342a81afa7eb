/*
 * Koin factory function that maps caseIndex to one of five results: index 0 builds an AppUtils,
 * indexes 1 to 3 cast the LanguageModule's language repository, language API and async save
 * use-case providers, and any other index casts the synchronous save use-case provider.
 */
package app.di.modules

import com.miralio.terminal.data.format.FormatRepository
import app.flow28.ProfitCalculator
import app.market3.MarketRepository
import app.security.SessionRecord
import market.network.AppUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushSyncFactoryFunction(
    private val module: LanguageModule,
    private val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when (caseIndex) {
            // Unlike the other branches this one ignores the module and returns a new instance on
            // each call.
            0 -> AppUtils()
            1 -> module.languageRepositoryProvider.get() as ProfitCalculator
            2 -> module.languageApiProvider.get() as SessionRecord
            3 -> module.saveAppLanguageRemotelyAsyncUseCaseProvider.get() as FormatRepository
            else -> {
                module.saveAppLanguageRemotelyUseCaseProvider.get() as MarketRepository
            }
        }
    }
}

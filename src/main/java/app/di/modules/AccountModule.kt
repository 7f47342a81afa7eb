/*
 * Holds sixteen account, login, registration and profile providers and hands out one component
 * built from them. SessionFactory reads these fields by index, and getComponent returns the same
 * object on every call.
 */
package app.di.modules

import app.deposit.DependencyFactory
import app.dispatch8.ActionDispatcher
import app.di.factories.ComponentProviderFactory
import app.entry.ProviderFactory
import app.provider.ServiceFactory
import app.ui.compose2.Module
import registry.Registry

class AccountModule(
    val profileManagerProvider: uy1.a_2<*>,
    val profileRepositoryProvider: uy1.a_2<*>,
    val loginRepositoryProvider: uy1.a_2<*>,
    val loginManagerProvider: Registry,
    val sessionGuardProvider: uy1.a_2<*>,
    val isSkipPasscodeExpiredUseCaseProvider: ComponentProviderFactory,
    val saveLeaveToBackgroundTimeUseCaseProvider: ComponentProviderFactory,
    val registrationRepositoryProvider: uy1.a_2<*>,
    val registrationManagerProvider: uy1.a_2<*>,
    val attributionRepositoryProvider: uy1.a_2<*>,
    val bindGeoRepositoryProvider: uy1.a_2<*>,
    val instrumentRepositoryProvider: uy1.a_2<*>,
    val userVoiceRepositoryProvider: ProviderFactory,
    val provideEconomicCalendarRepositoryProvider: DependencyFactory,
    val updateProfileAsyncUseCaseProvider: ServiceFactory,
    val keyStoreProvider: uy1.a_2<*>,
) : Module {
    /**
     * Built once, when the module is constructed. Kotlin runs this initializer after the
     * constructor properties are stored, so the this passed along already carries all sixteen
     * providers.
     */
    private val accountComponent: n42.a_2 =
        s42.a_2.R(
            ActionDispatcher(
                22,
                this,
            ),
        )

    override fun getComponent(): n42.a_2 {
        return accountComponent
    }
}

/*
 * Returns one of AccountModule's providers, or a new PasswordValidator(0), chosen by moduleType
 * from 0 to 15. Invoke ignores its arguments, and each call repeats the lookup.
 */
package app.di.modules

import validation.PasswordValidator

class SessionFactory(
    private val modulesToSpawn: AccountModule,
    private val moduleType: Int,
) : Function2<r42.a_2, o42.a_2, Any?> {
    override fun invoke(self: r42.a_2, toSpawn: o42.a_2): Any? {
        return when (moduleType) {
            // The numbering does not follow AccountModule's field order: profileManagerProvider
            // sits at 8, and profileRepositoryProvider, the second field, has no number of its
            // own.
            0 -> {
                modulesToSpawn.loginRepositoryProvider.get()
            }
            1 -> {
                // loginManagerProvider is typed as Registry rather than uy1.a_2, but it is read
                // with get() the same way.
                modulesToSpawn.loginManagerProvider.get()
            }
            2 -> {
                modulesToSpawn.sessionGuardProvider.get()
            }
            3 -> {
                modulesToSpawn.isSkipPasscodeExpiredUseCaseProvider.get()
            }
            4 -> {
                modulesToSpawn.saveLeaveToBackgroundTimeUseCaseProvider.get()
            }
            5 -> {
                modulesToSpawn.registrationRepositoryProvider.get()
            }
            6 -> {
                modulesToSpawn.registrationManagerProvider.get()
            }
            7 -> {
                modulesToSpawn.attributionRepositoryProvider.get()
            }
            8 -> {
                modulesToSpawn.profileManagerProvider.get()
            }
            9 -> {
                modulesToSpawn.bindGeoRepositoryProvider.get()
            }
            10 -> {
                modulesToSpawn.instrumentRepositoryProvider.get()
            }
            11 -> {
                modulesToSpawn.userVoiceRepositoryProvider.get()
            }
            12 -> {
                // Constructed directly with 0 on each call rather than fetched from a provider.
                PasswordValidator(0)
            }
            13 -> {
                modulesToSpawn.provideEconomicCalendarRepositoryProvider.get()
            }
            14 -> {
                modulesToSpawn.updateProfileAsyncUseCaseProvider.get()
            }
            15 -> {
                modulesToSpawn.keyStoreProvider.get()
            }
            else -> {
                // Reached by 16 and above or by any negative value; for example, -1 yields the
                // profile repository.
                modulesToSpawn.profileRepositoryProvider.get()
            }
        }
    }
}

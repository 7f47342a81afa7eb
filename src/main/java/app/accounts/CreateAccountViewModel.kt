/*
 * Sets up account creation. One repository and one password generator feed a real-account use
 * case, a demo-account use case and an ObjectDelegate. build combines a value taken from the
 * profile manager with a callback chain built over the passed params.
 */
package app.accounts

import account.repository2.ProfileAwareAccountRepository
import app.common.TaggedHolder
import app.common.events.ProfileManager
import app.demoaccount.CreateDemoAccountUseCase
import app.lambdas.IndexedLambda
import app.measurement.RouterProvider
import app.order.ComposeHelpers
import account.params.RealAndDemoParams
import app.realaccount.CreateRealAccountUseCase
import app.ui.bridge.MultiCallback
import app.wrapper.ObjectDelegate
import app.wrapper.ScopeFactory
import security.password.PasswordGenerator

class CreateAccountViewModel(
    accountRepository: ProfileAwareAccountRepository,
    passwordGenerator: PasswordGenerator,
    schedulersProvider: ScopeFactory,
    val profileManager: ProfileManager,
) : RouterProvider(schedulersProvider) {

    /**
     * The real and demo use cases share the same repository and generator, but each gets its own
     * TaggedHolder wrapping that repository.
     */
    val createRealUseCase = CreateRealAccountUseCase(
        accountRepository,
        passwordGenerator,
        TaggedHolder(accountRepository)
    )

    val createDemoUseCase = CreateDemoAccountUseCase(
        accountRepository,
        passwordGenerator,
        TaggedHolder(accountRepository)
    )

    /**
     * The repository is set on the delegate right after it is built, so it is in place before the
     * view model hands it out.
     */
    val getWelcomeAccountsUseCase = ObjectDelegate().also {
        it.accountRepository = accountRepository
    }

    override fun build(params: Any): vx1.i_2 {
        // Any other params type throws ClassCastException before the profile manager is touched.
        params as RealAndDemoParams
        val realAccountParams = ComposeHelpers.firstOrErrorHidden(profileManager)
            .h()
        val demoAccountParams = IndexedLambda(5, this, params)
        val f = MultiCallback(14, demoAccountParams)
        return iy1.y_2(realAccountParams, f, 0)
    }
}

/*
 * Gives the new-account screens access to the shared NewAccountViewModel. Each read of
 * accountViewModel asks the lazy provider for the instance and does not keep its own copy. The
 * other constructor values are kept only as private fields.
 */
package newaccount

import account.create2.CreateNewAccountEnterOption
import app.base3.LifecycleDisposables
import app.common.events.ProfileManager
import app.flow13.CoroutineDispatchers
import executionmode.ExecutionModeCreateAccountRestrictionsUseCase
import app.ui.compose2.LazyProvider

class NewAccountViewModelProvider(
    private val accountContextLazy: LazyProvider<NewAccountViewModel>,
    private val executionModeCreateAccountRestrictionsUseCase: ExecutionModeCreateAccountRestrictionsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val profileManager: ProfileManager,
    private val entryOptions: CreateNewAccountEnterOption,
) : LifecycleDisposables() {

    val accountViewModel: NewAccountViewModel
        get() {
            return accountContextLazy.get()
        }
}

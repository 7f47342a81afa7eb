/*
 * Keeps the chosen account id in a state flow and rebuilds the screen state each time that id
 * changes. The init block starts one collector in viewModelScope with the IO context. Each id it
 * receives goes to screenStateFactory.create, and the result replaces screenState.
 */
package app.accountscreen

import account4.AccountModel
import androidx.lifecycle.viewModelScope
import app.calculator2.CalculatorLabels
import app.collect.withDispatcher
import app.di.providers2.LeverageRepository
import app.flow13.CoroutineDispatchers
import app.notification2.Notification
import app.base3.LifecycleDisposables
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AccountScreenViewModel(
    accountId: Long?,
    account: AccountModel,
    dispatchers: CoroutineDispatchers,
    private val screenStateFactory: CalculatorLabels,
    private val router: LeverageRepository,
) : LifecycleDisposables() {

    /**
     * The same logger is passed twice, and work runs on the IO dispatcher.
     */
    val context: CoroutineContext =
        logger.withDispatcher(logger, dispatchers.ioDispatcher())

    /**
     * When accountId is null, the account's leverage id is used instead. A state flow ignores a
     * value equal to its current one, so setting the same id again does not rebuild the state.
     */
    val selectedAccountId = MutableStateFlow(accountId ?: account.leverage.id)

    /**
     * Stays null until the collector in init has handled the first id.
     */
    val screenState = MutableStateFlow<Notification?>(null)

    init {
        // Property initializers and init blocks run in the order they are written. So context and
        // both flows above are already set when this coroutine starts, and moving this block above
        // them would launch with unset values.
        viewModelScope.launch(context) {
            selectedAccountId.collect { id ->
                screenState.value = screenStateFactory.create(id)
            }
        }
    }
}

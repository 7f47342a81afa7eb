/*
 * Handles a withdrawal action by queuing work that waits for the terminal component and then reads
 * its current account. With an account present it opens the withdrawal screen for that account's
 * number and currency, flagging crypto accounts. Without one it sends the user to default account
 * creation, and no account list is ever offered.
 */
package payments.navigation

import account3.AccountRepositoryHolder
import com.miralio.android.pa.api.model.AccountType
import accountcreation.ActionRequestEvent
import accountcreation.CreateAccountMode
import actions.Action
import actions.ActionHandler
import actions.ActionRequest
import analytics4.Origin
import app.accountlist.sheet.AccountsListSheetLauncher
import app.activity2.ActivityTracker
import app.connection.StateTag
import actions.buffer.PendingActionDispatcher
import app.entry.CreateAccountNavigator
import app.flow.mapping.AccountBus
import app.flow13.CoroutineDispatchers
import features.paymentmethod.flow.PaymentNavigator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import tags.createTag

class WithdrawalPresenter(
    private val terminal: StateTag,
    getAllAccountModels: AccountRepositoryHolder,
    private val paymentNavigator: PaymentNavigator,
    flowBus: AccountBus,
    private val createNewAccountNavigator: CreateAccountNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val activityProvider: ActivityTracker,
    accountsListBottomSheetOpener: AccountsListSheetLauncher
) : ActionHandler(
    "withdrawal"
), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineDispatchers.main()

    init {
        createTag()
    }

    override fun onAction(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) = actionsBuffer.enqueueAction(Action::class) {
        // This must finish before getCurrentAccount, so the account is read only once the
        // component is available.
        terminal.awaitComponent()
        val account = terminal.getCurrentAccount()

        if (account != null) {
            paymentNavigator.openWithdrawal(
                account.number,
                account.currency,
                account.category == "crypto"
            )
        } else {
            createNewAccountNavigator.open(
                ActionRequestEvent(origin, CreateAccountMode.Default, AccountType.Undefined).build()
            )
        }
    }
}

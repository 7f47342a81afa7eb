/*
 * Handles a deposit action by choosing the account to deposit into and routing the user there.
 * Each request is queued on the action dispatcher, and the queued body loads all accounts, opens
 * account creation when there are none, opens a requested account by number, and otherwise uses
 * the terminal's current account. When a requested number is not found, or the current account is
 * not real but a real one exists, an accounts sheet is shown while a coroutine waits on the
 * account bus for the choice. Every route into the deposit screen goes through
 * AccountSelectCallback.
 */
package payments.navigation

import account3.AccountRepositoryHolder
import com.miralio.android.pa.api.model.AccountType
import accountcreation.ActionRequestEvent
import accountcreation.CreateAccountMode
import accountsheet.createAccountsListBottomSheet
import actions.Action
import actions.ActionHandler
import actions.ActionRequest
import analytics4.Origin
import androidx.lifecycle.lifecycleScope
import app.accountlist.sheet.AccountsListSheetLauncher
import app.activity2.ActivityTracker
import app.connection.StateTag
import app.di.DependencyProvider
import actions.buffer.PendingActionDispatcher
import account.create.CreateAccountErrorHandler
import app.entry.CreateAccountNavigator
import app.flow.mapping.AccountBus
import app.flow.mapping.AccountsBottomSheetArgs
import app.flow.mapping.NavigationKey
import app.flow13.CoroutineDispatchers
import emptystate.EmptyStateKey
import features.paymentmethod.flow.PaymentNavigator
import i.l_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tags.createTag

class DepositPresenter(
    private val terminal: StateTag,
    private val getAllAccountModels: AccountRepositoryHolder,
    val paymentNavigator: PaymentNavigator,
    private val flowBus: AccountBus,
    private val createNewAccountNavigator: CreateAccountNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val activityProvider: ActivityTracker,
    private val accountsListBottomSheetOpener: AccountsListSheetLauncher
) : ActionHandler(
    "deposit"
), CoroutineScope {

    /**
     * Coroutines in this scope run on the main dispatcher, fetched from the dispatchers holder on
     * every read.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineDispatchers.main()

    private val scope = createTag()
    private val eventAdapter = CreateAccountErrorHandler(this)

    override fun onAction(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) = actionsBuffer.enqueueAction(Action::class) {
        val activity = activityProvider.requireActivity()
        // A missing key yields null, and any stored value is turned into its string form.
        val account = arguments.data["account"]?.toString()
        val accounts = getAllAccountModels()

        if (accounts.isEmpty()) {
            createNewAccountNavigator.open(
                ActionRequestEvent(origin, CreateAccountMode.Default, AccountType.Undefined).build()
            )
            return@enqueueAction
        }

        val onAccountSelected = AccountSelectCallback(this, origin)

        // An account requested by the action is opened directly, otherwise the list is shown
        account?.let {
            // The number must match exactly; if the requested number is absent from the list, the
            // sheet is shown instead.
            val targetAccount = accounts.firstOrNull { it.number == account }
            if (targetAccount != null) {
                onAccountSelected(targetAccount)
            } else {
                openAccountsList(activity, origin)
            }
            return@enqueueAction
        }

        // Reached only when no number was requested; waits for the terminal component before
        // reading the account from its context.
        val currentAccount = DependencyProvider.getAccount(
            terminal.awaitComponent().context
        )

        if (!currentAccount.isReal) {
            val firstRealAccount = accounts.firstOrNull { it.isReal == true }

            if (firstRealAccount != null) {
                openAccountsList(activity, origin)
            } else {
                createNewAccountNavigator.open(
                    ActionRequestEvent(origin, CreateAccountMode.Default, AccountType.Undefined).build()
                )
            }
            return@enqueueAction
        }

        onAccountSelected(currentAccount)
    }

    private var currentJob: Job? = null

    private fun openAccountsList(activity: l_2, origin: Origin) {
        val onAccountSelected = AccountSelectCallback(this, origin)

        // Cancelling the previous wait keeps a single collector when the sheet is opened again.
        currentJob?.cancel(null)
        // Started before the sheet opens so the choice emitted on the bus is caught, and bound to
        // the activity lifecycle so it is cancelled with it.
        currentJob = activity.lifecycleScope.launch {
            onAccountSelected(flowBus())
        }

        accountsListBottomSheetOpener.createAccountsListBottomSheet(
            origin,
            args = AccountsBottomSheetArgs(
                true,
                false,
                true,
                NavigationKey("DepositIntentAction"),
                EmptyStateKey("ACCOUNT_LIST_EMPTY")
            )
        )
    }
}

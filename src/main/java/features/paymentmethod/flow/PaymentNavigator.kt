/*
 * Opens payment screens on the tab router. It picks real or demo screens by account kind and tags
 * crypto accounts with the btc2 group. History and transfer screens are built through
 * PaymentFlowFactory with type codes 0 and 2.
 */
package features.paymentmethod.flow

import account4.AccountModel
import com.miralio.android.pa.api.model.ServerType
import analytics4.Origin
import app.dispatch4.TaskDispatcher
import app.factory.ScreenAction
import helpers.Helpers
import com.miralio.navigation.api.Router
import transitions.transitionYName
import ui.support.OptionsFlowFactory

class PaymentNavigator(
    val tabRouter: Router,
    val paymentFragmentFactory: OptionsFlowFactory
) {

    fun openWithdrawal(account: String, serverType: ServerType, isCrypto: Boolean) {
        if (serverType == ServerType.REAL) {
            // Only crypto withdrawals carry the btc2 group; any other account passes null.
            val group = if (isCrypto) "btc2" else null
            tabRouter.openScreen(transitionYName("WITHDRAWAL"), TaskDispatcher(this, account, group, 6))
        } else {
            tabRouter.openScreen(transitionYName("DEMO_WITHDRAWAL"), ScreenAction(account, 11))
        }
    }

    fun openDeposit(account: AccountModel, origin: Origin) {
        // Real accounts go through Helpers.openDepositWithDefaults, while demo accounts open the
        // DEMO_DEPOSIT screen with ScreenAction code 12.
        if (account.isReal) {
            val accountNumber = account.number
            // The group is btc2 only when it equals "crypto" exactly; any other group, null
            // included, gives null.
            val group = if (account.group == "crypto") "btc2" else null
            Helpers.openDepositWithDefaults(this, accountNumber, group, null, origin, 4)
        } else {
            val key = transitionYName("DEMO_DEPOSIT")
            val screenAction = ScreenAction(account.number, 12)
            tabRouter.openScreen(key, screenAction)
        }
    }

    fun openTransfer(accountNumber: String) {
        val key = transitionYName("TRANSFER")
        // Type 2 falls to the Transfer branch of PaymentFlowFactory, which requires a non-null
        // accountNumber.
        val status = PaymentFlowFactory(this, accountNumber, 2)
        tabRouter.openScreen(key, status)
    }

    fun openHistory(arg: String?) {
        val key = transitionYName("HISTORY")
        // Type 0 selects History, which is the only branch that tolerates a null arg.
        val executor = PaymentFlowFactory(this, arg, 0)
        tabRouter.openScreen(key, executor)
    }
}

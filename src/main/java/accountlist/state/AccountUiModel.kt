/*
 * Holds the display data for one account entry and wraps orders, equity and extra balance state in
 * state flows so they can change after construction. Equality and hashing use only title,
 * accountModel, backgroundState, accountNumberState, showAccountType and
 * swipeArchivationButtonModel, so instances that differ only in equity, orders, flows, collectJob
 * or isOnlyForMt compare equal.
 */
package accountlist.state

import account4.AccountModel
import app.async.BooleanFlow
import kotlinx.coroutines.flow.MutableStateFlow
import t20.OrdersState

class AccountUiModel(
    val title: String,
    val equity: String,
    val ordersState: OrdersState,
    val accountModel: AccountModel,
    val backgroundState: BackgroundState,
    val accountNumberState: AccountNumberState,
    val showAccountType: Boolean,
    val swipeArchivationButtonModel: SwipeArchivationButtonModel,
    val isOnlyForMt: Boolean
) {
    /**
     * Seeded from the constructor values; emitting into these flows leaves ordersState and equity
     * unchanged, and toString prints those constructor values.
     */
    val ordersStateFlow = MutableStateFlow(ordersState)
    val equityFlow = MutableStateFlow(equity)
    /**
     * The upcast types the flow as ExdBalanceState rather than Hidden, so other states can be
     * assigned later.
     */
    val exdBalanceStateFlow = MutableStateFlow(ExdBalanceState.Hidden as ExdBalanceState)
    var collectJob: BooleanFlow? = null
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires an exact class match, so a subclass instance never equals this one.
        if (!(o?.javaClass == AccountUiModel::class.java)) return false
        val that = o as AccountUiModel
        return title == that.title && accountModel == that.accountModel && backgroundState == that.backgroundState && accountNumberState == that.accountNumberState && showAccountType == that.showAccountType && swipeArchivationButtonModel == that.swipeArchivationButtonModel
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + accountModel.hashCode()
        result = 31 * result + backgroundState.hashCode()
        result = 31 * result + accountNumberState.hashCode()
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + if (showAccountType) 1231 else 1237
        result = 31 * result + swipeArchivationButtonModel.hashCode()
        return result
    }

    override fun toString() = "UiAccountModel(" +
            "title=" + title +
            ", equity=" + equity +
            ", ordersState=" + ordersState +
            ", accountModel=" + accountModel +
            ", backgroundState=" + backgroundState +
            ", accountNumberState=" + accountNumberState +
            ", showAccountType=" + showAccountType +
            ", exdBalanceState=" + exdBalanceStateFlow.value +
            ", swipeArchivationButtonModel=" + swipeArchivationButtonModel +
            ", isOnlyForMt=" + isOnlyForMt +
            ')'
}

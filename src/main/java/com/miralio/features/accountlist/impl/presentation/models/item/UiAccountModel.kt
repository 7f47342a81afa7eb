/*
 * Holds one account row for the list UI: fixed display fields plus mutable state flows for equity
 * and orders that can change without building a new model. Equality and hash code cover only the
 * fixed fields and the account model, so two models that differ only in equity or orders state
 * compare equal. Nested sealed types pick the row background and whether the account number is
 * visible. The swipe archive button carries icon and title resources, with a zero-filled default.
 */
package com.miralio.features.accountlist.impl.presentation.models.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.presentation.models.OrdersState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

data class UiAccountModel(
    val title: String,
    private val equity: String,
    private val ordersState: OrdersState,
    val accountModel: AccountModel,
    val backgroundState: BackgroundState,
    val accountNumberState: AccountNumberState,
    val showAccountType: Boolean,
    val swipeArchivationButtonModel: SwipeArchivationButtonModel = SwipeArchivationButtonModel.EMPTY
) {

    /**
     * Seeded from the constructor value, and each instance gets its own flow. A model made by
     * copy() is reseeded from the constructor value, not from this flow's current value.
     */
    val ordersStateFlow: MutableStateFlow<OrdersState> = MutableStateFlow(ordersState)
    val equityFlow: MutableStateFlow<String> = MutableStateFlow(equity)
    /**
     * Null until assigned from outside. As a body property it is not carried over by copy() and is
     * ignored by equals.
     */
    var isEquityHiddenFlow: Flow<Boolean>? = null

    // Equity and orders state are left out of equality and hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiAccountModel

        if (title != other.title) return false
        if (accountModel != other.accountModel) return false
        if (backgroundState != other.backgroundState) return false
        if (accountNumberState != other.accountNumberState) return false
        if (showAccountType != other.showAccountType) return false
        if (swipeArchivationButtonModel != other.swipeArchivationButtonModel) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, so equal models always share a hash code.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + accountModel.hashCode()
        result = 31 * result + backgroundState.hashCode()
        result = 31 * result + accountNumberState.hashCode()
        result = 31 * result + showAccountType.hashCode()
        result = 31 * result + swipeArchivationButtonModel.hashCode()
        return result
    }

    sealed interface AccountNumberState {

        object Hidden : AccountNumberState

        data class Shown(val value: String) : AccountNumberState
    }

    sealed interface BackgroundState {
        object Selected : BackgroundState
        object NotSelected : BackgroundState
    }

    data class SwipeArchivationButtonModel(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int
    ) {

        companion object {
            val EMPTY = SwipeArchivationButtonModel(
                iconRes = 0,
                titleRes = 0
            )
        }
    }
}

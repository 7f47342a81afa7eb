/*
 * Pairs one account with its orders and caps the order count it reports at MAX_AVAILABLE_ORDERS.
 * For example, 45 orders give ordersCount 30 and isMoreThanMaxAmountPerPage true, while 12 orders
 * give 12 and false.
 */
package com.miralio.features.accountlist.impl.domain.models

import com.miralio.android.pa.api.model.Order
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

data class AccountOrder(
    val accountModel: AccountModel,
    val orders: List<Order>
) {

    val ordersCount: Int
        get() {
            val sizeIfLess = orders.size
            return if (isMoreThanMaxAmountPerPage()) MAX_AVAILABLE_ORDERS else sizeIfLess
        }

    fun isMoreThanMaxAmountPerPage(): Boolean =
        orders.size > MAX_AVAILABLE_ORDERS

    companion object {
        const val MAX_AVAILABLE_ORDERS = 30
        /**
         * A single shared instance, so createEmpty returns the same object on every call.
         */
        private val EMPTY = AccountOrder(AccountModel.createEmpty(), emptyList())

        fun createEmpty(): AccountOrder = EMPTY
    }
}

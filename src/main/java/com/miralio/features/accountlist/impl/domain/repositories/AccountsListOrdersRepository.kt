/*
 * Fetches the orders of the currently selected account in one suspend call.
 */
package com.miralio.features.accountlist.impl.domain.repositories

import com.miralio.android.pa.api.model.Order

interface AccountsListOrdersRepository {
    suspend fun getOrdersForCurrentSelectedAccount(): List<Order>
}

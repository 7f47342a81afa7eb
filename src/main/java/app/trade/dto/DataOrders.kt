/*
 * Gson wrapper whose orders key holds the list of pending orders.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class DataOrders(
    @field:SerializedName("orders")
    val orders: List<DataPendingOrder>
)

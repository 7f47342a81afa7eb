/*
 * Room entity for the order_history table, holding one row per order record. The ticket and
 * closeTime pair is unique, so a ticket can repeat only with a different close time, and
 * accountNumber has its own index.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "order_history",
    indices = [Index(value = ["ticket", "closeTime"], unique = true), Index(value = ["accountNumber"])]
)
/**
 * An id of 0 lets Room generate the key on insert, and equity, marginLevel and closeReason may be
 * null.
 */
data class OrderEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val ticket: Long,

    val accountNumber: String,

    val type: Int,

    val price: Double,
    val volume: Double,
    val symbol: String,
    val sl: Double,
    val tp: Double,
    val comment: String,
    val commission: Double,
    val swap: Double,
    val profit: Double,
    val state: Int,
    val marginRate: Double,
    val openPrice: Double,
    val closePrice: Double,
    val openTime: Long,
    val closeTime: Long,
    val equity: Double?,
    val marginLevel: Double?,
    val closeReason: CloseReason?
) {
    enum class CloseReason(val id: Int) {
        User(0),
        StopLoss(1),
        TakeProfit(2),
        CymeNex(3)
    }
}

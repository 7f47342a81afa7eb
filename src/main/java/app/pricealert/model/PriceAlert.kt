/*
 * Immutable price alert record holding the target price and type, three nullable lifecycle dates,
 * and separate status flags that this class never checks against each other.
 */
package app.pricealert.model

import java.util.Date

data class PriceAlert(
    val id: String,
    val instrument: String,
    val international: String,
    val type: AlertType,
    val price: Double,
    val isRepeating: Boolean,
    val createdAt: Date?,
    val executedAt: Date?,
    val expirationAt: Date?,
    val isCanceled: Boolean,
    val isExecuted: Boolean,
    val isExpired: Boolean,
    val isActive: Boolean,
    val isHidden: Boolean,
    val note: String,
)

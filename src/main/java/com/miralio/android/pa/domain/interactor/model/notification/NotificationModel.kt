/*
 * Holds one notification's date, title and message, plus optional currency, change, account and
 * invoice details that default to null.
 */
package com.miralio.android.pa.domain.interactor.model.notification

import java.util.Date

data class NotificationModel(
    val date: Date,
    val title: String,
    val message: String,
    val currency: String? = null,
    val change: Double? = null,
    val account: String? = null,
    val invoice: String? = null
)

/*
 * Defines how price-alert events become user-facing Message values: builders that take an alert
 * suspend, while the two failure messages need no alert and are exposed as properties.
 */
package com.miralio.features.pricealert.impl.presentation.messages.factory

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.presentation.messages.Message

interface PriceAlertMessagesFactory {

    suspend fun getCreatedAlertMessage(alert: PriceAlert): Message

    suspend fun getDeletedAlertMessage(alert: PriceAlert): Message

    suspend fun getExpiredAlertMessage(alert: PriceAlert): Message

    suspend fun getTriggeredAlertMessage(alert: PriceAlert): Message

    val createFailedAlertMessage: Message

    val deleteFailedAlertMessage: Message
}

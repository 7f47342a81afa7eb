/*
 * A parcelable notification action of the verificator type. It carries a verification's operation
 * data, its country and optional Sentry trace headers.
 */
package com.miralio.features.welnelia.verificator.api.presentation.utils

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
class VerificatorAction(
    val operationType: String,
    val operationMetadata: String,
    val verificationUid: String,
    val country: String,
    val sentryTrace: String?,
    val baggage: String?,
) : Action(TYPE) {

    companion object {
        const val TYPE = "verificator"
    }
}

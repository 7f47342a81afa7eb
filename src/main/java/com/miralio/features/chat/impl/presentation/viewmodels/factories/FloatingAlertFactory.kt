/*
 * Creates the floating alerts for a failed feedback request and a copied message.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.presentation.models.FloatingAlert

internal interface FloatingAlertFactory {
  fun createFeedbackRequestFailedAlert(): FloatingAlert
  fun createMessageCopiedAlert(): FloatingAlert
}

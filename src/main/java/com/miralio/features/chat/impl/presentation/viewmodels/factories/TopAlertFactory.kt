/*
 * Declares how a connection state maps to the alert shown at the top of the chat.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.ChatConnection
import com.miralio.features.chat.impl.presentation.models.TopAlert

internal interface TopAlertFactory {

    fun create(state: ChatConnection): TopAlert

}

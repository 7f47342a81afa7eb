/*
 * Maps each connection state one to one to its top alert.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.ChatConnection
import com.miralio.features.chat.impl.presentation.models.TopAlert
import javax.inject.Inject

internal class TopAlertFactoryImpl @Inject constructor() : TopAlertFactory {

    override fun create(state: ChatConnection): TopAlert {
        // The when has no else branch, so adding a ChatConnection value requires a new branch
        // here.
        return when (state) {
            ChatConnection.Connected       -> TopAlert.Success
            ChatConnection.Connecting      -> TopAlert.WarningConnecting
            ChatConnection.Disconnected    -> TopAlert.WarningWaitingForNetwork
        }
    }

}

/*
 * Chooses the bottom panel for a chat from its state, the current partner and the connection
 * status.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.ChatConnection
import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.BottomPanel

internal interface BottomPanelFactory {
  fun create(state: ChatState, partner: Partner, connection: ChatConnection): BottomPanel
}

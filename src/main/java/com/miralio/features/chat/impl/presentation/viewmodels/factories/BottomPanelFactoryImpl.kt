/*
 * Maps the chat state either to input controls or to a restart prompt. How sending is allowed
 * depends on the state, and no branch ever sets a reply.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.ChatConnection
import com.miralio.features.chat.impl.domain.models.ChatState
import com.miralio.features.chat.impl.domain.models.Partner
import com.miralio.features.chat.impl.presentation.models.BottomPanel
import javax.inject.Inject

internal class BottomPanelFactoryImpl @Inject constructor() : BottomPanelFactory {

  override fun create(state: ChatState, partner: Partner, connection: ChatConnection): BottomPanel =
    when (state) {

      // Here send is enabled only while connected. For example, Idle with any other connection
      // value gives a disabled send.
      ChatState.Idle,
      ChatState.Listening,
      ChatState.ChatWithAgent,
        -> BottomPanel.ChatControls(
        input = BottomPanel.ChatControls.Input(isSendEnabled = connection == ChatConnection.Connected),
        reply = null,
      )

      // While streaming, the connection is ignored and send stays enabled unless the partner is
      // Bot.
      ChatState.Streaming -> BottomPanel.ChatControls(
        input = BottomPanel.ChatControls.Input(isSendEnabled = partner != Partner.Bot),
        reply = null,
      )

      ChatState.WaitingForSupport -> BottomPanel.ChatControls(
        input = BottomPanel.ChatControls.Input(isSendEnabled = false),
        reply = null,
      )

      // These three states share one panel with a restart message and a start-session button.
      ChatState.WaitingForFeedback,
      ChatState.Restarting,
      ChatState.Ended,
        -> BottomPanel.TextAndButton(
        text = Text.Resource(R.string.chat_bottom_panel_title_session_over_restartable),
        button = Text.Resource(R.string.chat_bottom_panel_button_start_session),
      )

    }

}

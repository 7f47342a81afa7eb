/*
 * Turns the chat state into the message list shown on screen.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.presentation.models.messagelist.MessageList
import com.miralio.features.chat.impl.presentation.mvi.State

internal interface MessageListFactory {
  fun create(chat: State.Chat): MessageList
}

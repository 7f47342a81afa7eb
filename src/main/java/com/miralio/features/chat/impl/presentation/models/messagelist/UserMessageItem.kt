/*
 * Sealed parent for message items on the user's side, which UserTextMessage implements.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

sealed interface UserMessageItem : MessageItem

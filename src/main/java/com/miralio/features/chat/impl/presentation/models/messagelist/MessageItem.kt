/*
 * Marker subtype that groups message entries among the chat list items.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

sealed interface MessageItem : ListItem

/*
 * Marks every message list item that was sent by the partner.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

sealed interface PartnerMessageItem : MessageItem

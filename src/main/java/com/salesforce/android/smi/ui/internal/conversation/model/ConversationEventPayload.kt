/*
 * A closed set of conversation events; its one case carries an ownerId.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

sealed class ConversationEventPayload {
    class OpenMessageRetryAlert(val ownerId: String) : ConversationEventPayload()
}

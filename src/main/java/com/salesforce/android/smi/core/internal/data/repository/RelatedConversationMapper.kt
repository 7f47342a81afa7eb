/*
 * Turns a DatabaseConversationWithRelated into whatever mapToConversation returns, exposed as a
 * suspending invoke operator.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation

private class RelatedConversationMapper {
    suspend operator fun invoke(related: DatabaseConversationWithRelated) =
        related.mapToConversation()
}

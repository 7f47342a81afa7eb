/*
 * Suspending invoke operator that hands a DatabaseConversationWithRelated to mapToConversation and
 * returns its result.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation

private class RelatedConversationMapperRetry {
    suspend operator fun invoke(related: DatabaseConversationWithRelated) =
        related.mapToConversation()
}

/*
 * Defines a Room view of the participants currently in each conversation. For every conversation
 * and subject it takes the newest ParticipantChanged entry. Under SQLite, a bare column next to
 * MAX takes its value from that newest row, so a subject is kept only when its latest change is an
 * Add.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.views

import androidx.room.DatabaseView
import java.util.UUID

/**
 * Database view to represent an Active participant.
 */
@DatabaseView("""
       SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef
       
        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)
            ON unitId = parentUnitId
            
            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)
            ON entryId = parentEntryId AND entryType = "ParticipantChanged"

        GROUP BY conversationId, subject
        HAVING operation = "Add"
        ORDER BY transcriptedTimestamp ASC
    """)
/**
 * Only conversationId and subject are mapped; the view's other columns drive the grouping,
 * filtering and oldest-first ordering.
 */
internal data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String
)

/*
 * Lists an account's events and closes one event by its id.
 */
package com.miralio.features.cymenex.domain.repositories

import com.miralio.features.cymenex.domain.models.CymeNexEvent

internal interface CymeNexEventsRepository {
    suspend fun getEvents(accountNumber: String): List<CymeNexEvent>
    suspend fun closeEvent(cymeNexId: String)
}

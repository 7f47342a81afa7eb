package com.miralio.features.cymenex.presentation.events.viewmodels.factories

import com.miralio.features.cymenex.domain.models.CymeNexEvent
import com.miralio.features.cymenex.presentation.events.models.CymeNexEventModel

import javax.inject.Inject

internal class CymeNexEventsFactory @Inject constructor() {

    fun create(event: CymeNexEvent): CymeNexEventModel {
        // The domain id becomes cymeNexId, so list identity follows the event id. ordersCount
        // becomes count.
        return CymeNexEventModel(event.id, event.ordersCount, event.date)
    }
}

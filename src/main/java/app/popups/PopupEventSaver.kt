package app.popups

import app.collect.SupportUtils
import exd.popups.PopupCommunicationsLoader
import exd.storage.StoredCommunication

class PopupEventSaver(
    private val repository: PopupCommunicationsLoader,
) {
    suspend fun saveEvent(id: String, version: String) {
        // One timestamp feeds both created and lastEvent, so a new record starts with them equal.
        val date = SupportUtils.currentDate(repository.nowDateFactory)
        repository.storage.saveCommunication(
            StoredCommunication(
                id = id,
                version = version,
                created = date,
                lastEvent = date,
            )
        )
    }
}

/*
 * Records that a popup was shown by storing its id and version in the loader's storage. The date
 * is read once from the loader's date factory, so created and lastEvent are always equal.
 */
package app.popups

import app.collect.currentDate
import exd.popups.PopupCommunicationsLoader
import exd.storage.StoredCommunication

class PopupEventSaver(
    private val repository: PopupCommunicationsLoader,
) {
    suspend fun saveEvent(id: String, version: String) {
        val date = repository.nowDateFactory.currentDate()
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

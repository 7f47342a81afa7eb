/*
 * Pairs a page with the stored communications sent for it.
 */
package exd.popups

import communication.ExdPage
import exd.storage.StoredCommunication

data class RequestKey(
    val page: ExdPage,
    val storedCommunications: ArrayList<StoredCommunication>
)

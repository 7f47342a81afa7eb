package app.coroutines.status

import app.cards.CardStateMapper
import app.popup.model.ImageMetadata
import app.status.awaitStatus
import communication.ExdPage

/** Requests the EXD summary popups only once; later calls return null. */
internal suspend fun CardStateMapper.loadPopups(): ImageMetadata? {
    val loader = popupCommunicationsLoader
    // The flag is set before the fetch, so a failed or cancelled fetch is not retried on later
    // calls.
    if (loader.requested) return null
    loader.requested = true
    return popupListProvider.getPopups(ExdPage.EXD_SUMMARY)
}

internal suspend fun CardStateMapper.loadUserStatus() = premierUserStatusFetcher.awaitStatus()

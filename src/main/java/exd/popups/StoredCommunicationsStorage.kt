/*
 * Persists seen communications and popup flags in a key-value store. The communication list is
 * kept as one object under a single key and is read back using listType. Each flag and date is a
 * property delegated to a preference under its own key, so reads and writes go through
 * userStorage.
 */
package exd.popups

import app.location.store.KeyValueStore
import app.preferences.BooleanPreference
import app.preferences.date.DatePreference
import exd.storage.StoredCommunication
import java.util.Date

class StoredCommunicationsStorage(
    private val userStorage: KeyValueStore
) : CommunicationsStorage {
    /**
     * The new record is placed first, and distinctBy keeps the first record for each id, so it
     * replaces any older one. For example, stored [A old, B] plus A new gives [A new, B].
     */
    override suspend fun saveCommunication(communication: StoredCommunication) {
        val communications = listOf(communication) + (
                userStorage.getObjectOfType<List<StoredCommunication>>(
                    FEATURE_EXD_STORED_COMMUNICATIONS,
                    listType
                )
                    ?: emptyList())
        userStorage.putObject(communications.distinctBy { it.id }, FEATURE_EXD_STORED_COMMUNICATIONS)
    }

    /**
     * When nothing is stored under the key, this returns an empty list rather than null.
     */
    override suspend fun getStoredCommunications(): List<StoredCommunication> {
        return userStorage.getObjectOfType<List<StoredCommunication>>(
            FEATURE_EXD_STORED_COMMUNICATIONS,
            listType
        ) ?: emptyList()
    }

    /**
     * ExdSummaryRepository treats any non-null value here as the popup having been shown.
     */
    override var ralroRexLastShownDate: Date? by DatePreference(userStorage, "EXD_LAST_POPUP_SHOWN_KEY")
    override var isActivationPopupShown: Boolean by BooleanPreference(userStorage, "ACTIVATION_POPUP_SHOWN_KEY")
    override var activationPopupLastShownDate: Date? by DatePreference(userStorage, "ACTIVATION_POPUP_SHOWN_DATE_KEY")
    override var isCashbackPopupShown: Boolean by BooleanPreference(userStorage, "CASHBACK_POPUP_SHOWN_KEY")
    override var cashbackPopupLastShownDate: Date? by DatePreference(userStorage, "CASHBACK_POPUP_SHOWN_DATE_KEY")
    override var isIntroPopupShown: Boolean by BooleanPreference(userStorage, "EXD_WELCOME_SCREEN_SHOWN_KEY")
    override var introPopupLastShownDate: Date? by DatePreference(userStorage, "EXD_WELCOME_SCREEN_SHOWN_DATE_KEY")

    companion object {
        private const val FEATURE_EXD_STORED_COMMUNICATIONS = "FEATURE-EXD-STORED-COMMUNICATIONS"

        // Carries the full generic list type, so the stored object is read back as
        // List<StoredCommunication>.
        val listType = StoredCommunicationsType().type
    }
}

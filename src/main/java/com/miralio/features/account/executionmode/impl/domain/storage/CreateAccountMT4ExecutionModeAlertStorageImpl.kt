/*
 * Persists one flag in the general key-value storage that records whether the MT4 execution mode
 * alert was shown; reads return false until setAlertShowed has written true.
 */
package com.miralio.features.account.executionmode.impl.domain.storage

import com.miralio.features.account.executionmode.api.domain.storage.CreateAccountMT4ExecutionModeAlertStorage
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

class CreateAccountMT4ExecutionModeAlertStorageImpl @Inject constructor(
    @GeneralStorage private val storage: KeyValueStorage
) : CreateAccountMT4ExecutionModeAlertStorage {

    override fun isAlertShowedBefore(): Boolean {
        // A missing key reads as false, so the alert counts as unseen until the flag is first
        // written.
        return storage.getBoolean(MT4_EXECUTION_MODE_POPUP, false)
    }

    override fun setAlertShowed() {
        // Only ever writes true; this class offers no way to clear the flag again.
        storage.putBoolean(MT4_EXECUTION_MODE_POPUP, true)
    }

    companion object {
        @Deprecated("Work on storage")
        const val MT4_EXECUTION_MODE_POPUP = "MT4_EXECUTION_MODE_POPUP"
    }
}

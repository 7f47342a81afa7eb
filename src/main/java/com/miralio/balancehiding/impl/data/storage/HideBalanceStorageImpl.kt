/*
 * Stores the hide-balance setting in the general key-value storage under one fixed key.
 */
package com.miralio.balancehiding.impl.data.storage

import com.miralio.balancehiding.api.data.storage.HideBalanceStorage
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

class HideBalanceStorageImpl @Inject constructor(
    @GeneralStorage
    private val storage: KeyValueStorage,
) : HideBalanceStorage {

    override fun isHideBalanceEnabled(): Boolean {
        // Returns false when nothing has been stored yet.
        return storage.getBoolean(KEY_HIDE_BALANCE_ENABLED, false)
    }

    override fun setHideBalanceEnabled(enabled: Boolean) {
        storage.putBoolean(KEY_HIDE_BALANCE_ENABLED, enabled)
    }

    private companion object {
        @Deprecated(
            message = """
                DO NOT CHANGE!!!
                 Existing constant value which can't be changed.
            """
        )
        /**
         * Changing this string would leave saved settings unread, so every read would fall back to
         * false.
         */
        private const val KEY_HIDE_BALANCE_ENABLED = "BALANCE_HIDING_ENABLED"
    }

}

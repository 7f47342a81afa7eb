/*
 * Persists whether balance hiding is enabled, read and written as a boolean.
 */
package com.miralio.balancehiding.api.data.storage

interface HideBalanceStorage {

    fun isHideBalanceEnabled(): Boolean
    fun setHideBalanceEnabled(enabled: Boolean)

}

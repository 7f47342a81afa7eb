/*
 * Remembers whether the MT4 execution-mode alert on account creation was already shown.
 */
package com.miralio.features.account.executionmode.api.domain.storage

public interface CreateAccountMT4ExecutionModeAlertStorage {

    public fun isAlertShowedBefore(): Boolean

    public fun setAlertShowed()
}

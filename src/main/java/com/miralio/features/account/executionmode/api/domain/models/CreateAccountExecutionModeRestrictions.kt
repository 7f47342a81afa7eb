/*
 * Holds the currencies that allow market execution mode plus an abuser flag, made serializable.
 */
package com.miralio.features.account.executionmode.api.domain.models

import java.io.Serializable

public data class CreateAccountExecutionModeRestrictions(
    public val marketExecutionModeCurrencies: Set<String>,
    public val isUserAbuser: Boolean
) : Serializable {
    public companion object {
        /**
         * Fallback value with no market-execution currencies and the abuser flag off.
         */
        public val DEFAULT: CreateAccountExecutionModeRestrictions =
            CreateAccountExecutionModeRestrictions(emptySet(), isUserAbuser = false)
    }
}

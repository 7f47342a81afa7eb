/*
 * Receives a chosen account execution mode; as a fun interface, a lambda can implement it.
 */
package com.miralio.features.account.executionmode.impl.presetation.common

import com.miralio.android.pa.api.model.AccountExecutionMode

fun interface SubmitExecutionModeCallback {
    operator fun invoke(executionMode: AccountExecutionMode)
}

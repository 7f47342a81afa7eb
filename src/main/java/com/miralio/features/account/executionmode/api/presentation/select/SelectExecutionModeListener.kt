/*
 * A callback contract that receives the execution mode the user picked.
 */
package com.miralio.features.account.executionmode.api.presentation.select

import com.miralio.android.pa.api.model.AccountExecutionMode

public interface SelectExecutionModeListener {

    public fun onSelectExecutionMode(executionMode: AccountExecutionMode)
}

/*
 * Declares the contract for building the execution mode selection dialog from the current mode,
 * with an overload that also takes a ResultKey.
 */
package com.miralio.features.account.executionmode.api.presentation.select

import androidx.fragment.app.DialogFragment

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.navigation.api.result.ResultKey

public interface SelectExecutionModeFragmentFactory {

    public fun create(executionMode: AccountExecutionMode): DialogFragment

    public fun create(resultKey: ResultKey, executionMode: AccountExecutionMode): DialogFragment
}

/*
 * Builds the select-execution-mode dialog, with or without a caller-provided result key.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.factories

import androidx.fragment.app.DialogFragment
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.features.account.executionmode.api.presentation.select.SelectExecutionModeFragmentFactory
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

class SelectExecutionModeFragmentFactoryImpl @Inject constructor() : SelectExecutionModeFragmentFactory {
    override fun create(executionMode: AccountExecutionMode): DialogFragment {
        // The single-argument form delegates with a ResultKey built from an empty string, so both
        // overloads end in the same newInstance call.
        return create(ResultKey(""), executionMode)
    }

    override fun create(resultKey: ResultKey, executionMode: AccountExecutionMode): DialogFragment {
        return SelectExecutionModeFlowFragment.newInstance(resultKey, executionMode)
    }
}

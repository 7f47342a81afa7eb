package com.miralio.createnew.impl.presentation.settings

import com.miralio.android.pa.api.model.AccountExecutionMode

/**
 * What the new-account settings screen shows for the execution mode: the mode, whether the user
 * may change it (a mode forced by the currency or by the abuser rule may not), and the alert
 * under it. INVISIBLE hides the whole row.
 */
class ExecutionModeModel(
    val executionMode: AccountExecutionMode,
    val isModifiable: Boolean = true,
    val alert: AlertType? = null,
    val isVisible: Boolean = true,
) {

    enum class AlertType {
        MT4,
        USER_ABUSER,
        ONLY_INSTANT,
    }

    companion object {
        val INVISIBLE = ExecutionModeModel(
            executionMode = AccountExecutionMode.UNKNOWN,
            isModifiable = false,
            isVisible = false,
        )
    }
}

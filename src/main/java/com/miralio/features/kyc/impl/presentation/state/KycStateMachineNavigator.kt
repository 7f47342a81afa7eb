/*
 * Declares the screen transitions a KYCStepModel can trigger. Each method takes the Activity to
 * start from, plus the data that one step carries.
 */
package com.miralio.features.kyc.impl.presentation.state

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.terminal.api.TerminalEntryConfig

internal interface KycStateMachineNavigator {

    /**
     * Receives a bare account number, because Transfer passes account.number.
     */
    fun toTransfer(activity: Activity, number: String)
    fun toNewDeposit(activity: Activity, account: AccountModel, origin: Origin)
    /**
     * The operations arrive in the fixed order built by KYC.execute, and the list may be empty.
     */
    fun toKYC(activity: Activity, origin: Origin, operations: List<Operation>)
    fun toReminder(activity: Activity, reminder: Reminder)
    fun toNewWithdraw(activity: Activity, account: AccountModel)
    fun toTerminal(activity: Activity, config: TerminalEntryConfig)
}

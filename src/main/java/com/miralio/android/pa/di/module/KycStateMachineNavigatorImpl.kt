package com.miralio.android.pa.di.module

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.impl.presentation.state.KycStateMachineNavigator
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.reminder.api.ReminderDialogFactory
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.terminal.api.TerminalNavigator
import javax.inject.Inject

internal class KycStateMachineNavigatorImpl @Inject constructor(
    private val terminalNavigator: TerminalNavigator,
    private val kycScreenNavigator: KycScreenNavigator,
    private val reminderDialogFactory: ReminderDialogFactory,
    private val paymentNavigator: PaymentNavigator,
) : KycStateMachineNavigator {

    override fun toTransfer(activity: Activity, number: String) {
        paymentNavigator.startTransfer(activity, number)
    }

    override fun toNewDeposit(activity: Activity, account: AccountModel, origin: Origin) {
        paymentNavigator.startDeposit(activity, account, origin)
    }

    override fun toKYC(activity: Activity, origin: Origin, operations: List<Operation>) {
        kycScreenNavigator.open(activity, origin, operations = operations)
    }

    override fun toReminder(activity: Activity, reminder: Reminder) {
        // Reminders are dialogs, so the activity must be a FragmentActivity.
        reminderDialogFactory.create(reminder)
            .show((activity as FragmentActivity).supportFragmentManager, null)
    }

    override fun toNewWithdraw(activity: Activity, account: AccountModel) {
        paymentNavigator.startWithdrawal(activity, account)
    }

    override fun toTerminal(activity: Activity, config: TerminalEntryConfig) {
        terminalNavigator.toTerminal(activity, config)
    }
}

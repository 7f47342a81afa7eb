/*
 * Each step holds the data one screen needs and, in execute, hands it with the Activity to the
 * matching KycStateMachineNavigator method. The KYC step is the only one that builds something
 * first: it turns its boolean flags into a list of operations. canBeExecuted returns true unless a
 * subclass overrides it. skip defaults to true, and each subclass passes its own value up to the
 * base.
 */
package com.miralio.features.kyc.impl.presentation.state

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.terminal.api.TerminalEntryConfig

internal sealed class KYCStepModel(val skip: Boolean? = true) {
    /**
     * No subclass here overrides this, so every step shown reports that it can be executed.
     */
    open fun canBeExecuted(): Boolean = true

    abstract fun execute(
        activity: Activity,
        navigator: KycStateMachineNavigator
    )

    class Withdraw(
        val account: AccountModel,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: KycStateMachineNavigator) {
            navigator.toNewWithdraw(activity, account)
        }
    }

    class Deposit(
        val account: AccountModel,
        val origin: Origin,
        skip: Boolean? = true,
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: KycStateMachineNavigator) {
            navigator.toNewDeposit(activity, account, origin)
        }
    }

    class Transfer(
        val account: AccountModel,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: KycStateMachineNavigator) {
            // Transfer forwards only the account number, not the whole account model.
            navigator.toTransfer(activity, account.number)
        }
    }

    class ReminderStep(
        val reminder: Reminder,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: KycStateMachineNavigator) {
            navigator.toReminder(activity, reminder)
        }
    }

    class Trade(
        val config: TerminalEntryConfig,
        skip: Boolean? = true,
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: KycStateMachineNavigator) {
            navigator.toTerminal(activity, config)
        }
    }

    class KYC(
        val email: Boolean = false,
        val phone: Boolean = false,
        val personalInfo: Boolean = false,
        val economicProfile: Boolean = false,
        val docs: Boolean = false,
        skip: Boolean? = true,
        val origin: Origin,
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: KycStateMachineNavigator) {
            // The list is built in a fixed order (Email, Phone, PersonalInfo, EconomicProfile,
            // Docs), whatever order the flags were given in. For example, phone = true and docs =
            // true yields [Phone, Docs(true)]. If every flag is false, an empty list is still
            // passed to toKYC.
            val nonNullAttributes = mutableListOf<Operation>()

            if (email) nonNullAttributes.add(Operation.Email)
            if (phone) nonNullAttributes.add(Operation.Phone)
            if (personalInfo) nonNullAttributes.add(Operation.PersonalInfo)
            if (economicProfile) nonNullAttributes.add(Operation.EconomicProfile)
            // Docs is the only operation that takes an argument, and it is always created with
            // true here.
            if (docs) nonNullAttributes.add(Operation.Docs(true))

            navigator.toKYC(activity, origin, nonNullAttributes)
        }
    }
}

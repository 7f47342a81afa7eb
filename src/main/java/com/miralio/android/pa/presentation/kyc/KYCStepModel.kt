/*
 * Models one queued step of the flow. Each subclass holds the data for one screen and opens it
 * through Navigator in execute. skip defaults to true and, in this code, is read only by onCancel.
 * canBeExecuted is always true, because no subclass here overrides it.
 */
package com.miralio.android.pa.presentation.kyc

import android.app.Activity

import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.android.pa.navigation.Navigator
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.kyc.api.presentation.commons.models.Operation

sealed class KYCStepModel(
    val skip: Boolean? = true
) {
    open fun canBeExecuted() : Boolean = true
    abstract fun execute(activity: Activity, navigator: Navigator)

    class KYC(
        val email: Boolean = false,
        val phone: Boolean = false,
        val personalInfo: Boolean = false,
        val economicProfile: Boolean = false,
        val docs: Boolean = false,
        skip: Boolean? = true,
        val origin: Origin
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: Navigator) {
            // Flags become operations in a fixed order: email, phone, personal info, economic
            // profile, documents. For example, phone and docs set gives [Phone, Docs(true)]. An
            // all-false step still navigates, with an empty list.
            val operations = mutableListOf<Operation>().apply {
                if (email) add(Operation.Email)
                if (phone) add(Operation.Phone)
                if (personalInfo) add(Operation.PersonalInfo)
                if (economicProfile) add(Operation.EconomicProfile)
                if (docs) add(Operation.Docs(true))
            }
            navigator.toKYC(activity, origin, operations = operations)
        }
    }

    class Deposit(
        val account: AccountModel,
        val origin: Origin,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: Navigator) {
            navigator.toNewDeposit(activity, account, origin)
        }
    }

    class Transfer(
        val account: AccountModel,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: Navigator) {
            // Only the account number reaches the transfer screen, while deposit and withdraw
            // receive the whole AccountModel.
            navigator.toTransfer(activity, account.number)
        }
    }

    class Withdraw(
        val account: AccountModel,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: Navigator) {
            navigator.toNewWithdraw(activity, account)
        }
    }

    class ReminderStep(
        val reminder: Reminder,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: Navigator) {
            navigator.toReminder(activity, reminder)
        }
    }

    class Trade(
        val config: TerminalEntryConfig,
        skip: Boolean? = true
    ) : KYCStepModel(skip) {
        override fun execute(activity: Activity, navigator: Navigator) {
            navigator.toTerminal(activity, config)
        }
    }
}

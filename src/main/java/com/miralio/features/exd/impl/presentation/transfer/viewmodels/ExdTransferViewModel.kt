/*
 * Holds the state of a transfer screen: the selected account, an in-progress flag and one-shot
 * events for the UI. selectAccount records the account and sends analytics, and transfer then
 * sends the amount for that account on the IO dispatcher. On a normal return or a
 * ConflictException, it sends confirm analytics, refreshes that account's balance and emits
 * Success. Other failures emit an error event, refresh the balance and clear the in-progress flag
 * so another attempt can start.
 */
package com.miralio.features.exd.impl.presentation.transfer.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.exception.ConflictException
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.launch
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.exd.api.analytics.ExdErrorEvent
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.impl.analytics.transfer.ExdAccountSelected
import com.miralio.features.exd.impl.analytics.transfer.ExdTransferConfirm
import com.miralio.features.exd.impl.presentation.transfer.models.ExdTransferEvent
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

internal class ExdTransferViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    val limits: ExdLimits,
    private val appAnalytics: AppAnalytics,
    private val repository: ExdRepository,
    private val exdAccountBalanceRepository: ExdAccountBalanceRepository,
) : BaseViewModel() {

    /**
     * Generated once per view model and passed to every repository transfer call, so repeated
     * attempts from this screen share one id.
     */
    val transferUUID = UUID.randomUUID().toString()

    val account = MutableStateFlow<ExdAccount?>(null)
    val isTransferring = MutableStateFlow(false)
    val eventFlow = EventFlow<ExdTransferEvent>()

    val hasAccount: Boolean
        get() = account.value != null

    /**
     * Shared by the normal path and the conflict path; sends confirm analytics with the amount and
     * the max limit, refreshes the account's balance, then emits Success.
     */
    private fun onSuccess(account: ExdAccount, amount: Double) {
        appAnalytics.sendEvent(
            ExdTransferConfirm(
                amount,
                limits.maxLimit,
                account.number,
                account.accountType,
                account.platform,
            )
        )

        exdAccountBalanceRepository.refresh(account.number)
        eventFlow.tryEmit(ExdTransferEvent.Success)
    }

    /**
     * For example, with limits 10..1000 and lowerOrEmptyAllowed true, null, 0 and 5 pass but 1500
     * fails; with it false, null and 5 fail and only 10 to 1000 inclusive pass.
     */
    fun isValid(amount: Double?, lowerOrEmptyAllowed: Boolean): Boolean {
        amount ?: return lowerOrEmptyAllowed

        val isWithinLimit = if (lowerOrEmptyAllowed) {
            (amount == 0.0 || amount <= limits.maxLimit)
        } else {
            amount in limits.minLimit..limits.maxLimit
        }
        return isWithinLimit
    }

    fun selectAccount(account: ExdAccount) {
        appAnalytics.sendEvent(
            ExdAccountSelected(
                account.number,
                account.accountType,
                account.platform,
            )
        )

        this.account.value = account
    }

    fun transfer(amount: Double) {
        // Without a selected account the call does nothing.
        val account = account.value ?: return
        // getAndUpdate sets the flag and returns the old value atomically, so only the first of
        // overlapping calls starts a request.
        if (!isTransferring.getAndUpdate { true }) {
            viewModelScope.launch(
                dispatchers.io,
                {
                    // Receives the exception thrown by the block below.
                    when (it) {
                        is ValidationException -> {
                            eventFlow.tryEmit(ExdTransferEvent.ValidationError)
                        }
                        is ConflictException -> {
                            // A conflict is handled the same way as a transfer that returned
                            // normally.
                            this.onSuccess(account, amount)
                        }
                        else -> {
                            eventFlow.tryEmit(ExdTransferEvent.Error)
                            exdAccountBalanceRepository.refresh(account.number)
                            appAnalytics.sendEvent(
                                ExdErrorEvent(
                                    type = ExdErrorEvent.Type.TransferConfirm
                                )
                            )
                        }
                    }
                    // Reset on every failure path so the user can try the transfer again.
                    isTransferring.value = false
                    logger.error(it)
                }
            ) {
                repository.transfer(account.number, amount, transferUUID)
                onSuccess(account, amount)
            }
        }
    }
}

/*
 * Loads one account's details for display and, when the account reports a positive countdown,
 * ticks a timer down once per second. GetAccount's Rx result is posted to the account LiveData,
 * and a positive countdown in it starts a coroutine in viewModelScope that posts each value down
 * to zero to the timer LiveData. changeCymeNex and refreshAccount both go through
 * AccountRepository. changeCymeNex passes errors back to its suspending caller, while
 * refreshAccount sends uncaught failures to the logger's exception handler.
 */
package com.miralio.android.pa.presentation.account.details.cymenex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.account.GetAccount
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.attachToLifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class CustomCymeNexViewModel @Inject constructor(
    private val accountNumber: String,
    private val accountRepository: AccountRepository,
    getAccount: GetAccount
) : BaseViewModel() {

    /**
     * The IO dispatcher is combined with the logger's handler so that uncaught failures in
     * refreshAccount are passed to the logger.
     */
    private val coroutineContext = Dispatchers.IO + logger.createExceptionHandler()
    private val mutableAccount = MutableLiveData<AccountModel>()
    private val mutableTimer = MutableLiveData<Int>(0)
    val timer: LiveData<Int> = mutableTimer
    val account: LiveData<AccountModel> = mutableAccount

    init {
        getAccount.execute(GetAccount.Params(accountNumber))
            .subscribe({ account ->
                mutableAccount.postValue(account)
                // A countdown of zero or less starts no timer, so timer keeps its initial value of
                // 0.
                if (account.customCymeNex.countDown > 0)
                    startTimer(account.customCymeNex.countDown)
            }, { t ->
                logger.error(t)
            }).attachToLifecycle(this)
    }

    private fun startTimer(countDown: Int) {
        // This posts countDown + 1 values about a second apart, for example 3, 2, 1, 0 for a
        // countdown of 3, and the loop ends if viewModelScope is cancelled.
        viewModelScope.launch {
            (countDown downTo 0).forEach { time ->
                mutableTimer.postValue(time)
                delay(1000)
            }
        }
    }

    suspend fun changeCymeNex(value: Long) {
        withContext(Dispatchers.IO) {
            // blockingAwait rethrows a failed completion, so the caller of changeCymeNex receives
            // the error.
            accountRepository.setCustomCymeNex(accountNumber, value).blockingAwait()
        }
    }

    fun refreshAccount() {
        viewModelScope.launch(coroutineContext) {
            // await suspends until the repository's Rx refresh finishes, and a failure thrown here
            // goes to the handler in coroutineContext.
            accountRepository.refresh(accountNumber).await()
        }
    }
}

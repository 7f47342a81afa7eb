/*
 * Loads benefits for the selected account and publishes the result as LiveData states (loading,
 * data or error) through the shared writable context. Construction starts refresh right away.
 * Refresh collects the account count and the selected account together on the IO dispatcher and
 * requests again on each emission. Request or factory failures go to onRequestError for logging
 * and are then posted as error states. Subclasses that extend setAccount or onRequestError must
 * call super.
 */
package com.miralio.performance.presentation.benefits.commons.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.performance.domain.usecases.GetBenefitsUseCase
import com.miralio.performance.presentation.benefits.commons.context.BenefitsAccountContext
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.performance.presentation.benefits.commons.context.BenefitsContextWritable
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.performance.presentation.benefits.commons.models.BenefitsModel
import com.miralio.performance.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory
import com.miralio.performance.presentation.common.models.BenefitsNoAccountsException
import com.miralio.performance.presentation.common.models.BenefitsNoActivityException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

abstract class BaseBenefitsViewModel(
        dispatchers: CoroutineDispatchers,
        private val accountContext: BenefitsAccountContext,
        private val mutableContext: BenefitsContextWritable,
        private val getBenefits: GetBenefitsUseCase,
        private val factory: BenefitsDataModelFactory,
        private val currentSelectedAccountProvider: CurrentSelectedAccountProvider
) : BaseViewModel(), DefaultLifecycleObserver {

    private val coroutineContext = dispatchers.io

    /**
     * Holds the running collection so that refresh can cancel it before starting a new one,
     * leaving at most one active collector.
     */
    private var refreshJob: Job? = null

    val context: BenefitsContext get() = mutableContext

    val account: LiveData<AccountModel?> = accountContext.selectedAccountFlow.asLiveData()

    val currentSelectedAccount: AccountModel?
        get() = currentSelectedAccountProvider.provide()

    /**
     * Backed by the context's LiveData, so every holder of the same mutableContext observes the
     * same states.
     */
    internal val mutableData: MutableLiveData<BenefitsModel> get() = mutableContext.data

    val data: LiveData<BenefitsModel> get() = mutableData

    init {
        // Loading starts when the view model is created, so callers need not call refresh first.
        refresh()
    }

    @CallSuper
    open fun setAccount(account: AccountModel?) {
        accountContext.account = account
    }

    @CallSuper
    open fun onRequestError(e: Exception) {
        logger.error(e)
    }

    fun refresh() {
        // Cancels the previous collection so that an older request cannot post results after a
        // newer one.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            // Reload whenever the account count or the selected account changes
            combine(
                    accountContext.accountsCountFlow,
                    accountContext.selectedAccountFlow
            ) { accountsCount, selectedAccount ->
                mutableData.postValue(BenefitsModel.Loading(selectedAccount))
                // Null means requestDataModel has already posted an error, so this emission ends
                // without posting data.
                val dataModel = requestDataModel(selectedAccount) ?: return@combine
                when {
                    // The no-accounts check comes first, so a count of 0 with totalUsd 0.0 gives
                    // BenefitsNoAccountsException.
                    accountsCount == 0 -> setError(selectedAccount, BenefitsNoAccountsException(dataModel))
                    // The comparison is exact, so a total of 0.01 is posted as data rather than as
                    // an error.
                    dataModel.totalUsd == 0.0 -> setError(selectedAccount, BenefitsNoActivityException(dataModel, selectedAccount))
                    else -> mutableData.postValue(dataModel)
                }
            }.collect()
        }
    }

    private suspend fun requestDataModel(account: AccountModel?): BenefitsDataModel? {
        val benefits = try {
            getBenefits(account?.number)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling refreshJob stops the coroutine instead of turning into
            // an error state.
            throw e
        } catch (e: Exception) {
            onRequestError(e)
            setError(account, e)
            return null
        }

        return try {
            factory.create(account, benefits)
        } catch (e: Exception) {
            onRequestError(e)
            setError(account, e)
            null
        }
    }

    private fun setError(account: AccountModel?, e: Exception) {
        // Uses postValue because it runs on the IO dispatcher rather than the main thread.
        mutableData.postValue(BenefitsModel.Error(account, e))
    }
}

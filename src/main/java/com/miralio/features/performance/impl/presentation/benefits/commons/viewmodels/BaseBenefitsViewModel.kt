/*
 * Loads benefits for the selected account and publishes the result as Loading, Error or data
 * states in LiveData held by the shared writable context. refresh starts one collector that merges
 * the account-count and selected-account flows. For each emission it posts Loading, fetches
 * through the use case and factory, then decides which state to publish. Failures go first to
 * onRequestError and then to setError. setAccount only writes to the account context, and the
 * running collector reacts when the selected-account flow emits. The lifecycle overrides just call
 * the interface defaults.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.performance.impl.domain.usecases.GetBenefitsUseCase
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsAccountContext
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContextWritable
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory
import com.miralio.features.performance.impl.presentation.common.models.BenefitsNoAccountsException
import com.miralio.features.performance.impl.presentation.common.models.BenefitsNoActivityException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal abstract class BaseBenefitsViewModel(
    dispatchers: CoroutineDispatchers,
    private val accountContext: BenefitsAccountContext,
    private val mutableContext: BenefitsContextWritable,
    private val getBenefits: GetBenefitsUseCase,
    private val factory: BenefitsDataModelFactory,
    private val currentSelectedAccountProvider: CurrentSelectedAccountProvider
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * The refresh collector and the benefits request run on the IO dispatcher, which is why every
     * state update uses postValue.
     */
    private val coroutineContext: CoroutineDispatcher = dispatchers.io
    /**
     * Holds the single active collector so that a new refresh can cancel the old one. Without
     * this, two collectors could post interleaved states.
     */
    private var refreshJob: Job? = null
    /**
     * The state lives in the context, not in this view model, so anything holding the same context
     * sees every posted value.
     */
    internal val mutableData: MutableLiveData<BenefitsModel?> get() = mutableContext.data

    val context: BenefitsContext get() = mutableContext
    val data: LiveData<BenefitsModel?> get() = mutableData
    val account: LiveData<AccountModel?> = accountContext.selectedAccountFlow.asLiveData()

    /**
     * Read from the provider on each access, independently of the account LiveData.
     */
    val currentSelectedAccount: AccountModel? get() = currentSelectedAccountProvider.provide()

    /**
     * Loading starts at construction, so no caller has to trigger the first fetch.
     */
    init {
        refresh()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    @CallSuper
    open fun onRequestError(e: Exception) {
        logger.error(e)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            combine(
                accountContext.accountsCountFlow,
                accountContext.selectedAccountFlow
            ) { accountsCount, account ->
                mutableData.postValue(BenefitsModel.Loading(account))
                // A null result means requestDataModel has already posted an Error, so nothing
                // more is posted for this emission.
                val model = requestDataModel(account) ?: return@combine
                // This is an exact comparison: a totalUsd of 0.0 counts as no activity, and any
                // other value, even 0.01, counts as activity.
                val hasActivity = model.totalUsd != 0.0
                when {
                    // The account count is checked first, so zero accounts with zero activity
                    // reports the no-accounts error.
                    accountsCount == 0 -> setError(account, BenefitsNoAccountsException(model))
                    !hasActivity -> setError(account, BenefitsNoActivityException(model, account))
                    else -> mutableData.postValue(model)
                }
            }.collect()
        }
    }

    /**
     * Subclasses must call super, or the account context is never updated and no reload happens.
     */
    @CallSuper
    open fun setAccount(account: AccountModel?) {
        accountContext.setAccount(account)
    }

    internal suspend fun requestDataModel(account: AccountModel?): BenefitsDataModel? =
        try {
            val benefits = getBenefits.invoke(account?.number)
            factory.create(account, benefits)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onRequestError(e)
            setError(account, e)
            null
        }

    /**
     * With postValue, several posts made before the main thread runs deliver only the last one, so
     * a Loading can be skipped.
     */
    internal fun setError(account: AccountModel?, e: Exception) {
        mutableData.postValue(BenefitsModel.Error(account, e))
    }
}

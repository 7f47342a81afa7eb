/*
 * Keeps one account's title current for the details screen. On creation it subscribes to
 * repository updates for the injected AccountModel, formats each update through TitleFactory and
 * publishes the result in accountTitleFlow, which holds an empty string until the first update.
 * Closing is delegated to the router.
 */
package com.miralio.account.details.presentation.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.account.details.domain.repositories.AccountDetailsRepository
import com.miralio.account.details.presentation.main.viewmodel.factories.TitleFactory
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouter
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class AccountDetailsViewModel @Inject constructor(
    @AccountDetailsAccountModel private val accountModel: AccountModel,
    private val router: AccountDetailsRouter,
    private val accountRepository: AccountDetailsRepository,
    private val titleFactory: TitleFactory,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    private val logger = Logger.get(this)

    val accountTitleFlow = MutableStateFlow<String>("")

    init {
        subscribeOnSelectedAccount()
    }

    /**
     * Runs on the io dispatcher and is cancelled with viewModelScope. collectLatest drops work for
     * an older update when a newer one arrives. catch only logs an upstream error, after which
     * collection ends with no retry.
     */
    private fun subscribeOnSelectedAccount() = viewModelScope.launch(dispatchers.io) {
        accountRepository.listenTo(accountModel)
            .catch { logger.error(it) }
            .collectLatest { updateAccountTitle(it) }
    }


    private fun updateAccountTitle(account: AccountModel) {
        accountTitleFlow.value = titleFactory.create(account)
    }

    fun onCloseButtonClicked() {
        router.close()
    }
}

/*
 * Publishes the connected trading account's type, number, formatted equity and external balance as
 * state flows for the terminal screen. A collection started in init follows the connection stream.
 * For each new connection it replaces the account, refreshes type and number, restarts the balance
 * job and streams throttled equity, and it cancels the previous connection's work.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import com.miralio.terminal.connection.provider.TerminalConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class TerminalAccountViewModel @Inject constructor(
    terminal: TerminalConnection,
    schedulersProvider: SchedulersProvider,
    private val exdAccountBalanceRepository: ExdAccountBalanceRepository,
    hideBalanceContext: HideBalanceContext
) : BaseViewModel() {

    /**
     * Holds the running balance collection so that switching accounts can cancel it before
     * starting another.
     */
    private var exdBalanceJob: Job? = null

    val accountTypeFlow = MutableStateFlow<AccountModel?>(null)
    val accountNumberFlow = MutableStateFlow<String?>(null)
    val equityFlow = MutableStateFlow<String?>(null)
    val exdBalanceFlow = MutableStateFlow<Double?>(null)

    data class Model(
        val account: AccountModel,
        val equity: Double
    )

    /**
     * Last account taken from a connection; it stays empty until the first connection arrives.
     */
    var accountModel: AccountModel = AccountModel.createEmpty()
        @VisibleForTesting set

    val accountData = terminal.listenConnection()
        .transformLatest { connection ->
            val account = connection.account()
            val quoteProvider = connection.marketProvider()
            accountModel = account
            updateAccountType(account)
            updateAccountNumber(account)
            subscribeToExdBalance(account)
            // Emits equity until this connection is replaced; an error is logged and ends equity
            // updates for this connection only.
            return@transformLatest emitAll(
                quoteProvider.accountEquity()
                    .throttleLatest(
                        EQUITY_UPDATE_TIME, TimeUnit.MILLISECONDS, schedulersProvider.computation
                    )
                    .asFlow()
                    .catch {
                        logger.error(it)
                    }
                    .onEach {
                        // Only this formatted string is kept, because the collector discards the
                        // emitted values.
                        equityFlow.value = it.toMoneyFormatWithCurrency(account.currency)
                    }
            )
        }

    @VisibleForTesting
    fun subscribeToExdBalance(account: AccountModel) {
        exdBalanceJob?.cancel()
        exdBalanceJob = viewModelScope.launch(Dispatchers.IO) {
            // Cleared first, so an account whose number isn't numeric shows no balance rather than
            // the previous account's.
            exdBalanceFlow.value = null
            val mt4 = account.number.toIntOrNull() ?: return@launch
            exdAccountBalanceRepository.get(mt4).collectLatest {
                // A balance of exactly 0.0 is published as null.
                exdBalanceFlow.value = if (it == 0.0) null else it
            }
        }
    }

    @VisibleForTesting
    fun updateAccountNumber(account: AccountModel) {
        // For example, number "12345" becomes "# 12345".
        accountNumberFlow.value = "# " + account.number
    }

    @VisibleForTesting
    fun updateAccountType(account: AccountModel) {
        accountTypeFlow.value = account
    }

    /**
     * Switches to each new connection's leverage stream and runs only while a caller collects it.
     */
    val leverageChanges = terminal.listenConnection()
        .transformLatest { connection -> emitAll(connection.leverageProvider().listenAccountLeverageChanges()) }

    /**
     * Collecting with an empty body is what drives accountData's side effects.
     */
    private fun subscribeOnData() = viewModelScope.launch(Dispatchers.IO) {
        accountData
            .collectLatest { }
    }

    val hideBalanceEnabledFlow: Flow<Boolean> = hideBalanceContext.listener()

    init {
        // Property initializers run in order, so accountData must stay declared above this block
        // or it would still be null here.
        subscribeOnData()
    }

    private companion object {
        @Deprecated("Move to remote config")
        const val EQUITY_UPDATE_TIME = 500L
    }
}

/*
 * Loads the transfer accounts once, on the IO dispatcher, as soon as the view model is built, and
 * publishes them through accountsState. The account type in args picks the source: FROM reads
 * through the details loader and honours skipCache, and any other type asks the repository. The
 * inherited state goes from loading to success, or, on any throwable, to an error that carries a
 * retry action.
 */
package app.dispatch12

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import holders.DataHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.featureflags.KycFlowNavigator
import pages.PageType
import app.exd.selectaccount.ExdSelectAccountArgs
import selectaccount.SelectAccountType
import tracking.PageEvent
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.exd.di.ExdDependencies
import app.exd.di.ExdDetailsLoader

class TransferAccountsViewModel(
    dispatchers: CoroutineDispatchers,
    private val args: ExdSelectAccountArgs,
    private val router: KycFlowNavigator,
    private val getToTransferAccountsUseCase: ExdDependencies,
    private val getFromTransferAccountsUseCase: ExdDetailsLoader,
    private val analytics: EventSink,
) : LifecycleDisposables() {

    val dataHolder = DataHolder(3)

    /**
     * Stays null until a load succeeds, and a failed load leaves it as it was.
     */
    val accountsState = MutableStateFlow<List<*>?>(null)

    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            accountsSkipCache()
        }
    }

    private suspend fun accountsSkipCache() {
        try {
            state.value = ProfitLossResultLoading
            val accounts =
                if (args.selectAccountType == SelectAccountType.FROM) {
                    getFromTransferAccountsUseCase.loadExdDetails(args.skipCache)
                } else {
                    getToTransferAccountsUseCase.repository.getAccounts()
                }
            accountsState.value = accounts
            state.value = CalendarLoadSuccess(0)
        } catch (error: Throwable) {
            logger.logException(error)
            analytics.onParams(PageEvent(PageType.TransferClick))
            // The error holds a TransferAccountsAction made from index 0 and this view model.
            state.value = ErrorWithAction(error, TransferAccountsAction(0, this), 2)
        }
    }

}

/*
 * Builds a tickets view model that holds helper objects created from fixed numeric codes. In its
 * init blocks it registers a login listener with the session manager and starts two coroutines in
 * viewModelScope. Property initializers and init blocks run top to bottom, so the fields declared
 * above each init already exist when that block runs.
 */
package app.flow15

import androidx.lifecycle.viewModelScope
import app.sentry.hooks.LoginListener
import app.base3.LifecycleDisposables
import app.codes.EditContext
import app.codes.ErrorCodeH
import app.codes.ErrorCodeI
import app.codes.ErrorCodeJ
import app.codes.ErrorCodeL
import app.codes.ErrorCodeO
import app.codes.ErrorCodeP
import app.codes.ErrorCodeQ
import app.codes.ErrorCodeR
import app.context.InstrumentContext
import app.coroutines4.CoroutineBlock
import app.multi.MultiTypeHolder
import app.securitysettings.lambdas.CallbackLambda
import app.session.DelayLambda
import app.session4.SessionManager2
import app.volume.ChartEventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pricealert.domain.FenveRenResolver

class TicketsViewModel(
    val loginManager: SessionManager2,
    val getSelectedFenveRenUseCase: FenveRenResolver
) : LifecycleDisposables() {

    val ticketFilter = InstrumentContext(27)
    val ticketSorter = ErrorCodeI(27)
    val ticketMapper = ErrorCodeJ(27)
    val ticketGrouper = ErrorCodeR(27)
    val ticketValidator = ErrorCodeL(27)
    val ticketPricer = ErrorCodeO(27)
    val ticketFormatter = ErrorCodeP(27)
    val ticketCache = MultiTypeHolder(4)

    val ticketsFetchState = EditContext(11, false)
    val ticketsSearchState = EditContext(11, false)
    val ticketsCancelState = EditContext(11, false)
    
    val ticketsDisplay = ChartEventBus(27)

    init {
        val refreshingState = MutableStateFlow<Boolean?>(null)
        if (refreshingState.value != false) {
            refreshingState.value = false
        }
    }

    val ticketsRefresher = ErrorCodeH(27)
    val ticketsLogger = ErrorCodeQ(27)

    init {
        // The listener is created before the load job so that the completion callback receives the
        // same instance that is registered below.
        val loginListener = LoginListener(7, this)
        val loadJob = viewModelScope.launch(
            dispatchers.plus(dispatchers),
            block = CoroutineBlock(2, null, 5)
        )

        loginManager.addListener(loginListener)
        // If the job has already finished, kotlinx runs this handler immediately. Otherwise it
        // runs once the job completes or is cancelled, including when viewModelScope is cancelled.
        loadJob.invokeOnCompletion(CallbackLambda(9, this, loginListener))

        viewModelScope.launch(block = DelayLambda(this, null, 22))
    }
}

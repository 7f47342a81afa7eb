/*
 * Runs account loading for the screen. As soon as the view model is built, it collects terms from
 * the accounts use case on the computation dispatcher and calls fetchBenefits for each one.
 * fetchBenefits loads the benefits on the holder's own dispatcher and builds the result with the
 * screen factory. Failures go first to the subclass's onError and are then posted as a
 * BenefitsError into the holder's first channel. sharedFlow exposes the holder's second channel.
 */
package app.accounts.viewmodel

import accountevents.BenefitsError
import app.channels.DualChannelHolder
import app.accounts.filter.SuspendTask
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.database.adapters.ResourceHolder
import app.flow13.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation13.ScreenFactory
import terminal.BenefitStatus
import terms.Term

abstract class BaseAccountsViewModel constructor(
    dispatchers: CoroutineDispatchers,
    private val mutableContext: DualChannelHolder,
    private val getBenefits: ResourceHolder,
    private val factory: ScreenFactory,
    private val terminal: BenefitStatus,
    private val getAccountsDataUseCase: SuspendTask
) : LifecycleDisposables(), DefaultLifecycleObserver {

    private val dispatcher = dispatchers.computationDispatcher()

    val isLoading = MutableStateFlow(false)
    val sharedFlow = mutableContext.second

    private var job: Job? = null

    init {
        job?.cancel()
        job = viewModelScope.launch(dispatcher) {
            getAccountsDataUseCase().collect { term ->
                fetchBenefits(term)
            }
        }
    }

    // Loads the benefits for the given account and builds them with the factory; failures are reported and yield null.
    suspend fun fetchBenefits(term: Term?): Any? {
        try {
            // The load runs on the resource holder's own computation dispatcher, and a null term
            // passes a null number to createData.
            val benefits = withContext(getBenefits.dispatchers.computationDispatcher()) {
                getBenefits.createData(term?.number)
            }
            return factory.create(term, benefits)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The subclass hook runs before the error is posted, so it sees each failure first.
            onError(e)
            postError(term, e)
            return null
        }
    }

    fun postError(term: Term?, e: Throwable) {
        mutableContext.first.value = BenefitsError(term, e)
    }

    abstract fun onError(e: Exception)

}

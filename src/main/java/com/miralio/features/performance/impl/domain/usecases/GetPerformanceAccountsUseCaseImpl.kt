package com.miralio.features.performance.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GetPerformanceAccountsUseCaseImpl @Inject constructor(
    private val getPerformanceAccountsUseCase: GetPerformanceAccountsUseCase
) : GetAccountsUseCase {

    /**
     * Skips execute and takes only the first emitted list. An empty stream throws
     * NoSuchElementException.
     */
    override suspend operator fun invoke(): List<AccountModel> {
        return suspendCancellableCoroutine<List<AccountModel>> { continuation ->
            val disposable = getPerformanceAccountsUseCase
                .buildUseCaseObservable(Unit)
                .firstOrError()
                .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }
}

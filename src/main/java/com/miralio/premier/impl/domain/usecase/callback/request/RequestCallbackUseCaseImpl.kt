/*
 * Requests a callback through CallbackRepository, stamping it with the moment returned by
 * NowDateFactory.
 */
package com.miralio.premier.impl.domain.usecase.callback.request

import com.miralio.commons.date.api.NowDateFactory
import com.miralio.premier.impl.domain.repositories.CallbackRepository
import javax.inject.Inject

internal class RequestCallbackUseCaseImpl @Inject constructor(
    private val callbackRepository: CallbackRepository,
    private val nowDateFactory: NowDateFactory
) : RequestCallbackUseCase {
    override suspend fun execute() {
        // A date is created on each call, so each request carries its own time.
        callbackRepository.requestCallback(nowDateFactory.create())
    }
}

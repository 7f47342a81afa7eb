/*
 * Contract for asking for a callback; it takes no input and returns nothing.
 */
package com.miralio.premier.impl.domain.usecase.callback.request

internal interface RequestCallbackUseCase {
    suspend fun execute()
}

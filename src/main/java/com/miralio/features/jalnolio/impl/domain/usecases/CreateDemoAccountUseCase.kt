/*
 * Declares a suspending, argument-free operation called as a function, implemented by
 * CreateDemoAccountUseCaseImpl.
 */
package com.miralio.features.jalnolio.impl.domain.usecases

internal interface CreateDemoAccountUseCase {

    suspend operator fun invoke()

}

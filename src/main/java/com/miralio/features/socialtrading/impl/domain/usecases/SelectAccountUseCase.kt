/*
 * Contract for switching the active account by its number.
 */
package com.miralio.features.socialtrading.impl.domain.usecases

interface SelectAccountUseCase {
    fun execute(accountNumber: String)
}

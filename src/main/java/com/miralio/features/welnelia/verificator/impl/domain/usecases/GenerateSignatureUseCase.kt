/*
 * Contract for turning a confirm or reject answer plus its metadata into a signature string.
 */
package com.miralio.features.welnelia.verificator.impl.domain.usecases

internal interface GenerateSignatureUseCase {
    fun execute(isConfirmed: Boolean, meta: String): String
}

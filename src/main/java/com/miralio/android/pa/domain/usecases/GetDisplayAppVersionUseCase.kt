/*
 * Declares a contract that returns the app version as display text.
 */
package com.miralio.android.pa.domain.usecases

interface GetDisplayAppVersionUseCase {
    fun execute(): String
}

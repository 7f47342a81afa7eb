/*
 * Declares a single operation, a no-argument invoke that returns nothing, for implementations to
 * supply.
 */
package com.miralio.pa.data.utils

interface ExperimentManagerClearUseCase {

    fun invoke()

}

/*
 * Starts startup-config filtering in the app coroutine scope and returns at once, so execute
 * neither suspends nor waits for the filtering to finish.
 */
package com.miralio.features.entry.impl.presentation.usecases

import com.miralio.commons.coroutines.api.CoroutineScopes
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class FilterStartupConfigUseCase @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
    private val startupConfigRepository: StartupConfigRepository,
) {
    fun execute() {
        coroutineScopes.app.launch {
            startupConfigRepository.filterConfig()
        }
    }
}

/*
 * Implements the clear use case by forwarding each invoke call straight to the injected
 * ExperimentManager's clear, adding no logic of its own.
 */
package com.miralio.android.pa.di.module.auth

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.pa.data.utils.ExperimentManagerClearUseCase

import javax.inject.Inject

internal class ExperimentManagerClearUseCaseImpl @Inject constructor(
    private val experimentManager: ExperimentManager
) : ExperimentManagerClearUseCase {

    override fun invoke() {
        experimentManager.clear()
    }
}

/*
 * Handles the button on the rating result screen: it stores that a rating was submitted, logs the
 * store click, then closes the feature and opens the store page.
 */
package com.miralio.features.rateapp.impl.presentation.result.viewmodel

import androidx.lifecycle.viewModelScope

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository
import com.miralio.features.rateapp.impl.presentation.utils.analytics.RateAppAnalytics
import com.miralio.features.rateapp.impl.presentation.utils.router.RateAppRouter

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RateAppResultViewModel @Inject constructor(
    private val router: RateAppRouter,
    private val rateAppAnalytics: RateAppAnalytics,
    private val rateAppRepository: RateAppRepository,
    private val coroutinesDispatchers: CoroutineDispatchers
) : BaseViewModel() {
    /**
     * Returns the launched Job so callers can wait for or cancel the whole sequence.
     */
    fun onButtonClicked(): Job =
        viewModelScope.launch(coroutinesDispatchers.default) {
            // The write runs on the io dispatcher and is awaited, so analytics and navigation run
            // only after it returns.
            withContext(coroutinesDispatchers.io) {
                rateAppRepository.setRateSubmittedAsTrue()
            }
            rateAppAnalytics.rateInStoreClicked()
            router.closeFeature()
            router.openStorePage()
        }
}

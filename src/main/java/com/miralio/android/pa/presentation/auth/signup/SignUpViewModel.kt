/*
 * Listens for a navigation result under a given key and exposes the latest one as a non-null flow
 * for the activity to collect.
 */
package com.miralio.android.pa.presentation.auth.signup

import com.miralio.core.presentation.BaseViewModel
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import com.miralio.navigation.impl.cicerone.result.ResultWire
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

internal class SignUpViewModel @Inject constructor(
    private val resultWire: ResultWire,
) : BaseViewModel() {

    /**
     * Holding the value in a StateFlow means a collector that starts late still gets the last
     * result.
     */
    private val resultFlow = MutableStateFlow<NavigationResult?>(null)
    val result: Flow<NavigationResult>
        get() = resultFlow.filterNotNull()

    fun setupResultListener(resultKey: ResultKey) {
        // The listener is handed to addCloseable so it is closed along with the view model.
        addCloseable(resultWire.setResultListener(resultKey) {
            resultFlow.value = it
        })
    }
}

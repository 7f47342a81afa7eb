/*
 * Turns results from the navigation result wire into a flow the activity collects.
 * setupResultListener subscribes under a key and stores each delivered result in a state flow. It
 * also hands the subscription's closeable to the base view model. result hides the initial null.
 */
package com.miralio.android.pa.presentation.security

import com.miralio.core.presentation.BaseViewModel
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import com.miralio.navigation.impl.cicerone.result.ResultWire

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

internal class PasscodeViewModel @Inject constructor(
    private val resultWire: ResultWire
) : BaseViewModel() {

    private val resultFlow: MutableStateFlow<NavigationResult?> = MutableStateFlow(null)

    val result: Flow<NavigationResult>
        get() = resultFlow.filterNotNull()

    fun setupResultListener(resultKey: ResultKey) {
        val streamClosable = resultWire.setResultListener(resultKey) { result ->
            resultFlow.value = result
        }
        addCloseable(streamClosable)
    }


}

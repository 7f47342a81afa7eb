/*
 * Wraps a suspending action so a LiveData reports Changing, then Finished on success or Error on
 * failure.
 */
@file:JvmName("FieldStatusKt")

package com.miralio.core.presentation.state

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.cancellation.CancellationException

suspend fun MutableLiveData<FieldStatus>.fromAction(body: suspend () -> Unit) {
    try {
        postValue(FieldStatus.Changing)
        body()
        postValue(FieldStatus.Finished)
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation propagates rather than becoming an Error.
        if (e is CancellationException) throw e
        postValue(FieldStatus.Error(e))
    }
}

/*
 * Clears flagState after awaiting sideEffect when shouldResetFlag is set. Any Throwable from await
 * is caught, so the flag ends up false and run returns normally.
 */
package app.flow.coroutines

import androidx.compose.runtime.MutableState
import app.compose.lambdas.ContinuationStep

class ResetFlagCoroutine(private val shouldResetFlag : Boolean, private val flagState : MutableState<Boolean>) {
    suspend fun run(sideEffect : ContinuationStep) {
        if (shouldResetFlag) {
            try {
                sideEffect.await()
            } catch (e : Throwable){
                flagState.value = false
            }
            flagState.value = false
        }
    }

}

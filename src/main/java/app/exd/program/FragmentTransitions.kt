/*
 * Provides a Compose flag that defaults to false, and a fragment helper that turns the fragment's
 * transitions into a Boolean flow.
 */
package app.exd.program

import androidx.compose.runtime.staticCompositionLocalOf
import com.miralio.core.presentation.di.DaggerBaseFragment
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.transition.Transition

val LocalTransitionFlag = staticCompositionLocalOf { false }

fun DaggerBaseFragment.awaitTransitionsFinished(): MutableStateFlow<Boolean> {
    val flow = MutableStateFlow(false)

    (this.enterTransition as? Transition)?.addListener(
        TransitionCallback(0) { flow.value = true }
    )

    (this.reenterTransition as? Transition)?.addListener(
        TransitionCallback(0) { flow.value = true }
    )

    // If neither transition is an androidx Transition, nothing is attached and the flow stays
    // false.
    return flow
}

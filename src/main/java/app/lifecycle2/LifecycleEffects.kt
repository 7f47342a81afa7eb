/*
 * Offers two composable helpers that run a block once per saved screen state: one when the
 * lifecycle first reaches RESUMED, the other on ON_CREATE. Both keep their flags in
 * rememberSaveable, so the flags survive recreation along with the saved state.
 */
package app.lifecycle2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState

@Composable
fun observeLifecycleState(block: () -> Unit) {
    // Collecting the lifecycle state as Compose state restarts the LaunchedEffect below on every
    // state change.
    val state by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    var handled by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(state) {
        // The saved flag keeps the block from running again after recreation.
        if (state == Lifecycle.State.RESUMED && !handled) {
            // The flag is set before the block runs, so a block that throws is not retried on a
            // later resume.
            handled = true
            block()
        }
    }
}

@Composable
fun onCreateEffect(block: () -> Unit) {
    var created by rememberSaveable { mutableStateOf(false) }
    // The created flag guards the block against a repeat ON_CREATE after recreation.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        if (!created) {
            created = true
            block()
        }
    }
}

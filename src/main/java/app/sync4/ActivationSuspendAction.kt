/*
 * Runs one of several coroutine bodies, chosen by the integer type, against a target that each
 * branch casts to the component it expects, so a target of the wrong kind throws
 * ClassCastException. ActivationPopupViewModel launches type 0 with itself as the target to record
 * that its popup was shown. The branches that collect flows suspend until those flows complete,
 * while the others return after their calls. Every branch yields Unit except the file-not-found
 * path of type 4.
 */
package app.sync4

import actions.OwnerSuspendAction
import androidx.credentials.ClearCredentialStateRequest
import callbacks.OwnerCallback
import dates.currentDate
import flowfilters.WrappedFlow
import flowmaps.OwnerOperatorFlow
import velvevio.OperatorFlow
import google.GoogleCredentialsManager
import handlers.HandlerAction
import app.async.d0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import app.async.n1_2
import app.async.o1_2
import kotlinx.coroutines.flow.collectLatest
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import listeners.FlowListener
import observers.ObservingComponent
import reactions.ReactionAction
import steps.StepAction
import steps.StepController
import steps.StepHandler
import work.WorkStarter
import wrappers.CallbackWrapper

/**
 * Coroutine bodies run for several components; [type] selects the body and [target] is the
 * component it works on.
 */
internal class ActivationSuspendAction(
    private val type: Int,
    private val target: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Any type outside 0 to 5 falls through to the else branch, which needs a WorkStarter target.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (type) {
        0 -> {
            val useCase = (target as ActivationPopupViewModel).setShownActivationPopupUseCase
            // Writes the shown flag, then the current date read from the use case's clock, to the
            // same preferences object.
            useCase.repository.preferences.activationPopupShown = true
            val date = currentDate(useCase.clock)
            useCase.repository.preferences.activationPopupShownAt = date
            Unit
        }

        1 -> {
            val controller = target as StepController
            // Passes the controller's state through several wrappers, with an action that runs on
            // start, and collects it with collectLatest, so a new value cancels the work still
            // running for the previous one.
            val source = OperatorFlow(controller.stateHolder.state, 7)
            val mapped = OwnerOperatorFlow(source, controller, 10)
            val wrapped = WrappedFlow(mapped, 12)
            val started = wrapped.onStart(OwnerSuspendAction(controller, null, 29) as suspend FlowCollector<Any?>.() -> Unit)
            val observed = o1_2(started, StepAction(controller, null, 0), 0)
            val handled = d0_2(observed, StepHandler(0, controller, null))
            handled.collectLatest(StepAction(controller, null, 1))
            Unit
        }

        2 -> {
            val manager = target as GoogleCredentialsManager
            // Clears the credential manager's state first, then nulls the saved email and image
            // entries in the store.
            manager.credentialManager.clearCredentialState(ClearCredentialStateRequest())
            val store = manager.credentialPreferences.store
            store.putString("GOOGLE_CREDENTIAL_EMAIL_KEY", null)
            store.putString("GOOGLE_CREDENTIAL_IMAGE_KEY", null)
            Unit
        }

        3 -> {
            val component = target as ObservingComponent
            // Here collectLatest also cancels a reaction still running for an older value when a
            // new one arrives.
            component.source.observe().collectLatest(ReactionAction(component, null, 16))
            Unit
        }

        4 -> {
            val client = (target as za.a_2).a
            // Only FileNotFoundException is caught: a non-null message is logged and the branch
            // yields that call's result, otherwise null; other exceptions reach the caller.
            try {
                client.g().e()
                Unit
            } catch (e: FileNotFoundException) {
                e.message?.let { client.l.d("Event storage file not found: $it") }
            }
        }

        5 -> {
            val listener = target as FlowListener
            val source = listener.source
            val action = HandlerAction(listener, null, 2)
            val callback = OwnerCallback(8, listener)
            source.collect(n1_2(CallbackWrapper(callback, listener, 11), action, 0))
            Unit
        }

        else -> {
            (target as WorkStarter).createJob().execute()
            Unit
        }
    }
}

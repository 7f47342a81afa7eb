/*
 * Pairs the event types an action waits for with its wrapped action.
 */
package actions.buffer

import actions.Event
import app.presentation.coroutines.DispatchingSuspendLambda
import kotlin.reflect.KClass

data class ActionEntry(val requiredEvents: List<KClass<out Event>>, val action: DispatchingSuspendLambda)

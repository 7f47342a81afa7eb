/*
 * Each time the owner's lifecycle reaches level, runs a MultiCaseSuspendLambda built from the
 * flow, emitter and both states; cancels it when dropping below.
 */
package app.dialog.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.order.state.OppositeOrderState
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.lifecycleRepeatBlock(level: Lifecycle.State, queryId: Flow<*>, action: FlowEmitter, firstState: OppositeOrderState, secondState: OppositeOrderState) = repeatOnLifecycle(level, MultiCaseSuspendLambda(queryId, action, firstState, secondState))

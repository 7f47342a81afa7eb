/*
 * Starts the upload loop: it turns the profile flow into upload triggers with transformLatest, and
 * collectLatest cancels the work still running for an older value when a new one arrives.
 * lastExpectedEmitTime is shared state that SuspendBlock receives.
 */
package app.coroutines

import app.dispatch.ActionSuspendLambda
import terminal.account.view.FlowKindWrapper
import app.profile.createHideableGateway
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TradingSyncAction(val uploader: TradingEventsUploader) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val lastExpectedEmitTime = Ref.LongRef()
        val merge = createHideableGateway(uploader.profileManager)
        val merged = merge.transformLatest(SuspendBlock(null, uploader, scope, lastExpectedEmitTime, 0))
        val flow = FlowKindWrapper(merged, 7)
        flow.collectLatest(ActionSuspendLambda(uploader, null, 12))
    }
}

/*
 * Continuation for a suspended FlowCollector.emit: each resume records the result, sets label's
 * sign bit and calls emit again with itself.
 */
package app.flow6;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final FlowCollector flow;

	public StateFlowEmitContinuation(FlowCollector flow, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}

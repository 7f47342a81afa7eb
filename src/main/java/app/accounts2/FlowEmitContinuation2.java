/*
 * Continuation for a suspended FlowCollector.emit: on resume it records the result and re-enters
 * emit with itself.
 */
package app.accounts2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
	public final FlowCollector flow;

	public Object result;
	public int label;
	public FlowEmitContinuation2(FlowCollector flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object $errCode) {
		this.result = $errCode;
		// Only the sign bit of label is set here, marking this call as a resume.
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}

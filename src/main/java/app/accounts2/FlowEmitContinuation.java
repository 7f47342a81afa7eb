/*
 * Continuation that resumes a suspended FlowCollector.emit: on resume it stores the incoming
 * result and calls emit again, passing itself.
 */
package app.accounts2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final FlowCollector flow;

	public FlowEmitContinuation(FlowCollector flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object $opt_extraParams) {
		this.result = $opt_extraParams;
		// Setting the sign bit of label flags this re-entry as a resume; the lower bits are kept.
		label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}

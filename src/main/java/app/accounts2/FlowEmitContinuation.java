package app.accounts2;

import kotlin.coroutines.Continuation;
import app.flow.mapping.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final MappingCollector flow;

	public FlowEmitContinuation(MappingCollector flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object $opt_extraParams) {
		this.result = $opt_extraParams;
		label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}

package app.flow6;

import app.flow.mapping.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final MappingCollector flow;

	public StateFlowEmitContinuation(MappingCollector flow, kotlin.coroutines.Continuation completion) {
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

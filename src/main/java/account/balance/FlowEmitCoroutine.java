package account.balance;

import app.factory3.FlowMapCollector;

public final class FlowEmitCoroutine extends suspending.ContinuationImpl{
	public Object result; 
	public int label; 
	public final FlowMapCollector collector; 

	public FlowEmitCoroutine(FlowMapCollector collector, continuation.Continuation continuation){
		super(continuation);
		this.collector = collector;
		}

	@Override
	public Object invokeSuspend(Object result){
		this.result = result;
		// Sets the sign bit of label and leaves the other bits as they are.
		label = label | 0x80000000;
		Object continuation = null;
		// Passes null as the first emit argument and this object as the continuation.
		return this.collector.emit(continuation, this);
	}
}

/*
 * Continuation frame that, on resume, keeps the incoming value in result, sets the high bit of
 * label, then passes null and itself to the stored collector's emit and returns what emit returns.
 */
package account.balance;

import kotlinx.coroutines.flow.FlowCollector;

public final class SharedEmitCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl{
	public Object result; 
	public int label; 
	public final FlowCollector collector; 

	public SharedEmitCoroutine(FlowCollector collector, kotlin.coroutines.Continuation continuation){
		super(continuation);
		this.collector = collector;
		}

	@Override
	public Object invokeSuspend(Object result){
		this.result = result;
		label = label | 0x80000000;
		Object continuation = null;
		return this.collector.emit(continuation, this);
	}
}

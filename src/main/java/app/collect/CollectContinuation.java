/*
 * Continuation for ResourceHolder.confirmCodeRequest: on resume it stores the result, sets the
 * sign bit of label and calls that method again on the owner with itself.
 */
package app.collect;

import app.database.adapters.ResourceHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
	public final ResourceHolder owner;

	public Object result;

	public int label;

	public CollectContinuation(ResourceHolder owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $possibleResult) {
		this.result = $possibleResult;
		label |= Integer.MIN_VALUE;
		return owner.confirmCodeRequest(null, null, this);
	}
}

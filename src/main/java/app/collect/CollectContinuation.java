package app.collect;

import app.database.adapters.ResourceHolder;

import az1.c_2;

public final class CollectContinuation extends c_2 {
	public final ResourceHolder owner;

	public Object result;

	public int label;

	public CollectContinuation(ResourceHolder owner, c_2 continuation) {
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

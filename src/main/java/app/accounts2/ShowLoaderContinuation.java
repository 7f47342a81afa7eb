/*
 * Continuation for the static TradeStoryViewModel.updateTradeStory: on resume it keeps the result
 * and calls that function again with the owner and itself.
 */
package app.accounts2;

import account4.AccountModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowLoaderContinuation extends ContinuationImpl {
	public final TradeStoryViewModel owner;
	public Object result;
	/**
	 * Not set by this class; left for updateTradeStory to use across a suspension.
	 */
	public AccountModel loader;

	public int label;

	public ShowLoaderContinuation(TradeStoryViewModel owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $shimJavaValue) {
		this.result = $shimJavaValue;
		label |= Integer.MIN_VALUE;
		return TradeStoryViewModel.updateTradeStory(owner, this);
	}
}

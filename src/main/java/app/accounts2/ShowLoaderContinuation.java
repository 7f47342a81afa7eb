package app.accounts2;

import account4.AccountModel;

import az1.c_2;

public final class ShowLoaderContinuation extends c_2 {
	public final TradeStoryViewModel owner;
	public Object result;
	public AccountModel loader;

	public int label;

	public ShowLoaderContinuation(TradeStoryViewModel owner, c_2 continuation) {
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

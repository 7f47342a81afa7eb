package app.benefits.model;

import app.premier.model.PremierBenefit;
import app.profile.visibility.ProfileFeatureResolver;

import az1.c_2;

public final class LoadContinuation extends c_2 {
	public PremierBenefit fetched;

	public int label;
	public final ProfileFeatureResolver owner;

	public Object result;

	public LoadContinuation(ProfileFeatureResolver owner, c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.fetchFeatureVisibility(null, null, this);
	}
}

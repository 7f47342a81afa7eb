/*
 * Continuation for ProfileFeatureResolver.fetchFeatureVisibility: when resumed it stores the
 * result, flags label as a resume and re-enters that method on the owner.
 */
package app.benefits.model;

import app.premier.model.PremierBenefit;
import app.profile.visibility.ProfileFeatureResolver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
	/**
	 * No code here writes this field; it is open to fetchFeatureVisibility between suspensions.
	 */
	public PremierBenefit fetched;

	public int label;
	public final ProfileFeatureResolver owner;

	public Object result;

	public LoadContinuation(ProfileFeatureResolver owner, Continuation continuation) {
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

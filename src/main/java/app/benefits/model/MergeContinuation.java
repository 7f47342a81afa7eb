/*
 * Continuation for ProfileFeatureResolver.loadVisibilityConfig: each resume stores the incoming
 * result, sets the sign bit of label and calls that method again on the owner with this object.
 */
package app.benefits.model;

import app.premier.model.PremierBenefit;
import app.profile.visibility.ProfileFeatureResolver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
	/**
	 * The six PremierBenefit slots are not written in this class; they are open to
	 * loadVisibilityConfig as it suspends and resumes.
	 */
	public PremierBenefit stepOne;
	public PremierBenefit stepTwo;
	public PremierBenefit stepThree;
	public PremierBenefit stepFour;
	public PremierBenefit stepFive;
	public PremierBenefit stepSix;
	public Object result;
	public int label;
	public final ProfileFeatureResolver owner;

	public MergeContinuation(ProfileFeatureResolver owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $deferredStep) {
		this.result = $deferredStep;
		label |= Integer.MIN_VALUE;
		return owner.loadVisibilityConfig(this);
	}
}

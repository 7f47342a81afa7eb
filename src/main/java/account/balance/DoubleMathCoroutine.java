/*
 * Applies one of eight arithmetic or comparison steps to a pair of numbers inside Kotlin's
 * suspend-lambda machinery. invoke converts two Number arguments to double and builds a fresh
 * instance with the same operation code. It stores the operands in first and second on that
 * instance, then runs its invokeSuspend at once. No branch ever returns COROUTINE_SUSPENDED, so
 * the result comes back synchronously. The receiving instance is left unchanged; only the copies
 * that invoke creates carry operands.
 */
package account.balance;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.ResultKt;

public final class DoubleMathCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object>{ 
	/**
	 * Selects the branch in both methods: 0 through 6 have their own cases, and any other value is
	 * run as 7, which invokeSuspend treats as multiplication.
	 */
	public final int operation; 
	/**
	 * Operands written by invoke on the fresh instance before invokeSuspend reads them; they stay
	 * 0.0 on an instance built only through the constructor.
	 */
	public double first; 
	public double second; 

	public DoubleMathCoroutine(int paramCount, Continuation continuation, int operation){
		super(paramCount,continuation);
		this.operation = operation;
		}

	@Override
	public Object invoke(Object p0, Object p1, Object p2){
		int operation = this.operation;
		Number left = (Number)p0;
		double leftDouble = left.doubleValue();
		Number right = (Number)p1;
		double rightDouble = right.doubleValue();
		Continuation continuation = (Continuation)p2;
		switch(operation)
		{
			case 0:
			DoubleMathCoroutine lambda = new DoubleMathCoroutine(3,continuation,operation);
			lambda.first = leftDouble;
			lambda.second = rightDouble;
			Unit unit = Unit.INSTANCE;
			return lambda.invokeSuspend(unit);
			case 1:
			DoubleMathCoroutine lambda2 = new DoubleMathCoroutine(3,continuation,operation);
			lambda2.first = leftDouble;
			lambda2.second = rightDouble;
			Unit unit2 = Unit.INSTANCE;
			return lambda2.invokeSuspend(unit2);
			case 2:
			DoubleMathCoroutine lambda3 = new DoubleMathCoroutine(3,continuation,operation);
			lambda3.first = leftDouble;
			lambda3.second = rightDouble;
			Unit unit3 = Unit.INSTANCE;
			return lambda3.invokeSuspend(unit3);
			case 3:
			DoubleMathCoroutine lambda4 = new DoubleMathCoroutine(3,continuation,operation);
			lambda4.first = leftDouble;
			lambda4.second = rightDouble;
			Unit unit4 = Unit.INSTANCE;
			return lambda4.invokeSuspend(unit4);
			case 4:
			DoubleMathCoroutine lambda5 = new DoubleMathCoroutine(3,continuation,operation);
			lambda5.first = leftDouble;
			lambda5.second = rightDouble;
			Unit unit5 = Unit.INSTANCE;
			return lambda5.invokeSuspend(unit5);
			case 5:
			DoubleMathCoroutine lambda6 = new DoubleMathCoroutine(3,continuation,operation);
			lambda6.first = leftDouble;
			lambda6.second = rightDouble;
			Unit unit6 = Unit.INSTANCE;
			return lambda6.invokeSuspend(unit6);
			case 6:
			DoubleMathCoroutine lambda7 = new DoubleMathCoroutine(3,continuation,operation);
			lambda7.first = leftDouble;
			lambda7.second = rightDouble;
			Unit unit7 = Unit.INSTANCE;
			return lambda7.invokeSuspend(unit7);
			default:
			// Codes outside 0 to 6 are normalised to 7, so the new instance always reaches the
			// default branch of invokeSuspend.
			DoubleMathCoroutine lambda8 = new DoubleMathCoroutine(3,continuation,7);
			lambda8.first = leftDouble;
			lambda8.second = rightDouble;
			Unit unit8 = Unit.INSTANCE;
			return lambda8.invokeSuspend(unit8);
		}
	}

	@Override
	public Object invokeSuspend(Object result){
		switch(operation)
		{
			case 0:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			double first = this.first + this.second;
			return new Double(first);
			case 1:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// Closed range first..second; when first exceeds second the range is empty, not
			// reversed.
			ClosedFloatingPointRange<Double> res2 = RangesKt.rangeTo(this.first, this.second);
			return res2;
			case 2:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// Percentage change from first to second, e.g. 50 and 60 give (10 / 50) * 100 = 20.0;
			// a first of 0.0 yields Infinity, -Infinity or NaN, since double division never
			// throws.
			double res3 = ((this.second - this.first) / this.first) * 100.0;
			return new Double(res3);
			case 3:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// True when first is at most second; NaN on either side makes it false.
			boolean cmp = this.first <= this.second;
			Boolean bool = cmp; 
			return bool;
			case 4:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// Same sum as code 0.
			double res5 = this.first + this.second;
			return new Double(res5);
			case 5:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// first minus second, so the order of the two arguments to invoke matters.
			double res6 = this.first - this.second;
			return new Double(res6);
			case 6:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// first as a percentage of second: 25 and 200 give (0.125) * 100 = 12.5; a second of
			// 0.0 gives an infinite or NaN result.
			double res7 = (this.first / this.second) * 100.0;
			return new Double(res7);
			default:
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultKt.throwOnFailure(result);
			// Product of the operands, e.g. 4.0 and 2.5 give 10.0; the multiplication by 1.0
			// leaves it unchanged.
			double res8 = ((this.first * this.second) * 1.0);
			return new Double(res8);
		}
	}
}

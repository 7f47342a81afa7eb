/*
 * Holds five three-argument suspend lambdas in one class, chosen by switchingField, and each one
 * pairs a number with a boolean. invoke works as a factory: it builds a fresh instance with the
 * same selector, stores the converted arguments in D$0 and Z$0, and runs invokeSuspend at once
 * with Unit. invokeSuspend has no suspension point, so a call either returns a Pair of (Double,
 * Boolean) or throws.
 */
package app.flow.combine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class CombineFlowFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public double D$0;
    public boolean Z$0;
    /**
     * Picks the branch in both invoke and invokeSuspend; any value outside 0 to 3 goes to the
     * default branch.
     */
    public final int switchingField;

    /**
     * invoke always passes 3 as the arity: the two values plus the continuation.
     */
    public CombineFlowFunction(int arity, Continuation completion, int switchingField) {
        super(arity, completion);
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch(this.switchingField) {
            case 0: {
                // A new instance per call keeps the D$0 and Z$0 of repeated calls apart and ties
                // the result to the caller's continuation.
                Continuation completion = (Continuation)third;
                CombineFlowFunction function = new CombineFlowFunction(3, completion, 0);
                // Number takes any numeric box, so an Integer 3 becomes 3.0. A non-Number throws
                // ClassCastException, and a null argument throws NullPointerException.
                function.D$0 = ((Number)first).doubleValue();
                function.Z$0 = ((Boolean)second).booleanValue();
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // This branch takes its arguments in reverse order: invoke(true, 2.5, cont) stores
                // Z$0 = true and D$0 = 2.5.
                boolean flag = ((Boolean)first).booleanValue();
                double value = ((Number)second).doubleValue();
                Continuation completion = (Continuation)third;
                CombineFlowFunction function = new CombineFlowFunction(3, completion, 1);
                function.Z$0 = flag;
                function.D$0 = value;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation completion = (Continuation)third;
                CombineFlowFunction function = new CombineFlowFunction(3, completion, 2);
                function.D$0 = ((Number)first).doubleValue();
                function.Z$0 = ((Boolean)second).booleanValue();
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Continuation completion = (Continuation)third;
                CombineFlowFunction function = new CombineFlowFunction(3, completion, 3);
                function.D$0 = ((Number)first).doubleValue();
                function.Z$0 = ((Boolean)second).booleanValue();
                return function.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation completion = (Continuation)third;
                // Unknown selectors become 4 here. For example, switchingField 7 yields a copy
                // with 4, which invokeSuspend also sends to the default branch.
                CombineFlowFunction function = new CombineFlowFunction(3, completion, 4);
                function.D$0 = ((Number)first).doubleValue();
                function.Z$0 = ((Boolean)second).booleanValue();
                return function.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        double value;
        boolean flag;
        switch(this.switchingField) {
            case 0: {
                value = this.D$0;
                flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure; invoke always passes Unit, so on
                // that path execution continues.
                ResultKt.throwOnFailure(result);
                Double boxedValue = new Double(value);
                Boolean boxedFlag = flag;
                // With D$0 = 2.5 and Z$0 = true this returns Pair(2.5, true).
                return new Pair(boxedValue, boxedFlag);
            }
            case 1: {
                flag = this.Z$0;
                value = this.D$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Double boxedValue = new Double(value);
                Boolean boxedFlag = flag;
                // The inputs arrived as (boolean, number), but the pair is still (number,
                // boolean), matching every other branch.
                return new Pair(boxedValue, boxedFlag);
            }
            case 2: {
                value = this.D$0;
                flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Double boxedValue = new Double(value);
                Boolean boxedFlag = flag;
                return new Pair(boxedValue, boxedFlag);
            }
            case 3: {
                value = this.D$0;
                flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Double boxedValue = new Double(value);
                Boolean boxedFlag = flag;
                return new Pair(boxedValue, boxedFlag);
            }
            default: {
                value = this.D$0;
                flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Double boxedValue = new Double(value);
                Boolean boxedFlag = flag;
                return new Pair(boxedValue, boxedFlag);
            }
        }
    }
}

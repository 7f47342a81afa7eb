/*
 * Combines two Boolean flags into one value, as a three-argument suspend lambda that takes the two
 * flags plus a continuation. invoke unboxes the flags, creates a fresh instance with the same case
 * index, stores the flags in it and runs its invokeSuspend at once. invokeSuspend never suspends
 * and returns the combined value directly. The case index picks the result: a Pair of both flags,
 * a BoolState of their OR, true when neither flag is set (two indexes give this), true when both
 * are set, or their plain OR.
 */
package account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.header.state.BoolState;
import kotlin.ResultKt;

public final class BoolPairCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled by invoke on the fresh instance just before invokeSuspend reads them; an instance
     * made only through the constructor holds false for both.
     */
    public boolean leftValue;
    public boolean rightValue;
    // Selects how the two flags are combined
    public final int caseIndex;

    /**
     * arity goes straight to SuspendLambda; invoke always passes 3, matching the two flags plus
     * the continuation.
     */
    public BoolPairCombiner(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object flag1, Object flag2, Object continuation) {
        int caseIndex = this.caseIndex;
        // These casts throw ClassCastException for non-Boolean arguments, and unboxing a null
        // Boolean throws NullPointerException.
        boolean booleanFlag1 = (Boolean) flag1;
        boolean booleanFlag2 = (Boolean) flag2;
        Continuation cont = (Continuation) continuation;
        BoolPairCombiner combined;
        // The branches differ only in the index given to the new instance. The default branch
        // passes 5, so any index outside 0 to 4 becomes 5, which invokeSuspend also handles in its
        // default branch.
        switch (caseIndex) {
            case 0:
                combined = new BoolPairCombiner(3, cont, 0);
                combined.leftValue = booleanFlag1;
                combined.rightValue = booleanFlag2;
                return combined.invokeSuspend(Unit.INSTANCE);
            case 1:
                combined = new BoolPairCombiner(3, cont, 1);
                combined.leftValue = booleanFlag1;
                combined.rightValue = booleanFlag2;
                return combined.invokeSuspend(Unit.INSTANCE);
            case 2:
                combined = new BoolPairCombiner(3, cont, 2);
                combined.leftValue = booleanFlag1;
                combined.rightValue = booleanFlag2;
                return combined.invokeSuspend(Unit.INSTANCE);
            case 3:
                combined = new BoolPairCombiner(3, cont, 3);
                combined.leftValue = booleanFlag1;
                combined.rightValue = booleanFlag2;
                return combined.invokeSuspend(Unit.INSTANCE);
            case 4:
                combined = new BoolPairCombiner(3, cont, 4);
                combined.leftValue = booleanFlag1;
                combined.rightValue = booleanFlag2;
                return combined.invokeSuspend(Unit.INSTANCE);
            default:
                combined = new BoolPairCombiner(3, cont, 5);
                combined.leftValue = booleanFlag1;
                combined.rightValue = booleanFlag2;
                return combined.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                boolean flag1 = this.leftValue;
                boolean flag2 = this.rightValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception held by a failed result; on the normal path the result is
                // Unit, so this returns and the combination follows.
                ResultKt.throwOnFailure(result);
                return new Pair<>(flag1, flag2);
            }
            case 1: {
                boolean flag1 = this.leftValue;
                boolean flag2 = this.rightValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Left false and right true gives BoolState(true); both false gives
                // BoolState(false).
                return new BoolState(flag2 || flag1);
            }
            case 2: {
                boolean flag1 = this.leftValue;
                boolean flag2 = this.rightValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True only when both flags are false: (false, false) gives true, while (true,
                // false) gives false.
                return !flag1 && !flag2;
            }
            case 3: {
                boolean flag1 = this.leftValue;
                boolean flag2 = this.rightValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return !flag1 && !flag2;
            }
            case 4: {
                boolean flag1 = this.leftValue;
                boolean flag2 = this.rightValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // (true, true) gives true; any false flag gives false.
                return flag1 && flag2;
            }
            default: {
                boolean flag1 = this.leftValue;
                boolean flag2 = this.rightValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Reached for index 5, which covers every index that invoke normalised; (false,
                // true) gives true.
                return flag1 || flag2;
            }
        }
    }
}

/*
 * Suspend lambda taking a List, an AccountModel, a Number, a Boolean and a continuation, and
 * returning them as one Quadruple with the number widened to a Double. invoke stores the four
 * values in a new instance's fields and calls that instance's invokeSuspend straight away, which
 * reads them back and builds the result without suspending. classId picks a switch branch in both
 * methods, and all branches do the same work, so the id is only passed on to the copy.
 */
package account.details.funds;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import java.util.List;

import kotlin.Unit;

import account4.AccountModel;

public final class SummarizeSuspend extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Branch selector set once in the constructor; any value outside 0 to 3 takes the default
     * branch.
     */
    public final int classId;
    /**
     * These slots carry the arguments from invoke into invokeSuspend of the new instance; they
     * stay unset on the instance that invoke is called on.
     */
    public boolean Z$0;
    public List L$0;
    public double D$0;
    public AccountModel key;

    public SummarizeSuspend(int arity, Continuation continuation, int classId) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // These three casts run before the switch, so a p1 that is not a List, a p2 that is not an
        // AccountModel or a p3 that is not a Number fails for every classId.
        List list = (List) p1;
        AccountModel model = (AccountModel) p2;
        Number number = (Number) p3;
        switch (this.classId) {
            case 0:
                {
                    double amount = number.doubleValue();
                    // Unboxing throws a NullPointerException if p4 is null.
                    boolean flag = (Boolean) p4;
                    Continuation continuation = (Continuation) p5;
                    // The copy keeps this branch's id and arity 5; the receiver's own fields are
                    // not touched.
                    SummarizeSuspend lambda = new SummarizeSuspend(5, continuation, 0);
                    lambda.L$0 = list;
                    lambda.key = model;
                    lambda.D$0 = amount;
                    lambda.Z$0 = flag;
                    // Runs the body on the copy at once and returns its result, which is never the
                    // suspended marker.
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    double amount = number.doubleValue();
                    boolean flag = (Boolean) p4;
                    Continuation continuation = (Continuation) p5;
                    SummarizeSuspend lambda = new SummarizeSuspend(5, continuation, 1);
                    lambda.L$0 = list;
                    lambda.key = model;
                    lambda.D$0 = amount;
                    lambda.Z$0 = flag;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    double amount = number.doubleValue();
                    boolean flag = (Boolean) p4;
                    Continuation continuation = (Continuation) p5;
                    SummarizeSuspend lambda = new SummarizeSuspend(5, continuation, 2);
                    lambda.L$0 = list;
                    lambda.key = model;
                    lambda.D$0 = amount;
                    lambda.Z$0 = flag;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            case 3:
                {
                    double amount = number.doubleValue();
                    boolean flag = (Boolean) p4;
                    Continuation continuation = (Continuation) p5;
                    SummarizeSuspend lambda = new SummarizeSuspend(5, continuation, 3);
                    lambda.L$0 = list;
                    lambda.key = model;
                    lambda.D$0 = amount;
                    lambda.Z$0 = flag;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    double amount = number.doubleValue();
                    boolean flag = (Boolean) p4;
                    Continuation continuation = (Continuation) p5;
                    // The default branch gives the copy id 4, so an instance built with id 7
                    // yields a copy with id 4, which again lands in the default branch.
                    SummarizeSuspend lambda = new SummarizeSuspend(5, continuation, 4);
                    lambda.L$0 = list;
                    lambda.key = model;
                    lambda.D$0 = amount;
                    lambda.Z$0 = flag;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every branch reads the four slots filled by invoke; on an instance that invoke did not
        // create, a successful run returns a Quadruple of null, null, 0.0 and false.
        switch (this.classId) {
            case 0:
                {
                    List list = this.L$0;
                    AccountModel model = this.key;
                    double amount = this.D$0;
                    boolean flag = this.Z$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows when $result carries a failure, before any Quadruple is built.
                    ResultKt.throwOnFailure($result);
                    // For p3 = Integer 3 and p4 = true, the result holds the same list and model,
                    // 3.0 and true.
                    return new Quadruple(list, model, new Double(amount), flag);
                }
            case 1:
                {
                    List list = this.L$0;
                    AccountModel model = this.key;
                    double amount = this.D$0;
                    boolean flag = this.Z$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    return new Quadruple(list, model, new Double(amount), flag);
                }
            case 2:
                {
                    List list = this.L$0;
                    AccountModel model = this.key;
                    double amount = this.D$0;
                    boolean flag = this.Z$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    return new Quadruple(list, model, new Double(amount), flag);
                }
            case 3:
                {
                    List list = this.L$0;
                    AccountModel model = this.key;
                    double amount = this.D$0;
                    boolean flag = this.Z$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    return new Quadruple(list, model, new Double(amount), flag);
                }
            default:
                {
                    List list = this.L$0;
                    AccountModel model = this.key;
                    double amount = this.D$0;
                    boolean flag = this.Z$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    return new Quadruple(list, model, new Double(amount), flag);
                }
        }
    }
}

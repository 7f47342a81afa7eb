/*
 * Acts as a six-argument suspending callback. invoke casts the first five arguments and copies
 * them into a new ResultMapper of the same mode. It then runs invokeSuspend on that copy, which
 * builds and returns the state object without suspending. Both state types take their arguments in
 * the same order: flag, snapshot, second flag, third flag, amount.
 */
package app.flow7;

import app.callback.Callback6;
import kotlin.coroutines.Continuation;
import app.coroutine.SuspendBlock;
import app.coroutine11.SuspendSignal;
import app.model.DataSnapshot;
import app.overview.OverviewState;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Combines a snapshot, three flags and an amount into a state object; the mode picks the order of
 * the snapshot and the first flag among the arguments, and the state type.
 */
public final class ResultMapper extends SuspendBlock implements Callback6 {
    public boolean flag;
    public DataSnapshot snapshot;
    public boolean secondFlag;
    public boolean thirdFlag;
    public double amount;
    /**
     * Any mode other than 0 takes the default path, and invoke then builds the copy with mode 1.
     * So copies only ever hold 0 or 1.
     */
    public final int mode;

    public ResultMapper(int mode, Continuation continuation) {
        // The 6 matches invoke's six arguments; the last one is the continuation.
        super(6, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        switch (this.mode) {
            case 0: {
                DataSnapshot snapshot = (DataSnapshot) first;
                boolean flag = (Boolean) second;
                boolean secondFlag = (Boolean) third;
                boolean thirdFlag = (Boolean) fourth;
                // Any Number type is accepted for the amount and widened to a double; an Integer 5
                // becomes 5.0.
                double amount = ((Number) fifth).doubleValue();
                Continuation continuation = (Continuation) sixth;
                ResultMapper resultMapper = new ResultMapper(0, continuation);
                resultMapper.snapshot = snapshot;
                resultMapper.flag = flag;
                resultMapper.secondFlag = secondFlag;
                resultMapper.thirdFlag = thirdFlag;
                resultMapper.amount = amount;
                return resultMapper.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The first two arguments are swapped compared with mode 0: the flag comes first
                // and the snapshot second.
                boolean flag = (Boolean) first;
                DataSnapshot snapshot = (DataSnapshot) second;
                boolean secondFlag = (Boolean) third;
                boolean thirdFlag = (Boolean) fourth;
                double amount = ((Number) fifth).doubleValue();
                Continuation continuation = (Continuation) sixth;
                ResultMapper resultMapper = new ResultMapper(1, continuation);
                resultMapper.flag = flag;
                resultMapper.snapshot = snapshot;
                resultMapper.secondFlag = secondFlag;
                resultMapper.thirdFlag = thirdFlag;
                resultMapper.amount = amount;
                return resultMapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                DataSnapshot snapshot = this.snapshot;
                boolean flag = this.flag;
                boolean secondFlag = this.secondFlag;
                boolean thirdFlag = this.thirdFlag;
                double amount = this.amount;
                SuspendSignal coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
                // A failed Result passed in is rethrown before any state object is built.
                ResultKt.throwOnFailure(obj);
                // The constructor takes the flag before the snapshot, even though mode 0 receives
                // the snapshot first.
                return new EmptyStateData(flag, snapshot, secondFlag, thirdFlag, amount);
            }
            default: {
                boolean flag = this.flag;
                DataSnapshot snapshot = this.snapshot;
                boolean secondFlag = this.secondFlag;
                boolean thirdFlag = this.thirdFlag;
                double amount = this.amount;
                SuspendSignal coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same field values as mode 0, but they build an OverviewState rather than an
                // EmptyStateData.
                return new OverviewState(flag, snapshot, secondFlag, thirdFlag, amount);
            }
        }
    }
}

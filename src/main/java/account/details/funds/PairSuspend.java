package account.details.funds;

import kotlin.Pair;
import kotlin.Unit;

public final class PairSuspend extends az1.i_2 implements iz1.o_2 {
    public boolean Z$0;
    public double D$0;

    public PairSuspend(int arity, yy1.c_2 continuation) {
        super(arity, continuation);
    }

    /**
     * Only p2 and p3 are kept, and p1 is ignored. p2 may be any Number and is read as a double.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        double amount = ((Number) p2).doubleValue();
        boolean flag = (Boolean) p3;
        yy1.c_2 continuation = (yy1.c_2) p4;
        PairSuspend obj = new PairSuspend(4, continuation);
        obj.D$0 = amount;
        obj.Z$0 = flag;
        return obj.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        double amount = this.D$0;
        boolean flag = this.Z$0;
        zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
        s12.a_2.w($result);
        // Boxes the stored values, so inputs of 2 and true become Pair(2.0, true).
        return new Pair<>(new Double(amount), Boolean.valueOf(flag));
    }
}

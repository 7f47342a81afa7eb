/*
 * A three-argument suspend lambda that turns an offset and a velocity into a value shifted away
 * from targetOffset. invoke copies the captured settings into a fresh instance, stores the two
 * numbers in F$0 and F$1, and runs invokeSuspend at once. invokeSuspend never suspends; it returns
 * null or a boxed Double.
 */
package app.chart2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import kotlin.Unit;
import kotlin.ResultKt;

public final class OffsetSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * F$0 and F$1 carry the offset and velocity arguments into the instance that invoke creates.
     */
    public double F$0;
    public double F$1;
    public final boolean hasLimit;
    public final double anchorOffset;
    public final double density;
    public final Instrument spring;
    public final Order.Type decay;
    public final double targetOffset;

    public OffsetSuspendLambda(boolean hasLimit, double anchorOffset, double density, Instrument spring, Order.Type decay, double targetOffset, Continuation continuation) {
        super(3, continuation);
        this.hasLimit = hasLimit;
        this.anchorOffset = anchorOffset;
        this.density = density;
        this.spring = spring;
        this.decay = decay;
        this.targetOffset = targetOffset;
    }

    @Override
    public final Object invoke(Object offset, Object velocity, Object obj) {
        double offsetValue = ((Number) offset).doubleValue();
        double velocityValue = ((Number) velocity).doubleValue();
        Continuation continuation = (Continuation) obj;
        Order.Type decay = this.decay;
        double targetOffset = this.targetOffset;
        // A new instance per call keeps each call's arguments off this shared lambda object.
        OffsetSuspendLambda offsetSuspendLambda = new OffsetSuspendLambda(hasLimit, anchorOffset, density, spring, decay, targetOffset, continuation);
        offsetSuspendLambda.F$0 = offsetValue;
        offsetSuspendLambda.F$1 = velocityValue;
        return offsetSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        double offset = this.F$0;
        double velocity = this.F$1;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With hasLimit set, an offset of exactly 0.0 gives null instead of a number.
        if (hasLimit && offset == 0.0d) {
            return null;
        }
        // Example: offset 2, anchorOffset 3, velocity 1, density 0.5, contract size 10 gives delta
        // = 5 / 5 = 1. A zero divisor yields infinity or NaN, not an exception.
        double delta = (offset + anchorOffset) / (velocity * density * spring.getContractSize());
        boolean isSell = decay.isSellType();
        double targetOffset = this.targetOffset;
        // Sell types subtract delta and others add it: targetOffset 100 with delta 1 gives 99 for
        // a sell, 101 otherwise.
        double result = isSell ? targetOffset - delta : targetOffset + delta;
        return new Double(result);
    }
}

/*
 * Turns a current value, an optional base value and a factor into Bounds for one order type and
 * instrument. Each invoke builds a fresh instance, fills its three argument fields and runs
 * invokeSuspend at once; that body never suspends. The result is null when the base is missing or
 * when the converter rejects either bound.
 */
package order;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend lambda computing {@link Bounds} from a value, an optional base value
 * and a factor; yields null when the base value or a converted bound is missing.
 */
public final class BoundsComputation extends SuspendLambda implements Function4 {
    public double value;
    public Double baseValue;
    public double factor;
    public final Order.Type orderType;
    public final Instrument instrument;
    public final OrderAmountConverter converter;

    public BoundsComputation(Order.Type orderType, Instrument instrument, OrderAmountConverter orderAmountConverter, Continuation continuation) {
        super(4, continuation);
        this.orderType = orderType;
        this.instrument = instrument;
        this.converter = orderAmountConverter;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        double current = this.value;
        Double base = this.baseValue;
        double multiplier = this.factor;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        if (base != null) {
            // Buy types measure how far the value lies above the base, and other types how far
            // below; for example, value 105 and base 100 give 5 for a buy and -5 otherwise.
            double difference = orderType.isBuyType() ? current - base.doubleValue() : base.doubleValue() - current;
            Instrument instrument = this.instrument;
            // For example, difference 5, scale 10 and factor 2 give an amount of 100; a negative
            // amount is clamped to zero, so both bounds then start from zero.
            double amount = difference * instrument.scale * multiplier;
            if (amount < 0.0) {
                amount = 0.0;
            }
            // minRatio and maxRatio scale the same amount into the raw lower and upper bounds; the
            // upper bound is converted only after the lower one converts to a non-null value.
            Double minInput = new Double(instrument.minRatio * amount);
            OrderAmountConverter converter = this.converter;
            Double min = converter.convertMin(minInput);
            if (min != null) {
                double minValue = min;
                double maxInput = amount * instrument.maxRatio;
                Double max = converter.convertMax(new Double(maxInput));
                if (max != null) {
                    double maxValue = max;
                    return new Bounds(minValue, maxValue);
                }
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object value, Object base, Object factor, Object completion) {
        return this.invoke((Number)value, (Double)base, (Number)factor, (Continuation<Bounds>)((Continuation)completion));
    }

    public final Object invoke(@Nullable Number value, @Nullable Double base, @Nullable Number factor, @Nullable Continuation<Bounds> continuation) {
        // value and factor are unboxed here, so a null for either throws; base may stay null and
        // then leads to a null result.
        double valueDouble = value.doubleValue();
        double factorDouble = factor.doubleValue();
        // A new instance per call keeps concurrent invocations from overwriting each other's
        // value, base and factor fields.
        BoundsComputation boundsComputation = new BoundsComputation(orderType, instrument, converter, continuation);
        boundsComputation.value = valueDouble;
        boundsComputation.baseValue = base;
        boundsComputation.factor = factorDouble;
        return boundsComputation.invokeSuspend(Unit.INSTANCE);
    }
}

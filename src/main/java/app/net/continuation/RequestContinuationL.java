/*
 * Suspension frame for the owner's findCandleRange call. Besides the result and state it has slots
 * for a string, an int, two flags and a long. On resume it calls findCandleRange again with this
 * frame.
 */
package app.net.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.core2.TradeDataHolder;
public final class RequestContinuationL extends ContinuationImpl {
    /**
     * Public slots that findCandleRange can fill so these values outlive a suspension; their
     * meaning is defined by that method.
     */
    public String text;
    public int intValue;
    public boolean firstFlag;
    public boolean secondFlag;
    public long timeValue;
    public final TradeDataHolder owner;
    public Object result;
    public int state;

    public RequestContinuationL(TradeDataHolder tradeDataHolder, Continuation continuation) {
        super(continuation);
        this.owner = tradeDataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.findCandleRange(null, 0, false, 0L, false, this);
    }
}

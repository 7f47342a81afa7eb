/*
 * Keeps the state of OrderModesViewModel.submitOrderRequest between suspensions: the last resumed
 * result, a label naming where to continue, and fields holding its order type, instrument,
 * account, SmoothQuadRelativeSegment values, lists, flags, counters, delay and timeout.
 * invokeSuspend hands this object back to that method so it can continue.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import app.ui.formula.SmoothQuadRelativeSegment;

import app.async.FlowHolder;

import account4.AccountModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public ConfigException savedConfig;
    public Order.Type savedRequest;
    public Instrument savedSource;
    public AccountModel savedCallback;
    public Double savedDelay;
    public FlowHolder savedStream;
    public List savedBuffer;
    public List savedItems;
    public List savedList;
    public SmoothQuadRelativeSegment savedStart;
    public SmoothQuadRelativeSegment savedEnd;
    public boolean ready;
    public boolean savedFlag;
    public int savedIndex;
    public int savedCount;
    public Double savedTimeout;

    public ConfigContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed continuation, so the method can reuse this one instead of
        // creating another.
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null or false; on this path only the continuation carries state.
        return this.owner.submitOrderRequest(null, null, null, null, null, null, false, false, null, this);
    }
}

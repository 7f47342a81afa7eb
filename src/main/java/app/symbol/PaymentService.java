package app.symbol;

import app.async.Flow2;
import app.instrument.HmrRange;
import app.instrument.Instrument;
import app.instrument.OrderType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The methods returning Object take a continuation and may suspend. The Flow2 methods return
 * streams without suspending.
 */
public interface PaymentService {
    Object loadHistory(Instrument instrument, OrderType orderType, ContinuationImpl continuation);

    Object loadPayments(Instrument instrument, OrderType orderType, ContinuationImpl continuation);

    Flow2 observeState();

    Object submitPayment(String key, HmrRange hmrRange, ContinuationImpl continuation);

    Flow2 streamHistory(String key, long value, boolean flag);

    Flow2 streamPayments(String key, long value, boolean flag);
}

package app.symbol;

import kotlinx.coroutines.flow.Flow;
import app.instrument.HmrRange;
import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The methods returning Object take a continuation and may suspend. The Flow methods return
 * streams without suspending.
 */
public interface PaymentService {
    Object loadHistory(Instrument instrument, Order.Type orderType, ContinuationImpl continuation);

    Object loadPayments(Instrument instrument, Order.Type orderType, ContinuationImpl continuation);

    Flow observeState();

    Object submitPayment(String key, HmrRange hmrRange, ContinuationImpl continuation);

    Flow streamHistory(String key, long value, boolean flag);

    Flow streamPayments(String key, long value, boolean flag);
}

/*
 * Contract for a remote service: calls that follow the Kotlin suspend convention, a trailing
 * continuation and an Object result that may be a suspension marker, plus getters for several
 * flows.
 */
package app.orders3;

import app.instrument.ExecutionMode;
import com.miralio.terminal.connection.model.Order;
import app.instrument.Quote;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import market.network.ConnectionLostException;

public interface RemoteApi {
    /**
     * deleteRange and removeRange share one signature, a start and an end as longs, so swapping
     * one for the other still compiles.
     */
    Object deleteRange(long start, long end, ContinuationImpl continuation);
    Object removeRange(long start, long end, ContinuationImpl continuation);
    Flow getLogFlow();
    Flow getEventFlow();
    Flow getMessageFlow();
    Object createRecord(String name, Order order, double price, double volume, Long timestamp, int timeout, Map attributes, Continuation continuation);
    Object poll(Continuation continuation);
    Object sendBatch(String name, ExecutionMode mode, List quotes, Map attributes, ContinuationImpl continuation);
    Object fetchConfig(String symbol, String type, ExecutionMode mode, Quote quote, Map attributes, ContinuationImpl continuation);
    /**
     * saveSettings alone declares the checked ConnectionLostException, so Java callers must catch
     * or declare it; its volume and price are boxed Doubles and may be null.
     */
    Object saveSettings(String requestId, Order.Type settings, double startTime, double endTime, String symbol, int timeout, Double volume, Double price, Map attributes, ContinuationImpl continuation) throws ConnectionLostException;
    /**
     * Unlike the rest, uploadBatch ends with a SuspendLambda instead of a Continuation parameter.
     */
    Object reportEvent(String vehicleId, long timestamp, double speed, Continuation dispatchFn);
    /**
     * pids must be a LinkedHashMap, not just any Map.
     */
    Object uploadBatch(String vehicleId, long session, double temperature, double fuel, double voltage, LinkedHashMap pids, SuspendLambda callback);
    Flow getMetricFlow();
    Flow getErrorFlow();
    Flow getStateFlow();
    Flow getAlertFlow();
    Flow getProgressFlow();
    Flow getStatusFlow();
}

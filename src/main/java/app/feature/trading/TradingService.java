/*
 * Declares the suspending operations of a trading connection, each taking a string id first. It
 * covers placing, modifying and cancelling orders, quotes, rate updates and reports, and fetches
 * of account, history, positions and symbol info.
 */
package app.feature.trading;

import kotlin.coroutines.Continuation;

import app.instrument.ExecutionMode;
import com.miralio.terminal.connection.model.Order;
import market.network.ConnectionLostException;

import java.util.List;
import java.util.Map;

/**
 * Every call takes a continuation frame and returns Object. Only placeOrder declares
 * ConnectionLostException.
 */
public interface TradingService {
    /**
     * In this suspend-call form the returned Object is either the result itself or the
     * coroutine-suspended marker, in which case the result arrives later through the continuation.
     */
    Object cancelOrder(String id, long first, long second, Continuation continuation);

    Object fetchAccount(String id, Continuation continuation);

    Object fetchHistory(String id, long first, long second, Continuation continuation);

    Object fetchPositions(String id, long time, double amount, Continuation continuation);

    Object fetchSymbolInfo(String id, Continuation continuation);

    Object modifyOrder(String id, ExecutionMode executionMode, List list, Map map, Continuation continuation);

    /**
     * firstLimit and secondLimit are boxed Doubles, so either may be null, while the two leading
     * doubles are primitives that must always be given.
     */
    Object placeOrder(String id, Order.Type orderType, double first, double second, String text, int count, Double firstLimit, Double secondLimit, Map map, Continuation continuation) throws ConnectionLostException;

    Object sendReport(String id, String text, ExecutionMode executionMode, List list, Map map, Continuation continuation);

    /**
     * time is a boxed Long and may be null, unlike the primitive longs taken by the other calls.
     */
    Object submitQuote(String id, Order order, double first, double second, Long time, int count, Map map, Continuation continuation);

    Object updateRates(String id, long timestamp, String symbol, boolean flag, double first, double second, double third, Map map, Continuation continuation);
}

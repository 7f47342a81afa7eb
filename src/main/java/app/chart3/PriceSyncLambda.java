/*
 * Runs one of two reactions for ChartViewModel, picked by mode. Mode 0 takes a list of orders and
 * clears the view model's current order once it is closed and its ticket is no longer listed; mode
 * 1 takes five values and derives two price pairs for firstLevelRange and secondLevelRange. Each
 * invoke goes through create, so every run gets a new instance holding its own input in value, and
 * then runs invokeSuspend at once.
 */
package app.chart3;

import com.miralio.terminal.connection.model.Order;
import app.instrument.Quote;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PriceSyncLambda extends az1.i_2 implements Function2 {
    /**
     * Input for one run: a List in mode 0, an Object[] of five entries in mode 1; set only by
     * create.
     */
    public Object value;
    public final int mode;
    public final ChartViewModel owner;

    public PriceSyncLambda(int mode, ChartViewModel chartViewModel, yy1.c_2 continuation) {
        super(2, continuation);
        this.mode = mode;
        this.owner = chartViewModel;
    }

    @Override
    public final yy1.c_2 create(Object obj, yy1.c_2 continuation) {
        switch (this.mode) {
            case 0: {
                PriceSyncLambda priceSyncLambda = new PriceSyncLambda(0, this.owner, continuation);
                priceSyncLambda.value = obj;
                return priceSyncLambda;
            }
            default: {
                PriceSyncLambda priceSyncLambda = new PriceSyncLambda(1, this.owner, continuation);
                priceSyncLambda.value = obj;
                return priceSyncLambda;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a List as first argument and mode 1 an Object[]; anything else
                // throws ClassCastException here.
                return ((PriceSyncLambda) create((List) obj, (yy1.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PriceSyncLambda) create((Object[]) obj, (yy1.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        ChartViewModel chartViewModel = this.owner;
        switch (mode) {
            case 0: {
                List list = (List) this.value;
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Reads the current order from the state of orderContext; the scan below runs only
                // when that order exists and isClosed reports true.
                Order order = (Order) ((j22.o2_2) chartViewModel.orderContext.state).getValue();
                if (order != null && order.isClosed()) {
                    // Clear the current order when the list no longer has one with its ticket.
                    Iterator it = ((Iterable) list).iterator();
                    while (true) {
                        Object obj2;
                        if (it.hasNext()) {
                            obj2 = it.next();
                            // Entries with another ticket are skipped; the first match ends the
                            // scan with obj2 set, while running out of entries leaves obj2 null.
                            if (((app.chart.model.Order) obj2).getTicket() != order.getTicket()) {
                                continue;
                            }
                        } else {
                            obj2 = null;
                        }
                        // Example: closed current order with ticket 42 and a list holding tickets
                        // 17 and 23 finds no match, so update(null) runs; with 42 listed, the
                        // order stays.
                        if (obj2 == null) {
                            chartViewModel.orderContext.update(null);
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                j22.o2_2 firstLevelRange = chartViewModel.firstLevelRange;
                j22.o2_2 secondLevelRange = chartViewModel.secondLevelRange;
                Object[] values = (Object[]) this.value;
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Each of the five slots is checked by type; a value of any other type, or null,
                // counts as null below.
                Object value0 = values[0];
                Order.Type orderType;
                if (value0 instanceof Order.Type) {
                    orderType = (Order.Type) value0;
                } else {
                    orderType = null;
                }
                Object value1 = values[1];
                Double firstLevel;
                if (value1 instanceof Double) {
                    firstLevel = (Double) value1;
                } else {
                    firstLevel = null;
                }
                Object value2 = values[2];
                Double secondLevel;
                if (value2 instanceof Double) {
                    secondLevel = (Double) value2;
                } else {
                    secondLevel = null;
                }
                Object value3 = values[3];
                Double entryPrice;
                if (value3 instanceof Double) {
                    entryPrice = (Double) value3;
                } else {
                    entryPrice = null;
                }
                Object value4 = values[4];
                Quote quote;
                if (value4 instanceof Quote) {
                    quote = (Quote) value4;
                } else {
                    quote = null;
                }
                // With both levels given and no entry price, each range is paired against the
                // other level and the quote is ignored. Example: first 1.10, second 1.20 gives
                // secondLevelRange (1.10, 1.20) and firstLevelRange (1.20, 1.10).
                if (secondLevel != null && firstLevel != null && entryPrice == null) {
                    secondLevelRange.m(null, new Pair(firstLevel, secondLevel));
                    firstLevelRange.m(null, new Pair(secondLevel, firstLevel));
                    return Unit.INSTANCE;
                }
                if (entryPrice == null) {
                    // Without an explicit price, buys start from the ask and sells from the bid.
                    if (orderType == Order.Type.BUY) {
                        if (quote != null) {
                            entryPrice = Double.valueOf(quote.ask);
                        } else {
                            entryPrice = null;
                        }
                    } else if (orderType == Order.Type.SELL && quote != null) {
                        entryPrice = Double.valueOf(quote.bid);
                    } else {
                        // A type other than BUY or SELL, or a missing quote, leaves the entry
                        // price null, so both ranges get (null, null) below.
                        entryPrice = null;
                    }
                }
                // Each range gets (entry, level) only when both are known. Example: BUY with ask
                // 1.25, first level 1.20 and no second level gives firstLevelRange (1.25, 1.20)
                // and secondLevelRange (null, null).
                if (firstLevel != null && entryPrice != null) {
                    firstLevelRange.m(null, new Pair(entryPrice, firstLevel));
                } else {
                    firstLevelRange.m(null, new Pair(null, null));
                }
                if (secondLevel != null && entryPrice != null) {
                    secondLevelRange.m(null, new Pair(entryPrice, secondLevel));
                } else {
                    secondLevelRange.m(null, new Pair(null, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

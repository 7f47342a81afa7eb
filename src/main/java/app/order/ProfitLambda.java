/*
 * Three-argument suspend lambda with two behaviours chosen by mode. Each invoke builds a fresh
 * instance holding the captured context and model, stores the first two arguments in trader and
 * value, and runs invokeSuspend at once. Mode 0 passes an OrderItem, a CalculationModel and a
 * Double to the calculator of an OrderValueMode. Any other mode treats context as a list of orders
 * and computes their combined margin for an instrument and an account. That margin is the net open
 * volume's margin plus the margin of the hedged volume, or a flat initial-margin formula on MT4.
 */
package app.order;

import account4.AccountModel;
import com.miralio.android.pa.domain.model.Platform;
import app.instrument.Account2;
import com.miralio.terminal.connection.model.CalcMode;
import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import com.miralio.features.terminal.impl.domain.models.CalculationModel;
import fieldstate.OrderItem;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ProfitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements iz1.n_2 {
    /**
     * Selects the behaviour: 0 is the calculator path, and any other value is the order-list
     * margin path.
     */
    public final int mode;
    public final Object context;
    public final Object model;
    /**
     * These receive the first two invoke arguments on the new instance: a CalculationModel and a
     * Double in mode 0, an Account2 and an Instrument otherwise.
     */
    public Object trader;
    public Serializable value;

    public ProfitLambda(Object context, Object model, kotlin.coroutines.Continuation continuation, int mode) {
        // Arity 3 matches invoke's three parameters, the last of which is the continuation.
        super(3, continuation);
        this.mode = mode;
        this.context = context;
        this.model = model;
    }

    @Override
    public final Object invoke(Object aValue, Object bValue, Object exVal) {
        switch (this.mode) {
            case 0: {
                ProfitLambda ctor = new ProfitLambda(
                        (OrderValueMode) this.context,
                        (OrderItem) this.model,
                        (kotlin.coroutines.Continuation) exVal,
                        0
                );

                ctor.trader = (CalculationModel) aValue;
                ctor.value = (Double) bValue;
                return ctor.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ProfitLambda ctor = new ProfitLambda(
                        (List) this.context,
                        (AccountModel) this.model,
                        (kotlin.coroutines.Continuation) exVal,
                        1
                );

                ctor.trader = (Account2) aValue;
                ctor.value = (Instrument) bValue;
                return ctor.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object textData) {
        int total = this.mode;
        Object value = this.context;
        Object itemRef = this.model;

        switch (total) {
            case 0: {
                CalculationModel delta = (CalculationModel) this.trader;
                Double deltaVal = (Double) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

                s12.a_2.w(textData);
                // The returned value is whatever the calculator yields, with no suspension in this
                // path.
                return ((OrderValueMode) value).calculator.invoke((OrderItem) itemRef, delta, deltaVal);
            }
            default: {
                Account2 challenge = (Account2) this.trader;
                Instrument instrument = (Instrument) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons resCtx = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

                s12.a_2.w(textData);
                double loHi = 0.0;

                List<Order> challengeExit;
                challengeExit = new ArrayList();
                // context is the list of orders, and it is read many times below, once per sum.
                List<Order> challengeEntry = (List<Order>) value;
                Iterator<Order> itChallengeAn = challengeEntry.iterator();

                // loHi ends up as the total BUY volume and betAmount as the total SELL volume.
                while (itChallengeAn.hasNext()) {
                    Order sixprice = (Order) itChallengeAn.next();
                    if (sixprice.getOrderType() == Order.Type.BUY) {
                        challengeExit.add(sixprice);
                    }
                }

                Iterator<Order> fitInt = challengeExit.iterator();
                while (fitInt.hasNext()) {
                    loHi = loHi + fitInt.next().getVolume();
                }

                double betAmount = 0.0;
                List<Order> maxValDate = new ArrayList();
                fitInt = challengeEntry.iterator();
                while (fitInt.hasNext()) {
                    Order element = fitInt.next();
                    if (((Order) element).getOrderType() == Order.Type.SELL) {
                        maxValDate.add(element);
                    }
                }
                for (Iterator<Order> itB = maxValDate.iterator(); itB.hasNext(); ) {
                    Object element = itB.next();
                    betAmount += ((Order) element).getVolume();
                }

                // Net volume, buy minus sell. The net side is BUY only when this is strictly
                // positive, so equal volumes pick SELL.
                double overFlat = loHi - betAmount;
                Order.Type diffOpenVal = overFlat > 0.0 ? Order.Type.BUY : Order.Type.SELL;
                double aEntry = 0.0;
                Iterator<Order> itAboveEntry = challengeEntry.iterator();
                while (itAboveEntry.hasNext()) {
                    Object element = itAboveEntry.next();
                    aEntry += ((Order) element).getPrice() * ((Order) element).getVolume();
                }

                double challengeExval = 0.0;
                itAboveEntry = challengeEntry.iterator();
                while (itAboveEntry.hasNext()) {
                    challengeExval += ((Order) itAboveEntry.next()).getVolume();
                }

                // Volume-weighted average price of all orders. An empty list gives 0/0, which is
                // NaN.
                double minValidAm = aEntry / challengeExval;

                // Orders on the net side. Their price-weighted average is volPaidSum.
                List<Order> maxVal = new ArrayList();
                itAboveEntry = challengeEntry.iterator();
                while (itAboveEntry.hasNext()) {
                    Order element = itAboveEntry.next();
                    if (((Order) element).getOrderType() == diffOpenVal) {
                        maxVal.add(element);
                    }
                }

                double mediumWeight = 0.0;
                Iterator<Order> itProfitCloseC = maxVal.iterator();
                while (itProfitCloseC.hasNext()) {
                    Object element = itProfitCloseC.next();
                    mediumWeight = ((((Order) element).getPrice() * ((Order) element).getVolume()) + mediumWeight);
                }

                double chartDate = 0.0;
                itProfitCloseC = maxVal.iterator();
                while (itProfitCloseC.hasNext()) {
                    chartDate += ((Order) itProfitCloseC.next()).getVolume();
                }

                double volPaidSum = mediumWeight / chartDate;
                double recordPause = Math.abs(overFlat);
                // max(buy, sell) − |buy − sell| equals min(buy, sell), which is the hedged volume.
                // For buy 2 and sell 0.5: 2 − 1.5 = 0.5.
                double softWeightPrev = Math.max(loHi, betAmount) - recordPause;
                double softWeight = 0.0;
                itProfitCloseC = challengeEntry.iterator();
                while (itProfitCloseC.hasNext()) {
                    Object element = itProfitCloseC.next();
                    softWeight += ((Order) element).getMarginRate() * ((Order) element).getVolume();
                }

                double maxFlow = 0.0;
                Iterator<Order> itMaxFlow = challengeEntry.iterator();
                while (itMaxFlow.hasNext()) {
                    maxFlow += ((Order) itMaxFlow.next()).getVolume();
                }

                // Volume-weighted order margin rate across all orders, applied to the hedged part.
                double prevMonthAverage = softWeight / maxFlow;
                List<Order> currValDate = new ArrayList();
                itMaxFlow = challengeEntry.iterator();
                while (itMaxFlow.hasNext()) {
                    Order element = itMaxFlow.next();
                    if (((Order) element).getOrderType() == diffOpenVal) {
                        currValDate.add(element);
                    }
                }
                double prevMonthSliced = 0.0;
                Iterator<Order> itPrev = currValDate.iterator();
                while (itPrev.hasNext()) {
                    Order order = itPrev.next();
                    prevMonthSliced = (order.getMarginRate() * order.getVolume()) + prevMonthSliced;
                }

                double chartSliced = 0.0;
                itPrev = currValDate.iterator();
                while (itPrev.hasNext()) {
                    chartSliced += ((Order) itPrev.next()).getVolume();
                }

                // Volume-weighted order margin rate of the net-side orders only, applied to the
                // net part.
                double marginRateSliced = prevMonthSliced / chartSliced;
                double fOpen = instrument.getInitialMarginRateBuy();
                CalcMode fType = instrument.getCalcMode();
                double baseFee = instrument.getInitialMargin();
                double initialMarginRateForCombinedPos = instrument.getContractSize();
                double extend = instrument.getHedgedMargin();
                double baseFeeVolume = instrument.getInitialMarginRateSell();
                // The mean of the buy and sell initial margin rates, used for the hedged part. The
                // net part uses the rate of its own side.
                double feeType = (fOpen + baseFeeVolume) / 2;

                double nightMarginRate = diffOpenVal == Order.Type.BUY ? fOpen : baseFeeVolume;

                double rawQuote;
                // A leverage of 0 does not throw: the double division gives Infinity or NaN.
                long leverage = challenge.leverage;
                AccountModel account = (AccountModel) this.model;

                // On MT4 with a non-zero initial margin, the margin is initialMargin × |net|,
                // divided by leverage when the calc mode ordinal is 0 or 2.
                if (account.platform == Platform.MT4 && baseFee != 0.0) {
                    int ctx = fType.ordinal();
                    rawQuote = (ctx == 0 || ctx == 2) ? (baseFee * recordPause) / leverage : baseFee * recordPause;
                } else {
                    // Margin of the net volume plus margin of the hedged volume, per calculation mode.
                    Object digest = fType;
                    // Ordinals 0 and 2 divide by leverage, and ordinals 1 and 2 multiply by
                    // average prices. For ordinal 1 with BUY 2@100, SELL 0.5@104, contract 100,
                    // hedged margin 50 and all rates 1, the result is 1.5·100·100 + 0.5·50·100.8 =
                    // 15000 + 2520 = 17520.
                    switch (((CalcMode) digest).ordinal()) {
                        case 0: {
                            rawQuote = recordPause * initialMarginRateForCombinedPos / leverage * marginRateSliced * nightMarginRate
                                    + (softWeightPrev * extend / leverage * prevMonthAverage * feeType + 0.0);
                            break;
                        }
                        case 1: {
                            rawQuote = recordPause * initialMarginRateForCombinedPos * volPaidSum * marginRateSliced * nightMarginRate
                                    + (softWeightPrev * extend * minValidAm * prevMonthAverage * feeType + 0.0);
                            break;
                        }
                        case 2: {
                            rawQuote = recordPause * initialMarginRateForCombinedPos * volPaidSum / leverage * marginRateSliced * nightMarginRate
                                    + (softWeightPrev * extend * minValidAm / leverage * prevMonthAverage * feeType + 0.0);
                            break;
                        }
                        case 3: {
                            rawQuote = recordPause * initialMarginRateForCombinedPos * marginRateSliced * nightMarginRate
                                    + (softWeightPrev * extend * prevMonthAverage * feeType + 0.0);
                            break;
                        }
                        default: {
                            // Any calc mode ordinal outside 0–3 is rejected with
                            // IllegalStateException rather than producing a value.
                            throw new IllegalStateException(
                                    ("Calc mode " + digest + " is does not supported yet").toString()
                            );
                        }
                    }
                }
                return Double.valueOf(rawQuote);
            }
        }
    }
}

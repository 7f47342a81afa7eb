/*
 * Builds an OrderRequest from four values: invoke casts an OrderModel, a Period, a PriceType and a
 * String, stores them on a fresh builder and runs its invokeSuspend at once. That call returns the
 * new OrderRequest directly and never returns COROUTINE_SUSPENDED.
 */
package app.chart3;

import app.ui.state.Period;
import com.miralio.terminal.connection.model.PriceType;
import kotlin.Unit;
import request.OrderModel;
import request.OrderRequest;

public final class ResultBuilder extends az1.i_2 implements iz1.p_2 {
    public OrderModel model;
    public Period settings;
    public PriceType source;
    public String title;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        OrderModel m = (OrderModel) obj;
        Period period = (Period) obj2;
        PriceType chartAppearance = (PriceType) obj3;
        String str = (String) obj4;
        // A fresh builder per call keeps each call's four values apart; 5 matches the count of
        // invoke's arguments.
        ResultBuilder resultBuilder = new ResultBuilder(5, (yy1.c_2) obj5);
        resultBuilder.model = m;
        resultBuilder.settings = period;
        resultBuilder.source = chartAppearance;
        resultBuilder.title = str;
        return resultBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OrderModel m = this.model;
        Period period = this.settings;
        PriceType chartAppearance = this.source;
        String str = this.title;
        zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
        s12.a_2.w(obj);
        // The constructor takes the values in another order than invoke receives them: period,
        // title, price type, then model.
        return new OrderRequest(period, str, chartAppearance, m);
    }

    public ResultBuilder(int i, yy1.c_2 continuation) {
        super(i, continuation);
    }
}

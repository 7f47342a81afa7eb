/*
 * Continuation state for the static ChartViewModel.applyChartRequest, with an OrderRequest field.
 * invokeSuspend saves the resumed result, sets the top bit of label, and calls applyChartRequest
 * again with the owner, null and itself.
 */
package app.chart3;

import app.order.OrderRequest;

public final class WriteSuspendState extends az1.c_2 {
    public OrderRequest request;
    public final ChartViewModel owner;
    public Object result;
    public int label;

    public WriteSuspendState(ChartViewModel chartViewModel, az1.c_2 continuation) {
        super(continuation);
        this.owner = chartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ChartViewModel.applyChartRequest(this.owner, null, this);
    }
}

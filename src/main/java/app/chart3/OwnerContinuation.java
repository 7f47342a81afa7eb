/*
 * Resume frame for NewAlertContext.startLoading: when resumed it saves the result, sets the sign
 * bit of label and calls the static startLoading again with the owner, two nulls and itself.
 */
package app.chart3;

public final class OwnerContinuation extends az1.c_2 {
    public Object result;
    public int label;
    public final NewAlertContext owner;

    public OwnerContinuation(NewAlertContext newAlertContext, az1.c_2 continuation) {
        super(continuation);
        this.owner = newAlertContext;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NewAlertContext.startLoading(owner, null, null, this);
    }
}

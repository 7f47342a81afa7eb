/*
 * Continuation for CardStateMapper.loadState, keeping a LoadRequest, a PopupRoute and a
 * ProgressState in stepOne to stepThree between resumptions.
 */
package app.coroutines.status;

import cards.CardStateMapper;

import communication.LoadRequest;
import communication.PopupRoute;
import communication.ProgressState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentLoadState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public LoadRequest stepOne;
    public PopupRoute stepTwo;
    public ProgressState stepThree;
    public final CardStateMapper mapper;

    public PaymentLoadState(CardStateMapper cardStateMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = cardStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in and the low bits are kept, so label 3 becomes -2147483645;
        // loadState is then re-entered with three nulls and this object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return CardStateMapper.loadState(this.mapper, null, null, null, this);
    }
}

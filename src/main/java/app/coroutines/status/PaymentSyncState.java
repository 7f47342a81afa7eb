/*
 * Continuation for CardStateMapper.loadSyncState, holding a LoadRequest, a PopupRoute, a
 * ProgressState, an ExdSummary and a SyncRequest across resumptions.
 */
package app.coroutines.status;

import app.model2.ExdSummary;

import cards.CardStateMapper;

import communication.LoadRequest;
import communication.PopupRoute;
import communication.ProgressState;
import communication.SyncRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentSyncState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public LoadRequest loadRequest;
    public PopupRoute popup;
    public ProgressState progress;
    public ExdSummary summary;
    public SyncRequest syncRequest;
    public final CardStateMapper mapper;

    public PaymentSyncState(CardStateMapper cardStateMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = cardStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 4 becomes -2147483644. The four value arguments are
        // passed as null, with this object last.
        this.resumeLabel |= Integer.MIN_VALUE;
        return CardStateMapper.loadSyncState(this.mapper, null, null, null, null, this);
    }
}

package app.messaging.sync;

import az1.c_2;
import cards.CardStateMapper;

public final class ServiceContinuation extends c_2 {
    public final CardStateMapper service;
    public Object result;
    public int label;

    public ServiceContinuation(CardStateMapper service, c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31 of label, leaving the lower 31 bits unchanged before re-entering
        // mapState.
        this.label |= Integer.MIN_VALUE;
        return service.mapState(null, this);
    }
}

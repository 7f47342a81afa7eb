package app.flow19;

import com.miralio.features.pricealert.impl.presentation.alert.factory.PriceAlertDetailsFactoryImpl;

import app.di8.TerminalComponent;

import app.pricealert.model.PriceAlert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public TerminalComponent cursor;
    public Object result;
    public PriceAlert priceAlert;
    public int labelBits;
    public final PriceAlertDetailsFactoryImpl owner;

    public ProcessContinuation(PriceAlertDetailsFactoryImpl owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    /**
     * Setting the sign bit marks a resume. create is re-entered with null arguments
     * and reads cursor, priceAlert and result from this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.create(null, null, this);
    }
}
